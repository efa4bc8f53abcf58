/*
 * Sends a click on the bound view to PreviewFragment.shareToFacebook. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PreviewShareFacebookClick extends DebouncingOnClickListener {
  final PreviewFragment$$ViewInjector injector;
  final PreviewFragment fragment;

  PreviewShareFacebookClick(PreviewFragment$$ViewInjector injector,
      PreviewFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.shareToFacebook();
  }
}
