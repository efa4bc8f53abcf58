/*
 * Forwards a click on the bound view to PostImageActivity.postImage, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat taps; the clicked view is ignored.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PostImageButtonClick extends DebouncingOnClickListener {
  final PostImageActivity$$ViewInjector injector;
  final PostImageActivity activity;

  PostImageButtonClick(PostImageActivity$$ViewInjector injector,
      PostImageActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.postImage();
  }
}
