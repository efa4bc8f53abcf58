/*
 * Handles the response for one page of the post list. On success it parses the JSON into
 * MainNewCallback, enables load-more only when the page holds at least 20 posts, replaces the list
 * on page 1 and appends to it otherwise, then advances activity.page so the next loadPage fetches
 * the following page. A parse failure, or a connection error with state 2, shows the adapter's
 * error row.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.MainNewCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class PostListLoadCallback extends RequestCallback {

  final PostListActivity activity;

  PostListLoadCallback(PostListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * The pull-to-refresh spinner, the adapter's loading row and the layout's load-more state are
   * all reset together here.
   */
  @Override public void onStart() {
    super.onStart();
    activity.mySwipeRefreshLayout.setRefreshing(false);
    activity.adapter.setLoadingMore(false);
    activity.mySwipeRefreshLayout.setLoadMoring(false);
  }

  @Override protected void onRequestSuccess(final String method, final Object data) {
    final String json = (String) data;
   super.onRequestSuccess(method, json);
    try {
      MainNewCallback callback =
          new JsonBeanParser<MainNewCallback>(MainNewCallback.class).parseBean(json);
      final List<FullTable> posts = callback.getData().getList();
      // A short page, for example 12 posts, is taken as the last one and turns load-more off; 20
      // or more posts keeps it on.
      if (posts != null && posts.size() >= 20) {
        activity.mySwipeRefreshLayout.setLoadMoreEnable(true);
      } else {
        activity.mySwipeRefreshLayout.setLoadMoreEnable(false);
      }
      // A refresh sets page to 1, so the old posts are dropped before the fresh ones are added.
      if (activity.page == 1) {
        activity.posts.clear();
      }
      activity.posts.addAll(posts);
      activity.adapter.setItems(activity.posts);
      // Page advances only after a successful update, so a failed load asks for the same page
      // again next time.
      activity.page++;
    } catch (Exception e) {
      e.printStackTrace();
      activity.adapter.showError();
      activity.adapter.notifyDataSetChanged();
    }
  }

  /**
   * State 2 (no connection) shows the adapter's retry row.
   */
  @Override protected void onError(final int state, final String error) {
    super.onError(state, error);
    if (2 == state) {
      activity.adapter.showError();
      activity.adapter.notifyDataSetChanged();
    }
  }
}
