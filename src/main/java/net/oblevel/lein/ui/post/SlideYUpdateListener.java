/*
 * Writes each animated value to the view's translationY, so the animator's float range is the
 * vertical offset in pixels from the view's laid-out position.
 */
package net.oblevel.lein.ui.post;

import android.animation.ValueAnimator;
import android.view.View;

final class SlideYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PostFragment fragment;
  private final View view;

  SlideYUpdateListener(PostFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    view.setTranslationY((Float) animation.getAnimatedValue());
  }
}
