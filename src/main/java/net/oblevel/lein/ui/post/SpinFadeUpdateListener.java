/*
 * Turns the animated value into a fraction of range and uses it to spin the view through up to two
 * full turns while fading it in; a value of 25 with a range of 100 gives 180 degrees and alpha
 * 0.25.
 */
package net.oblevel.lein.ui.post;

import android.animation.ValueAnimator;
import android.view.View;

final class SpinFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PostFragment fragment;
  private final float range;
  private final View view;

  SpinFadeUpdateListener(PostFragment fragment, float range, View view) {
    this.fragment = fragment;
    this.range = range;
    this.view = view;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    float value = (Float) animation.getAnimatedValue();
    float fraction = value / range;

    view.setRotation(fraction * 360 * 2);
    view.setAlpha(1.0f * fraction);
  }
}
