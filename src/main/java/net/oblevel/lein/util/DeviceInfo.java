/*
 * Collects device and app facts from a Context: brand plus model, the telephony device id, the
 * screen resolution, and the app's version name and code. The version lookups swallow errors and
 * fall back to "" or 0.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

public final class DeviceInfo {
    public DeviceInfo(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private Context context;
    private TelephonyManager telephonyManager;

    public static String getDeviceModel() {
        // Brand and model are joined with no separator between them.
        return Build.BRAND + Build.MODEL;
    }

    public final String getDeviceId() {
        // Needs the phone-state permission; the value comes straight from TelephonyManager.
        return telephonyManager.getDeviceId();
    }

    public final String getScreenResolution() {
        // Precondition: the context must be an Activity, or the cast below throws
        // ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Formatted as width x height in pixels, for example 1080x1920.
        return displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
    }

    public final String getVersionName() {
        String versionName = "";

        try {
            versionName =
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;

            // Turns a null or empty name into "", so callers never receive null.
            if (TextUtils.isEmpty(versionName)) {
                versionName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public final int getVersionCode() {
        int versionCode = 0;

        try {
            // 0 stays the result when the lookup throws.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }
}
