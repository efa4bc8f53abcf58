/*
 * Binds a tap on its view to fragment.selectPokerFlop2(); the click is debounced by the base
 * class.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerFlop2ClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerFlop2ClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment handles the tap; the listener itself keeps no state beyond its two references.
    fragment.selectPokerFlop2();
  }
}
