/*
 * Handles one page of post search results for SearchPostFragment. It parses FullTable beans from
 * the "table" entry, enables load-more only for 20 or more results, clears the list on page 1 and
 * appends otherwise, then advances the page. A connection error with state 2 shows the adapter's
 * empty view.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class SearchPostCallback extends RequestCallback {

  final SearchPostFragment fragment;

  SearchPostCallback(SearchPostFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  /**
   * The refresh spinner, the adapter's loading row and the layout's load-more state are reset
   * together.
   */
  @Override public void onStart() {
    super.onStart();
    fragment.mSwipeRefreshLayout.setRefreshing(false);
    fragment.postAdapter.setLoadingMore(false);
    fragment.mSwipeRefreshLayout.setLoadMoring(false);
  }

  @Override protected void onRequestSuccess(final String method, final Object data) {
    final String json = (String) data;
    super.onRequestSuccess(method, json);
    // A refresh sets page to 1, so earlier results are dropped before the new ones are parsed.
    if (fragment.page == 1) {
      fragment.posts.clear();
    }
    JsonBeanParser<FullTable> jsonBeanParser =
        new JsonBeanParser<>(FullTable.class);
    final List<FullTable> posts = jsonBeanParser.parseBeanList(json, "table");
    if (posts != null && posts.size() >= 20) {
      fragment.mSwipeRefreshLayout.setLoadMoreEnable(true);
    } else {
      fragment.mSwipeRefreshLayout.setLoadMoreEnable(false);
    }
    fragment.posts.addAll(posts);
    fragment.postAdapter.setItems(fragment.posts);
    fragment.postAdapter.notifyDataSetChanged();
    // Page advances only after the list is updated, so the next loadPage asks for the following
    // page.
    fragment.page++;
  }

  @Override protected void onError(final int state, final String error) {
    super.onError(state, error);
    // State 2 shows the empty view here, whereas the post list shows an error row in the same
    // case.
    if (2 == state) {
      fragment.postAdapter.showEmpty();
      fragment.postAdapter.notifyDataSetChanged();
    }
  }
}
