/*
 * Closes PostImageActivity by calling finish when the bound view is clicked; the clicked view
 * itself is ignored.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class PostImageCloseListener implements View.OnClickListener {
  final PostImageActivity activity;

  PostImageCloseListener(PostImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
