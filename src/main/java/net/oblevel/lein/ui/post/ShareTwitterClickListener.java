/*
 * Calls PostImageActivity.shareToTwitter for each click that gets through
 * DebouncingOnClickListener, which filters rapid repeat taps, so a burst of taps does not reach
 * the activity tap by tap.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShareTwitterClickListener extends DebouncingOnClickListener {
  private final PostImageActivity$$ViewInjector injector;
  private final PostImageActivity activity;

  ShareTwitterClickListener(PostImageActivity$$ViewInjector variable, PostImageActivity activity) {
    this.injector = variable;
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.shareToTwitter();
  }
}
