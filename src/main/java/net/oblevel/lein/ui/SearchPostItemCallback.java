/*
 * Opens PostDetailActivity for a tapped search result. The post is handed over as Gson JSON in a
 * sticky NameHolder on the default EventBus, posted before the activity starts. Unlike the post
 * list, no view is recorded.
 */
package net.oblevel.lein.ui;

import android.content.Intent;

import com.google.gson.Gson;

import net.oblevel.lein.adapter.TableItemCallback;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.event.NameHolder;

final class SearchPostItemCallback implements TableItemCallback {

  final SearchPostFragment fragment;

  SearchPostItemCallback(SearchPostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(int position) {
    String postJson = new Gson().toJson(fragment.posts.get(position), FullTable.class);
    Intent intent = new Intent(fragment.getActivity(), PostDetailActivity.class);
    de.greenrobot.event.EventBus.getDefault().postSticky(new NameHolder(postJson));
    fragment.getActivity().startActivity(intent);
  }
}
