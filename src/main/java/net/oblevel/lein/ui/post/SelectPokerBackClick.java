/*
 * Routes a click to SelectPokerFragment.backToPost, after ButterKnife's debounce filter has
 * dropped rapid repeat taps on the bound view.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectPokerBackClick extends DebouncingOnClickListener {
  final SelectPokerFragment$$ViewInjector injector;
  final SelectPokerFragment fragment;

  SelectPokerBackClick(SelectPokerFragment$$ViewInjector injector,
      SelectPokerFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.backToPost();
  }
}
