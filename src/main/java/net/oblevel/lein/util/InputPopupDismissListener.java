/*
 * When the input popup closes, runs a 150 ms animation from 0.5 to 1 whose frames
 * InputDismissAnimationListener passes to InputNumUtil.setAnimationProgress.
 */
package net.oblevel.lein.util;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

final class InputPopupDismissListener implements PopupWindow.OnDismissListener {
  final InputNumUtil inputNumUtil;

  /**
   * Called when this popup window is dismissed.
   */
  @Override
  public void onDismiss() {
    ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f);
    animator.setDuration(150L);
    animator.addUpdateListener(new InputDismissAnimationListener(this));
    animator.start();
  }

  InputPopupDismissListener(InputNumUtil inputNumUtil) {
    this.inputNumUtil = inputNumUtil;
  }
}
