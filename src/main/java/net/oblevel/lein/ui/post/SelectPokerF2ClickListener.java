/*
 * Calls fragment.selectPokerF2() for each tap the debouncing base lets through on the bound view.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerF2ClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerF2ClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is ignored; the call is the same whichever view was tapped.
    fragment.selectPokerF2();
  }
}
