/*
 * Applies a confirmed like or unlike to the open post, then redraws its header.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

// 帖子详情点赞操作
final class PostDetailLikeCallback extends RequestCallback {
    final PostDetailActivity activity;
    final int position;

    PostDetailLikeCallback(PostDetailActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onSuccess(String url, Object o) {
        super.onSuccess(url, (String) o);
        int oldCount = Integer.parseInt(activity.fullTable.getGood());
        // Here position works as a flag, not an index. A value of 0 likes the post, so "3" becomes
        // "4" with is_good 1; any other value turns "3" into "2" with is_good 0.
        if (position == 0) {
            activity.fullTable.setIs_good(1);
            activity.fullTable.setGood("" + (oldCount + 1));
        } else {
            activity.fullTable.setIs_good(0);
            activity.fullTable.setGood("" + (oldCount - 1));
        }
        activity.postAdapter.setFullTable(activity.fullTable);
        activity.notifyPostChanged();
    }
}
