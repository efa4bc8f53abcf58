package net.oblevel.lein.ui;

import net.oblevel.lein.view.MySwipeRefreshLayout;

final class PostDetailLoadMoreListener
    implements MySwipeRefreshLayout.OnLoadMoreListener {

  final PostDetailActivity activity;

  PostDetailLoadMoreListener(PostDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Needs at least one loaded comment, because the last comment's nid is where the next page
   * starts; without one nothing loads and load-more is free to fire again.
   */
  @Override public void onLoadMore() {
    if (activity.comments.isEmpty()) {
      activity.mSwipeRefreshLayout.setLoadMoring(false);
      return;
    }
    activity.postAdapter.setLoadingMore(true);
    activity.loadComments(
        activity.comments.get(activity.comments.size() - 1).getNid());
  }
}
