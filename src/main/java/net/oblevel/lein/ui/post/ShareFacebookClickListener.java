/*
 * Debounced click handler that forwards accepted clicks to PostImageActivity.shareToFacebook,
 * after ButterKnife's DebouncingOnClickListener has filtered out quick repeat taps before doClick
 * runs.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShareFacebookClickListener extends DebouncingOnClickListener {
  private final PostImageActivity$$ViewInjector injector;
  private final PostImageActivity activity;

  ShareFacebookClickListener(PostImageActivity$$ViewInjector variable, PostImageActivity activity) {
    this.injector = variable;
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.shareToFacebook();
  }
}
