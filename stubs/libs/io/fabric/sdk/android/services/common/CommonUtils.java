// Stand-in for Fabric's io.fabric.sdk.android.services.common.CommonUtils: logs the misuse it is told of.
package io.fabric.sdk.android.services.common;

import android.util.Log;

public class CommonUtils {
    public static void logOrThrowIllegalStateException(String logTag, String errorMsg) {
        Log.w(logTag, errorMsg);
    }
}
