/*
 * On each frame, copies the animator's Float value into the view's translationX, so the animated
 * values are horizontal pixel offsets; the animator must produce floats or the cast fails.
 */
package net.oblevel.lein.ui.post;

import android.animation.ValueAnimator;
import android.view.View;

final class SlideXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PostFragment fragment;
  private final View view;

  SlideXUpdateListener(PostFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    view.setTranslationX((Float) animation.getAnimatedValue());
  }
}
