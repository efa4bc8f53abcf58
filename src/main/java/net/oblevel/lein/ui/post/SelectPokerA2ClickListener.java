/*
 * Passes a tap on its bound view to fragment.selectPokerA2(); the fragment is fixed at
 * construction.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerA2ClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  SelectPokerA2ClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Butter Knife's debouncing base calls this only if no earlier tap is still being handled.
    fragment.selectPokerA2();
  }
}
