/*
 * Maps a tap on the bound view to fragment.selectPokerTurn(), with debouncing from Butter Knife's
 * base listener.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerTurnClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerTurnClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called once per accepted tap, on the main thread, with the final fragment reference.
    fragment.selectPokerTurn();
  }
}
