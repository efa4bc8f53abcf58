/*
 * Maps a tap on the bound view to fragment.selectPokerRiver(), with debouncing from Butter Knife's
 * base listener.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerRiverClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerRiverClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // A tap blocked by the shared debounce flag never reaches this call.
    fragment.selectPokerRiver();
  }
}
