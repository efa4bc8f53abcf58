// Stand-in for Twitter Kit's com.twitter.sdk.android.core.identity.TwitterAuthClient. authorize hands
// over to the Twitter app; its answer comes back through onActivityResult as the extras "user_id",
// "screen_name" and "email" of the result, and becomes the active session.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.AUTHORIZE";
    public static final int REQUEST_CODE = 140;
    private static final Map<Long, String> emails = new HashMap<>();
    private Callback<TwitterSession> callback;

    /**
     * Twitter Kit falls back to a web sign-in when the Twitter app is absent; this stub only
     * starts the intent.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            TwitterSession session = new TwitterSession(data.getLongExtra("user_id", 0),
                    data.getStringExtra("screen_name"));
            emails.put(session.getUserId(), data.getStringExtra("email"));
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            callback.success(new Result<>(session));
        } else {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
        }
    }

    /**
     * Twitter Kit asks the API for the address; this stub only returns the one kept at sign-in,
     * failing otherwise.
     */
    public void requestEmail(TwitterSession session, Callback<String> callback) {
        String email = emails.get(session.getUserId());
        if (email != null) {
            callback.success(new Result<>(email));
        } else {
            callback.failure(new TwitterException("Your application may not have access to email addresses"));
        }
    }
}
