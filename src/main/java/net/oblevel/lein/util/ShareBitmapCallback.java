/*
 * Finishes a Weibo share once the thumbnail bitmap is available. It stores the bitmap on the
 * ShareHelper and fills the image and webpage objects from it. It then builds the multi-message
 * with the helper's text object and sends it with the helper's stored auth and access token. Token
 * results from that request go to WeiboShareAuthListener.
 */
package net.oblevel.lein.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;

import net.oblevel.lein.R;

final class ShareBitmapCallback implements BitmapCallback {
    ShareBitmapCallback(ShareHelper shareManager, Context context) {
        this.shareManager = shareManager;
        this.context = context;
    }

    final ShareHelper shareManager;
    final Context context;

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        shareManager.thumbBitmap = bitmap;

        /* If bitmap is null, load a default image to replace it */
        if (shareManager.thumbBitmap == null) {
            // Falling back to the launcher icon means both image fields below get data even when
            // the download failed.
            shareManager.thumbBitmap = BitmapFactory.decodeResource(shareManager.activity.getResources(), R.mipmap.ic_launcher);
        }

        /* Fill the image object */
        shareManager.imageObject.imageData = ShareHelper.compressToSize(shareManager.thumbBitmap, 400);

        /* Fill the webpage object */
        shareManager.webpageObject.thumbData = ShareHelper.compressToSize(ShareHelper.cropToSquare(shareManager.thumbBitmap), 30);

        /* Construct the multi message */
        shareManager.multiMessage.mediaObject = shareManager.webpageObject;
        shareManager.multiMessage.textObject = shareManager.textObject;
        shareManager.multiMessage.imageObject = shareManager.imageObject;

        SendMultiMessageToWeiboRequest sendMessageRequest = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id, so requests made in
        // different milliseconds get different ids.
        sendMessageRequest.transaction = String.valueOf(System.currentTimeMillis());
        sendMessageRequest.multiMessage = shareManager.multiMessage;

        // The listener wraps this callback so it can reach its Context when saving a returned
        // token.
        shareManager.weiboShareApi.sendRequest(shareManager.activity, sendMessageRequest, shareManager.weiboAuth, shareManager.accessToken,
                new WeiboShareAuthListener(this));
    }
}
