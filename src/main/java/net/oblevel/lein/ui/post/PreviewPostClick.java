/*
 * Sends a click on the bound view to PreviewFragment.post. ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PreviewPostClick extends DebouncingOnClickListener {
  final PreviewFragment$$ViewInjector injector;
  final PreviewFragment fragment;

  PreviewPostClick(PreviewFragment$$ViewInjector injector, PreviewFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.post();
  }
}
