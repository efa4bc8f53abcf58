package net.oblevel.lein.util;

import android.animation.ValueAnimator;

/**
 * Passes each animated value to the input popup's animation progress while it closes.
 */
final class InputDismissAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  final InputPopupDismissListener inputPopupDismissListener;

  /**
   * <p>Notifies the occurrence of another frame of the animation.</p>
   *
   * @param animation The animation which was repeated.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    InputNumUtil.setAnimationProgress(inputPopupDismissListener.inputNumUtil, (float) animation.getAnimatedValue());
  }

  InputDismissAnimationListener(InputPopupDismissListener inputPopupDismissListener) {
    this.inputPopupDismissListener = inputPopupDismissListener;
  }
}
