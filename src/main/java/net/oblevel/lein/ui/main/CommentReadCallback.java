/*
 * Handles the reply to the comment-read request for MainActivity. The JSON is parsed into a
 * MsgCallback, and its comment_read value becomes both the activity's unread count and the number
 * passed to updateBadges.
 */
package net.oblevel.lein.ui.main;

import android.content.Context;

import net.oblevel.lein.bean.retrofit.MsgCallback;
import net.oblevel.lein.bean.retrofit.MsgData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class CommentReadCallback extends RequestCallback<String> {
    final MainActivity activity;

    CommentReadCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected final void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        JsonBeanParser parser = new JsonBeanParser(MsgCallback.class);
        MsgCallback callback = (MsgCallback) parser.parseBean(response);
        MsgData data = callback.getData();
        // A reply without a data object leaves unreadCommentCount and the badges unchanged.
        if (data != null) {
            activity.unreadCommentCount = data.getComment_read();
            activity.updateBadges(activity.unreadCommentCount);
        }
    }
}
