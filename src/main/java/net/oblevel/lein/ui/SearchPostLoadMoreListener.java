/*
 * Shows the adapter's loading row and asks SearchPostFragment for the next page;
 * SearchPostCallback advances the page number after each successful load.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.view.MySwipeRefreshLayout;

final class SearchPostLoadMoreListener
    implements MySwipeRefreshLayout.OnLoadMoreListener {

  final SearchPostFragment fragment;

  SearchPostLoadMoreListener(SearchPostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore() {
    fragment.postAdapter.setLoadingMore(true);
    fragment.loadPage();
  }
}
