package net.oblevel.lein.ui;

import android.widget.Toast;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.identity.n;
import com.twitter.sdk.android.core.k;
import com.twitter.sdk.android.core.u_2;

/**
 * On error, a toast shows and requestTag() runs. Otherwise userId and token are read from the
 * result and handed to TwitterUserCallback.
 */
final class TwitterLoginCallback extends f<u_2> {
    final WelcomeActivity activity;

    TwitterLoginCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TwitterException e) {
        Toast.makeText(this.activity.getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        this.activity.requestTag();
    }

    @Override
    public final void a(k<u_2> result) {
        String userId = String.valueOf(result.a.b());
        String token = result.a.c();
        new n().a(result.a, new TwitterUserCallback(this, userId, token));
    }
}
