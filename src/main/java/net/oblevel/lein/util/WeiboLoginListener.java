/*
 * Weibo authorization listener that saves the returned access token through WeiboTokenStore;
 * cancellation is ignored and errors are only printed.
 */
package net.oblevel.lein.util;

import android.content.Context;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

final class WeiboLoginListener implements WeiboAuthListener {
    final ShareHelper shareManager;
    final Context context;

    WeiboLoginListener(ShareHelper shareManager, Context context) {
        this.shareManager = shareManager;
        this.context = context;
    }

    @Override
    public final void onComplete(Bundle bundle) {
        // parseAccessToken reads the token fields from the result Bundle, and saving uses this
        // listener's own Context.
        Oauth2AccessToken authToken = Oauth2AccessToken.parseAccessToken(bundle);
        WeiboTokenStore.saveToken(context, authToken);
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onWeiboException(WeiboException e) {
        e.printStackTrace();
    }
}
