/*
 * Moves its view sideways by writing each animated Float straight to translationX; an animator
 * producing anything other than Float would throw ClassCastException at the cast.
 */
package net.oblevel.lein.ui.post;

import android.animation.ValueAnimator;
import android.view.View;

final class SlideXUpdateListenerAlt implements ValueAnimator.AnimatorUpdateListener {
  private final PostFragment fragment;
  private final View view;

  SlideXUpdateListenerAlt(PostFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    view.setTranslationX((Float) animation.getAnimatedValue());
  }
}
