/*
 * Static helpers that read device and app state through the App singleton: the platform level,
 * whether a package is installed, the status bar height and the app's external table directory.
 * The package and status-bar lookups catch their own failures and return false or 0 instead of
 * throwing.
 */
package net.oblevel.lein.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Field;

import net.oblevel.lein.App;

public final class AppUtil {
    /**
     * Read once when the class loads, since the platform level cannot change while the process
     * runs.
     */
    private static final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    public static boolean isLollipopOrLater() {
        return sdkVersion >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isPackageInstalled(String packageName) {
        boolean result = false;

        PackageInfo pinfo = null;
        try {
            // Flag 0 asks for no extra package details; an uninstalled package throws
            // NameNotFoundException, which leaves pinfo null and the result false.
            pinfo = App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pinfo != null) {
            result = true;
        }

        return result;
    }

    public static int getStatusBarHeight() {
        int statusHeight = 0;
        Class<?> c;
        try {
            // Reads the hidden platform dimension id by reflection; any failure along the way
            // (class, field or parse) leaves the height at 0.
            c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(obj).toString());
            statusHeight = App.getInstance().getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static String getTableDirPath() {
        // getExternalFilesDir creates the "table" folder under the app's external files directory
        // when it is missing.
        String filesDir = App.getInstance().getExternalFilesDir("table").getAbsolutePath();

        return filesDir;
    }
}
