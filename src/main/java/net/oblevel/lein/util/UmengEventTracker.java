/*
 * Sends a Umeng analytics event whose value joins the device id and the source with an underscore.
 */
package net.oblevel.lein.util;

import android.content.Context;

public final class UmengEventTracker {
    public static void recordEvent(Context context, String tag, String source) {
        com.umeng.analytics.MobclickAgent.onEvent(context, tag, new DeviceInfo(context).getDeviceId() + "_" + source);
    }
}
