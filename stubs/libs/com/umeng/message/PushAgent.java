// Stand-in for Umeng push's com.umeng.message.PushAgent. The served com.umeng.sdk:push 4.2.0 has it,
// but its classes carry no stack map frames and fail the JVM's verifier under Robolectric. Push is an
// outside service: starting it here does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
