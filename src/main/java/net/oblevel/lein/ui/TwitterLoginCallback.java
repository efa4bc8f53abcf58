/*
 * First Twitter step for WelcomeActivity. After sign-in succeeds, it asks TwitterAuthClient for
 * the account email and hands the session's user id and user name to TwitterUserCallback.
 */
package net.oblevel.lein.ui;

import android.widget.Toast;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * On error, a toast shows and hideProgress() runs. Otherwise userId and token are read from the
 * result and handed to TwitterUserCallback.
 */
final class TwitterLoginCallback extends Callback<TwitterSession> {
    final WelcomeActivity activity;

    TwitterLoginCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void failure(TwitterException e) {
        Toast.makeText(this.activity.getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        this.activity.hideProgress();
    }

    @Override
    public final void success(Result<TwitterSession> result) {
        // The numeric user id is turned into text to fit TwitterUserCallback's String field.
        String userId = String.valueOf(result.data.getUserId());
        // The value called token is the user name, and ThirdPartyLogin receives it in the name
        // position.
        String token = result.data.getUserName();
        new TwitterAuthClient().requestEmail(result.data, new TwitterUserCallback(this, userId, token));
    }
}
