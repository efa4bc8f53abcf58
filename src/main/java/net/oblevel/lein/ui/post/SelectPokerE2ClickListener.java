/*
 * Turns a debounced tap on the bound view into a call to fragment.selectPokerE2().
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerE2ClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerE2ClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Quick repeat taps are filtered by the base class before this line runs.
    fragment.selectPokerE2();
  }
}
