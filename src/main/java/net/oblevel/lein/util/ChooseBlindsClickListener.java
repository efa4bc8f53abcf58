package net.oblevel.lein.util;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap to `chooseBlinds`. Because this extends the debouncing base class, repeated taps
 * in quick succession are dropped.
 */
final class ChooseBlindsClickListener extends DebouncingOnClickListener {
  final InitTableUtil$$ViewInjector injector;

  final InitTableUtil initTableUtil;

  /**
   * Implement this method to handle click events.
   *
   * @param view The view that was clicked
   */
  @Override
  public void doClick(View view) {
    initTableUtil.chooseBlinds();
  }

  ChooseBlindsClickListener(InitTableUtil$$ViewInjector injector, InitTableUtil initTableUtil) {
    this.injector = injector;
    this.initTableUtil = initTableUtil;
  }
}
