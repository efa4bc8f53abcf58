/*
 * Closes PostTextActivity by calling finish when the bound view is clicked; the view argument is
 * ignored.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class PostTextCloseListener implements View.OnClickListener {
  final PostTextActivity activity;

  PostTextCloseListener(PostTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
