/*
 * Passes a tap on its bound view to fragment.selectPokerA(); the fragment is fixed at
 * construction.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerAClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerAClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // A second tap before the debounce flag resets never reaches this call.
    fragment.selectPokerA();
  }
}
