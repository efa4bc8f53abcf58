/*
 * Last Twitter step: receives the email request result and logs in through ThirdPartyLogin. The
 * call uses the saved user id and user name, an empty avatar, and either the email or null.
 */
package net.oblevel.lein.ui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;

import net.oblevel.lein.util.ThirdPartyLogin;

final class TwitterUserCallback extends Callback<String> {
    final TwitterLoginCallback outer;
    final String token;
    final String userId;

    TwitterUserCallback(TwitterLoginCallback outer, String userId, String token) {
        this.outer = outer;
        this.userId = userId;
        this.token = token;
    }

    /**
     * Login still goes ahead on error, with null where result.data would be. Both paths pass type
     * "2".
     */
    @Override
    public final void failure(TwitterException e) {
        ThirdPartyLogin.loginThirdParty(this.outer.activity, this.userId, this.token, null, "", "2", new TwitterFailFinishAction(this));
    }

    @Override
    public final void success(Result<String> result) {
        // result.data is the email text from requestEmail; it goes in the same position as the
        // email in the Facebook flow.
        ThirdPartyLogin.loginThirdParty(this.outer.activity, this.userId, this.token, result.data, "", "2", new TwitterLoginFinishAction(this));
    }
}
