/*
 * Shows the user adapter's loading row and asks SearchUserFragment to load its next page.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.view.MySwipeRefreshLayout;

final class SearchUserLoadMoreListener
    implements MySwipeRefreshLayout.OnLoadMoreListener {

  final SearchUserFragment fragment;

  SearchUserLoadMoreListener(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore() {
    fragment.userAdapter.setLoadingMore(true);
    fragment.loadPage();
  }
}
