/*
 * When the table popup closes, runs a 1000 ms animation from 0.5 to 1; DismissAnimationListener
 * applies each frame and posts the StatsHolder at the end.
 */
package net.oblevel.lein.util;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
  final InitTableUtil initTableUtil;

  /**
   * Called when this popup window is dismissed.
   */
  @Override
  public void onDismiss() {
    ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f);
    animator.setDuration(1000L);
    animator.addUpdateListener(new DismissAnimationListener(this));
    animator.start();
  }

  PopupDismissListener(InitTableUtil initTableUtil) {
    this.initTableUtil = initTableUtil;
  }
}
