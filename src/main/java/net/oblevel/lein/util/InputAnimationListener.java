package net.oblevel.lein.util;

import android.animation.ValueAnimator;

/**
 * Passes each animated value to the input popup's animation progress. It has no end step.
 */
final class InputAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  final InputNumUtil inputNumUtil;

  /**
   * <p>Notifies the occurrence of another frame of the animation.</p>
   *
   * @param animation The animation which was repeated.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    InputNumUtil.setAnimationProgress(inputNumUtil, (float) animation.getAnimatedValue());
  }

  InputAnimationListener(InputNumUtil inputNumUtil) {
    this.inputNumUtil = inputNumUtil;
  }
}
