/*
 * Applies a confirmed like or unlike to one comment in the detail list, then redraws the list.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

// 评论列表点赞回调
final class CommentLikeCallback extends RequestCallback {
    final PostDetailActivity activity;
    final int position;
    /**
     * A value of 1 means the comment was liked when the request was sent, so success removes the
     * like; any other value adds one.
     */
    final int likeFlag;

    CommentLikeCallback(PostDetailActivity activity, Context context, int position, int likeFlag) {
        super(context);
        this.activity = activity;
        this.position = position;
        this.likeFlag = likeFlag;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onSuccess(String url, Object o) {
        super.onSuccess(url, (String) o);
        // The count is kept as a decimal string: "5" with likeFlag 1 becomes is_good 0 and "4".
        // position must still point at the same comment when the reply arrives.
        int oldCount = Integer.parseInt(activity.comments.get(position).getGood());
        if (likeFlag == 1) {
            activity.comments.get(position).setIs_good(0);
            activity.comments.get(position).setGood("" + (oldCount - 1));
        } else {
            activity.comments.get(position).setIs_good(1);
            activity.comments.get(position).setGood("" + (oldCount + 1));
        }
        activity.postAdapter.notifyDataSetChanged();
    }
}
