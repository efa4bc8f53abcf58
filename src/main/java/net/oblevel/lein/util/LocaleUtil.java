/*
 * Switches the app's resource locale and the server base URL together. Only the exact code "zh-CN"
 * selects simplified Chinese and the Chinese server; any other value, null included, falls back to
 * English and the default server. updateConfiguration applies the change to the activity's
 * Resources.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

import net.oblevel.lein.util.requestutil.ServerUrls;

final public class LocaleUtil {
    public static void setLocale(String localCode, Activity activity) {
        Resources res = activity.getResources();
        Configuration configuration = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if (TextUtils.equals("zh-CN", localCode)) {
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
            ServerUrls.setBaseUrl("https://cn.server.example/");
        } else {
            configuration.locale = Locale.ENGLISH;
            ServerUrls.setBaseUrl("https://server.example/app/");
        }
        res.updateConfiguration(configuration, dm);
    }
}
