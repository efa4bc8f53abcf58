/*
 * Pull-to-refresh sets SearchUserFragment back to page 1 and loads that page again.
 */
package net.oblevel.lein.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class SearchUserRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {

  final SearchUserFragment fragment;

  SearchUserRefreshListener(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.page = 1;
    fragment.loadPage();
  }
}
