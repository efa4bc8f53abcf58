// Stand-in for the older Umeng push SDK's com.umeng.message.UmengRegistrar (com.umeng.sdk:push 4.2.0
// has none): the device token push registration gave, kept in preferences; "" until one is set.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
