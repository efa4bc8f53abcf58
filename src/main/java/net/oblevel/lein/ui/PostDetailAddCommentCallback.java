/*
 * Handles the reply to posting a comment. A positive comment id means the comment was stored; the
 * input is then cleared and the comment list reloaded.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.bean.retrofit.AddCommentCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class PostDetailAddCommentCallback extends RequestCallback {
    final PostDetailActivity activity;

    PostDetailAddCommentCallback(PostDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.progressDialog.dismiss();
    }

    @Override
    protected void onFail(String error) {
        super.onFail(error);
    }

    @Override
    protected void onSuccess(String tag, Object o) {
        String s = (String) o;
        super.onSuccess(tag, s);
        try {
            JsonBeanParser<AddCommentCallback> parser = new JsonBeanParser<>(AddCommentCallback.class);
            AddCommentCallback addCommentCallback = parser.parseBean(s);
            if (addCommentCallback != null && addCommentCallback.getData() != null) {
                if (addCommentCallback.getData().getNid() > 0) {
                    activity.mCommentInput.setText("");
                    // Page 2 with key "0" makes PostDetailCommentsCallback clear the list, refill
                    // it and scroll to the last comment, which brings the new comment into view.
                    activity.page = 2;
                    activity.order = "1";
                    activity.loadComments("0");
                    // When poker_msg is 1, the returned data is also published as a sticky event.
                    if (addCommentCallback.getData().getPoker_msg() == 1) {
                        de.greenrobot.event.EventBus.getDefault().postSticky(addCommentCallback.getData());
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
