/*
 * Completes a WeChat share once the thumbnail bitmap is ready. It stores the bitmap on the
 * ShareHelper, encodes it as the message thumbnail and sends the prepared wxMessage through the
 * helper's API. toTimeline picks the timeline scene over a chat session.
 */
package net.oblevel.lein.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.platformtools.Util;

import net.oblevel.lein.R;

final class WeChatShareCallback implements BitmapCallback {
    WeChatShareCallback(ShareHelper shareManager, boolean toTimeline) {
        this.shareManager = shareManager;
        this.toTimeline = toTimeline;
    }

    final ShareHelper shareManager;
    final boolean toTimeline;

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        shareManager.thumbBitmap = bitmap;

        /* If bitmap is null, load a default image to replace it */
        if (shareManager.thumbBitmap == null) {
            // The launcher icon stands in when no bitmap arrived, so a thumbnail is still sent.
            shareManager.thumbBitmap = BitmapFactory.decodeResource(shareManager.activity.getResources(), R.mipmap.ic_launcher);
        }

        shareManager.wxMessage.thumbData = Util.bmpToByteArray(shareManager.thumbBitmap,
                true);

        /* Prepare the send message request */
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built from "webpage" by ShareHelper.appendTimestamp.
        req.transaction = ShareHelper.appendTimestamp("webpage");
        req.message = shareManager.wxMessage;
        req.scene = toTimeline? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        /* Send the message */
        shareManager.wxApi.sendReq(req);
    }
}
