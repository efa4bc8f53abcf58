package net.oblevel.lein.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * The welcome screen's Twitter button (a row holding its icon and label). A tap starts Twitter
 * authorization for activityRef (TwitterLoginClickListener); the host activity hands its results to
 * onActivityResult, and the session goes to callback.
 */
public class TwitterLoginButton extends LinearLayout {
    Callback<TwitterSession> callback;
    Activity activityRef;
    OnClickListener onClickListener;
    private TwitterAuthClient authClient;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new TwitterLoginClickListener(this));
    }

    /**
     * Runs after the authorization request has been made.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public void setActivityRef(Activity activity) {
        activityRef = activity;
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    TwitterAuthClient getTwitterAuthClient() {
        if (authClient == null) {
            authClient = new TwitterAuthClient();
        }
        return authClient;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTwitterAuthClient().onActivityResult(requestCode, resultCode, data);
    }
}
