/*
 * Closes SearchActivity when its back view is clicked, by calling finish.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class SearchBackClickListener implements View.OnClickListener {

  final SearchActivity activity;

  SearchBackClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
