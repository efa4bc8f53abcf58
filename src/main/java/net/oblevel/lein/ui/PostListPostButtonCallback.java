/*
 * Shows the activity's post button when the list scrolls up and hides it when the list scrolls
 * down; other scroll changes are ignored.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.EndlessScrollListener;

final class PostListPostButtonCallback extends EndlessScrollListener {

  final PostListActivity activity;

  PostListPostButtonCallback(PostListActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrolledUp() {
      activity.postBtn.show();
  }

  @Override public void onScrolledDown() {
    activity.postBtn.hide();
  }

  @Override public void onScrollChanged() {

  }

}
