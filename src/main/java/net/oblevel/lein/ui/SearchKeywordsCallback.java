/*
 * Adds the hot keywords, parsed from the response as a string list, to activity.hotKeywords and
 * feeds the whole list into keywordsFlow.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class SearchKeywordsCallback extends RequestCallback {

  final SearchActivity activity;

  SearchKeywordsCallback(SearchActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override protected void onRequestSuccess(final String method, final Object data) {
    final String json = (String) data;
    super.onRequestSuccess(method, json);
    // New keywords are appended rather than replacing the list, so a second successful response
    // adds its keywords after the ones already held, duplicates included.
    activity.hotKeywords.addAll(JsonBeanParser.parseStringList(json));
    SearchActivity.feedKeywords(activity.keywordsFlow, activity.hotKeywords);
  }

  @Override protected void onFail(final String error) {
    super.onFail(error);
  }
}
