/*
 * Sets up analytics, networking, the self user and two typefaces when the app starts. It also
 * holds static state read across the app: the auth token, user profile, wallet id and four API
 * clients built on first use. The client getters are synchronized, and the client that carries
 * headers reads headerToken only at the moment it is built.
 */
package com.torvilia.baazar2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.multidex.MultiDexApplication;

import com.torvilia.baazar2.common.entities.UserEntity;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.androidnetworking.AndroidNetworking;
import com.valbeno.common.network.ChartDataServiceGenerator;
import com.valbeno.common.network.ServiceGenerator;
import com.valbeno.common.network.ServiceGeneratorAVM;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.service.ServiceAPI;

import ir.metrix.sdk.Metrix;

import java.util.HashMap;

public class ThisApplication extends MultiDexApplication {

    public static String headerToken;
    private static ShopUserProfileModel userProfile;
    public static UserEntity userEntity;
    public static String walletID;
    private static ServiceAPI apiHInstance;
    private static ServiceAPI apiNHInstance;
    private static ServiceAPI chartApiNHInstance;
    private static ServiceAPI avmApiNHInstance;
    private static Context context;
    private static Typeface iranSansRegular;
    private static Typeface iranSansBold;
    public static boolean getConfig = false;
    public static boolean tourShown = false;

    public static void reBuildSelfUser() {
        userEntity = UserEntity.buildSelfUser();
    }

    public static Typeface getIranSansRegular() {
        return iranSansRegular;
    }

    public static Typeface getIranSansBold() {
        return iranSansBold;
    }

    /**
     * Reads the saved Authorization value with a null default, so the map holds the key even when
     * nothing is stored. It relies on context, which onCreate sets.
     */
    public static HashMap<String, String> getSessionCookie() {
        HashMap<String, String> headers = new HashMap<String, String>();
        String key = "Authorization";
        String value = SharedPreferencesUtil.getInstance(context).loadString(key, null);
        headers.put(key, value);
        return headers;
    }

    /**
     * Only the header and no-header clients are reset here; the chart and AVM clients keep their
     * cached instances.
     */
    public static void clearServiceApis() {
        apiHInstance = null;
        apiNHInstance = null;
        ServiceGenerator.clearServices();
    }

    public static synchronized ServiceAPI getApiWithHeadersInstance() {
        if (apiHInstance == null) {
            // Headers are read only while the instance is null, so after headerToken changes,
            // clearServiceApis must run before this builds a client with the new token.
            apiHInstance =
                    ServiceGenerator.getHeaderInstance(getHeaders(), isInDevMode());
        }
        return apiHInstance;
    }

    public static synchronized ServiceAPI getApiNoHeadersInstance() {
        if (apiNHInstance == null) {
            apiNHInstance = ServiceGenerator.getNonHeaderInstance(isInDevMode());
        }
        return apiNHInstance;
    }

    public static synchronized ServiceAPI getChartApiNoHeadersInstance() {
        if (chartApiNHInstance == null) {
            chartApiNHInstance = ChartDataServiceGenerator.getNonHeaderInstance(isInDevMode());
        }
        return chartApiNHInstance;
    }

    public static synchronized ServiceAPI getAVMApiInstance() {
        if (avmApiNHInstance == null) {
            avmApiNHInstance = ServiceGeneratorAVM.getNonHeaderInstance(isInDevMode());
        }
        return avmApiNHInstance;
    }

    public static boolean isInDevMode() {
        return false;
    }

    public static HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        // A null or empty token adds no header, while a token abc yields Authorization: Bearer
        // abc.
        if (headerToken != null && !headerToken.equals("")) {

            headers.put("Authorization", "Bearer " + headerToken);
        }

        return headers;
    }

    public static Context getContext() {
        return context;
    }

    public static ShopUserProfileModel getUserProfile() {
        return userProfile;
    }

    public static void setUserProfile(ShopUserProfileModel userProfile) {
        ThisApplication.userProfile = userProfile;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Metrix.initialize(this, "YOUR_METRIX_APP_ID");
        AndroidNetworking.initialize(getApplicationContext());

        // Static helpers that use context, such as getSessionCookie, work only after onCreate has
        // run this assignment.
        context = this;
        userEntity = UserEntity.buildSelfUser();
        // The typeface getters return null until onCreate loads these two assets.
        iranSansRegular = Typeface.createFromAsset(getAssets(), "fonts/sans.ttf");
        iranSansBold = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf");
    }
}
