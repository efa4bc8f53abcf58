/*
 * Handles the Weibo sign-in result for WelcomeActivity. On success it reads uid, user name and
 * access token, then queues a users/show request whose reply goes to WeiboUserInfoCallback.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;
import android.util.Log;

import com.sina.weibo.sdk.exception.WeiboException;

import net.oblevel.lein.util.requestutil.ApiRequest;

/**
 * Weibo sign-in listener. Every path except the Bundle one ends in hideProgress() on
 * WelcomeActivity.
 */
final class WeiboAuthListener implements com.sina.weibo.sdk.auth.WeiboAuthListener {
    final WelcomeActivity activity;

    WeiboAuthListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        this.activity.hideProgress();
    }

    @Override
    public final void onComplete(Bundle values) {
        // Bundle.getString returns null for a missing key, and the concatenations below then
        // produce the text "null".
        String uid = values.getString("uid");
        String userName = values.getString("userName");
        String accessToken = values.getString("access_token");
        Log.i("weibo", "uid: " + uid + "\nuserName: " + userName);
        // The token and uid are added to the query string as they are, without URL encoding.
        String url = "https://api.weibo.com/2/users/show.json?&access_token=" + accessToken + "&uid=" + uid;
        ApiRequest<String> request = new ApiRequest(url, new WeiboUserInfoCallback(this, this.activity));
        ApiRequest.addToQueue(this.activity, request, "Weibo");
    }

    @Override
    public final void onWeiboException(WeiboException e) {
        e.printStackTrace();
        this.activity.hideProgress();
    }
}
