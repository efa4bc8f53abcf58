/*
 * Shows the adapter's loading row and asks PostListActivity for the next page;
 * PostListLoadCallback advances the page number after each successful load.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.view.MySwipeRefreshLayout;

final class PostListLoadMoreListener
    implements MySwipeRefreshLayout.OnLoadMoreListener {

  final PostListActivity activity;

  PostListLoadMoreListener(PostListActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore() {
    activity.adapter.setLoadingMore(true);
    activity.loadPage();
  }
}
