// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.IWeiboShareAPI: sendRequest hands the
// message's text, link and image to a share intent, as the Weibo app would take them; no answer
// comes back to handleWeiboResponse.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class IWeiboShareAPI {
    private final String appKey;
    private boolean registered;

    IWeiboShareAPI(String appKey) {
        this.appKey = appKey;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
            String token, WeiboAuthListener listener) {
        if (!registered) {
            return false;
        }
        WeiboMultiMessage message = request.multiMessage;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra("appKey", appKey)
                .putExtra("transaction", request.transaction)
                .putExtra(Intent.EXTRA_TEXT, message.textObject.text + " " + message.mediaObject.actionUrl)
                .putExtra("imageData", message.imageObject.imageData);
        activity.startActivity(intent);
        return true;
    }

    public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
        return false;
    }
}
