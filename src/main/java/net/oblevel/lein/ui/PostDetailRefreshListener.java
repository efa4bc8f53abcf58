/*
 * On a pull-down, sets page 1 and reloads comments keyed by the first comment's nid, or by "0"
 * when the list is empty; PostDetailCommentsCallback then puts the reply at the top.
 */
package net.oblevel.lein.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class PostDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PostDetailActivity activity;

    PostDetailRefreshListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadComments(activity.comments.size() > 0 ? activity.comments.get(0).getNid() : "0");

    }
}
