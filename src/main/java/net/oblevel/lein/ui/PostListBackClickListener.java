/*
 * Closes PostListActivity when its back view is clicked, by calling finish.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class PostListBackClickListener implements View.OnClickListener {

  final PostListActivity activity;

  PostListBackClickListener(PostListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
