/*
 * Sends a tap on its bound view to fragment.selectPokerD2(); both references are set once and
 * final.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerD2ClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerD2ClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is ignored; only the fragment decides what the tap does.
    fragment.selectPokerD2();
  }
}
