package net.oblevel.lein.util;

import android.animation.ValueAnimator;

/**
 * Passes each animated value straight to the table's animation progress. It has no
 * end-of-animation step.
 */
final class TableAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  final InitTableUtil initTableUtil;

  /**
   * <p>Notifies the occurrence of another frame of the animation.</p>
   *
   * @param animation The animation which was repeated.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    InitTableUtil.setAnimationProgress(initTableUtil, (float) animation.getAnimatedValue());
  }

  TableAnimationListener(InitTableUtil initTableUtil) {
    this.initTableUtil = initTableUtil;
  }
}
