/*
 * Keeps the share menu item's visibility the opposite of the share FAB: the item is hidden while
 * mFabShare is VISIBLE and shown when the FAB is INVISIBLE or GONE, and nothing happens while the
 * menu item is still null.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class PostDetailShareMenuRunnable implements Runnable {

  final PostDetailActivity activity;

  PostDetailShareMenuRunnable(PostDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    if (activity.shareMenuItem != null) {
      if (activity.mFabShare.getVisibility() == View.VISIBLE) {
        // The isVisible checks mean a repeat run with no change in the FAB leaves the menu item
        // untouched.
        if (activity.shareMenuItem.isVisible()) {
          activity.shareMenuItem.setVisible(false);
        }
      } else {
        if (!activity.shareMenuItem.isVisible()) {
          activity.shareMenuItem.setVisible(true);
        }
      }
    }
  }
}
