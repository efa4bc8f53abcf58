/*
 * On each frame, divides the animated Float by range and applies that fraction to the view.
 * Rotation reaches 720 degrees and alpha reaches 1 at the end; for example, half of range gives
 * 360 degrees and alpha 0.5.
 */
package net.oblevel.lein.ui.post;

import android.animation.ValueAnimator;
import android.view.View;

final class RotateAndFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PostFragment fragment;
  private final float range;
  private final View view;

  RotateAndFadeUpdateListener(PostFragment fragment, float range, View view) {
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
