/*
 * Runs the launch sequence. On each start it checks connectivity, then asks DataPreparer whether a
 * newer version exists for this package, market and version code. A reported version shows a
 * forced or an optional update layout, whose buttons open the download link or continue. No
 * update, or a failed check, leads to nextPage, which restores a saved token and either validates
 * it by loading the profile or goes to login. When offline, a full-screen dialog appears whose
 * Retry repeats the check.
 */
package com.torvilia.baazar2.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.databinding.ActivitySplashBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.SplashActivityInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.utils.TokenUtil;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.activities.SplashActivityViewModel;
import com.valbeno.common.common.Config;
import com.valbeno.common.enums.AvmLinkType;
import com.valbeno.common.enums.Platform;
import com.valbeno.common.network.request.GetUpdateDTO;
import com.valbeno.common.network.response.ShopAppVersionModel;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.util.Calendar;

public class SplashActivity extends BaseActivity implements SplashActivityInterface {
    public static final String CHANNEL_NAME = "SplashActivity";
    /**
     * These hold the update details, filled from the version response in
     * checkAndPrepareApplication; avmLinkType stays null until a newer version is reported.
     */
    private boolean newVersion = false;
    private boolean isForceUpdate = false;
    private AvmLinkType avmLinkType;
    private String newVersionLink;
    private String newVersionName;
    /**
     * Assigned in checkAndPrepareApplication and reused by checkIfTokenIsValid, which is reached
     * only through nextPage after that assignment.
     */
    private DataPreparerInterface dataPreparerInterface;
    private ActivitySplashBinding dataBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Records a launch event with Metrix each time the activity is created.
        Metrix.getInstance().newEvent("ymglo");

        makeStatusBarDark();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        init(getClass().getSimpleName());

        getIntent();


    }


    @Override
    protected void setViewModel() {
        SplashActivityViewModel viewModel = new SplashActivityViewModel();
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            viewModel.setVersionName(versionName);
        } catch (Exception ignored) {

        }
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    /**
     * Loading runs in onStart rather than onCreate, so coming back to this screen repeats the
     * connectivity and update checks.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * True only when the launching intent has a URI whose scheme equals the appScheme string.
     * nextPage's success path passes this value to MainActivity as OPEN_FROM_LINK.
     */
    private boolean getAppLinkData() {
        Uri appLinkData = getIntent().getData();
        return appLinkData != null && appLinkData.getScheme().equals(getString(R.string.appScheme));
    }

    @Override
    public void onFragmentChanged() {

    }

    @Override
    public boolean isBackPressHandledInternally() {
        return false;
    }

    @Override
    public void onRetryClicked() {
        Log.d("clicked", "clicked");
        checkAndPrepareApplication();
    }

    /**
     * Only BROWSER links are handled. Any other link type leaves the user on the optional update
     * screen.
     */
    @Override
    public void onOptionalDownloadClicked() {
        switch (avmLinkType) {
            case BROWSER:
                openLink(newVersionLink);
                break;
            default:
                break;
        }


    }

    @Override
    public void onOptionalRejectClicked() {
        nextPage();
    }

    /**
     * Uses the same link handling as the optional case, but there is no reject path here, so the
     * forced update screen never calls nextPage.
     */
    @Override
    public void onForceDownloadClicked() {
        switch (avmLinkType) {
            case BROWSER:
                openLink(newVersionLink);
                break;
            default:
                break;
        }
    }

    /**
     * A token saved under the Authorization preference is handed to TokenUtil first. Whether
     * ThisApplication.headerToken is then non-null decides between validating the token and going
     * straight to login.
     */
    private void nextPage() {
        String token = SharedPreferencesUtil.getInstance(this).loadString("Authorization", null);
        if (token != null) {
            TokenUtil.newInstace(this).saveToken(token);
        }
        if (ThisApplication.headerToken != null) {
            checkIfTokenIsValid();
        } else
            openLoginActivity();

    }

    public void loadData() {
        // Logs the class name from its last dot onward, for example ".SplashActivity".
        Log.d("Fragments", "Load from : " + this.getClass().getName().substring(this.getClass().getName().lastIndexOf('.')));
        if (!NetworkUtil.getInstance(getApplicationContext()).isInternetConnected()) {
            // Retry removes the dismiss listener before dismissing, so closing the dialog this way
            // does not finish the activity. Any other dismissal, such as pressing back, finishes
            // it.
            final MessageDialog msg = MessageDialog.newInstance(this, DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                    msg.dismiss();
                }
            });
            msg.show();
        } else {
            checkAndPrepareApplication();
        }
    }

    private void openLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void openMainActivity(boolean openFromLink) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("OPEN_FROM_LINK", openFromLink);
        startActivity(intent);
        finish();
    }

    /**
     * Checks connectivity again because Retry buttons also call this method. Its offline dialog
     * has no finishing dismiss listener, unlike the one in loadData.
     */
    public void checkAndPrepareApplication() {
        if (NetworkUtil.getInstance(getApplicationContext()).isInternetConnected()) {
            Calendar.getInstance().getTimeInMillis();
            dataPreparerInterface = DataPreparer.getInstance();
            // The version code stays 0 if the package lookup fails. API 28 and later read the long
            // version code; older versions read the int field.
            long versionCode = 0;
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = pInfo.getLongVersionCode();
                } else {
                    versionCode = pInfo.versionCode;
                }
            } catch (Exception ignored) {
            }
            GetUpdateDTO getUpdateDTO = new GetUpdateDTO()
                    .setMarket(Config.APP_MARKET)
                    .setPackageName(getPackageName())
                    .setPlatform(Platform.ANDROID)
                    .setVersionCode(versionCode);
            dataPreparerInterface.checkAppUpdate(getUpdateDTO, new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object result) {
                    ShopAppVersionModel shopAppVersionModel = (ShopAppVersionModel) result;
                    // A version code of 0 in the response means there is no update, so the flow
                    // goes on to nextPage.
                    if (shopAppVersionModel.getVersionCode() != 0) {
                        newVersion = true;
                        newVersionLink = shopAppVersionModel.getLink();
                        newVersionName = "";
                        String vCode = String.valueOf(shopAppVersionModel.getVersionCode());
                        // The lookarounds match every gap between two characters and insert a dot
                        // there. Version code 123 becomes "1.2.3", so the name reads app_name
                        // followed by "-1.2.3".
                        String dotted = vCode.replaceAll("(?<=.)(?=.)", ".");
                        newVersionName = getString(R.string.app_name) + "-" + dotted;
                        avmLinkType = shopAppVersionModel.getLinkType();
                        if (shopAppVersionModel.isForceUpdate()) {
                            isForceUpdate = true;
                            dataBinding.getViewModel().setForceNewVersionLayoutVisibility(true);
                        } else {
                            isForceUpdate = false;
                            dataBinding.getViewModel().setOptionalNewVersionLayoutVisibility(true);
                        }
                    } else
                        nextPage();
                }

                // A failed update check does not stop startup. The busy flag is cleared, the error
                // goes to onResponseCode with silentClose true and a retry that reruns this check,
                // and nextPage runs straight away.
                @Override
                public void onError(Throwable e) {
                    dataBinding.getViewModel().setBusy(false);
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            checkAndPrepareApplication();
                        }

                    }, true);
                    nextPage();
                }
            });
        } else {
            final MessageDialog msg = MessageDialog.newInstance(this, DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAndPrepareApplication();
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            msg.show();
        }
    }

    private void openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }


    /**
     * Shows the busy state while the profile loads. On success the profile is read from the
     * ServiceResponse data and stored on ThisApplication before MainActivity opens; any error is
     * treated as an invalid token and opens LoginActivity.
     */
    private void checkIfTokenIsValid() {
        dataBinding.getViewModel().setBusy(true);
        dataPreparerInterface.myLoad(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object result) {
                dataBinding.getViewModel().setBusy(false);
                ShopUserProfileModel shopUserProfileModel = (ShopUserProfileModel) ((ServiceResponse) result).getData();
                ThisApplication.setUserProfile(shopUserProfileModel.getProfile());
                openMainActivity(getAppLinkData());
            }

            @Override
            public void onError(Throwable e) {
                openLoginActivity();
            }
        });
    }
}
