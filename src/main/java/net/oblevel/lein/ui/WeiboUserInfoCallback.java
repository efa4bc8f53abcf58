/*
 * Third step of the Weibo login, between WeiboAuthListener's users/show request and
 * WelcomeActivity; it reaches the activity through the listener that created it.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

/**
 * Passes the Weibo user JSON to WelcomeActivity.handleWeiboUserInfo. On failure it falls back to
 * hideProgress().
 */
final class WeiboUserInfoCallback extends RequestCallback {
    final WeiboAuthListener outer;

    WeiboUserInfoCallback(WeiboAuthListener outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    protected final void onFail(String errorMessage) {
        super.onFail(errorMessage);
        this.outer.activity.hideProgress();
    }

    @Override
    protected final void onRequestSuccess(String tag, Object response) {
        super.onRequestSuccess(tag, (String) response);
        // The raw response text is passed on unparsed, and WelcomeActivity handles the JSON.
        this.outer.activity.handleWeiboUserInfo((String) response);
    }
}
