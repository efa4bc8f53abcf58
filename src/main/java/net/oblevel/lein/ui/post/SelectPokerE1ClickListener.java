/*
 * Debounced click handler for PostFragment. ButterKnife's DebouncingOnClickListener filters rapid
 * repeat taps, and each accepted click calls selectPokerE1 on the held fragment.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerE1ClickListener extends DebouncingOnClickListener {
  private final PostFragment$$ViewInjector injector;
  private final PostFragment fragment;

  SelectPokerE1ClickListener(PostFragment$$ViewInjector variable, PostFragment fragment) {
    this.injector = variable;
    this.fragment = fragment;
  }

  @Override public final void doClick(View view) {
    fragment.selectPokerE1();
  }
}
