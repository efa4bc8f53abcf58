package net.oblevel.lein.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class SearchPostRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {

  final SearchPostFragment fragment;

  SearchPostRefreshListener(SearchPostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Pull-to-refresh sends the search request for this fragment again, from page 1.
   */
  @Override public void onRefresh() {
    fragment.page = 1;
    fragment.loadPage();
  }
}
