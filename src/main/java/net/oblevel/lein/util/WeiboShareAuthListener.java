/*
 * Saves the Weibo token returned during a share request; cancellation does nothing and errors are
 * only printed.
 */
package net.oblevel.lein.util;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

final class WeiboShareAuthListener implements WeiboAuthListener {
    final ShareBitmapCallback shareCallback;

    WeiboShareAuthListener(ShareBitmapCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public final void onComplete(Bundle bundle) {
        Oauth2AccessToken authToken = Oauth2AccessToken.parseAccessToken(bundle);
        // Unlike WeiboLoginListener, the Context comes from the ShareBitmapCallback that created
        // this listener.
        WeiboTokenStore.saveToken(shareCallback.context, authToken);
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onWeiboException(WeiboException e) {
        e.printStackTrace();
    }
}
