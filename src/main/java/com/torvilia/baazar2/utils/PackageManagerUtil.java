/*
 * Reads device identifiers, build data, the app's version and a digest of its signing certificates
 * from the Android platform. Instance methods go through a lazily created singleton that keeps the
 * first context passed to getInstance. getVersionName is static and uses the context it is given,
 * and getSignatureAsHash also uses its own argument.
 */
package com.torvilia.baazar2.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.security.MessageDigest;

public class PackageManagerUtil {
    private Context context;
    private static PackageManagerUtil packageManagerUtil;

    private PackageManagerUtil(Context context) {
        this.context = context;
    }

    public static PackageManagerUtil getInstance(Context context) {
        if (packageManagerUtil == null) {
            packageManagerUtil = new PackageManagerUtil(context);
        }
        return packageManagerUtil;
    }

    public String getDeviceInformation() {
        // Joins seven fields with '&' in a fixed order: product, device, manufacturer, brand,
        // model, serial and Android ID. Spaces are removed only from the Android ID.
        return Build.PRODUCT +
                '&' +
                Build.DEVICE +
                '&' +
                Build.MANUFACTURER +
                '&' +
                Build.BRAND +
                '&' +
                Build.MODEL +
                '&' +
                Build.SERIAL +
                '&' +
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID).replaceAll(" ", "");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string instead of an exception.
            return "";
        }
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceSerial() {
        return Build.SERIAL;
    }

    public int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getSignatureAsHash(Context ctx) {
        String hash = null;
        try {
            String packageName = ctx.getApplicationContext().getPackageName();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Each signature is hashed with MD5 and Base64-encoded with flag 0, overwriting the
            // previous result. With several signers, only the last one's digest is returned.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(signature.toByteArray());
                hash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {

        }
        // Any exception leaves whatever was computed before it, which is null if nothing was.
        return hash;
    }

    public int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package cannot be found.
            return 0;
        }

    }
}
