/*
 * Pull-to-refresh restarts from page 1, which makes PostListLoadCallback replace the list rather
 * than append to it.
 */
package net.oblevel.lein.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class PostListRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {

  final PostListActivity activity;

  PostListRefreshListener(PostListActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh() {
    // Load-more is re-enabled here because a short last page turns it off.
    activity.mySwipeRefreshLayout.setLoadMoreEnable(true);
    activity.page = 1;
    activity.loadPage();
  }
}
