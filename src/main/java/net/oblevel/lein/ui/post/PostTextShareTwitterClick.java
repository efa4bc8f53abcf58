/*
 * Sends a click on the bound view to PostTextActivity.shareToTwitter. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PostTextShareTwitterClick extends DebouncingOnClickListener {
  final PostTextActivity$$ViewInjector injector;
  final PostTextActivity activity;

  PostTextShareTwitterClick(PostTextActivity$$ViewInjector injector,
      PostTextActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shareToTwitter();
  }
}
