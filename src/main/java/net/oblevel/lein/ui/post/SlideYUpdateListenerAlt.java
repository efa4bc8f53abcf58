/*
 * Each update sets the view's translationY to the animator's current Float, moving it vertically
 * relative to its laid-out position; integer animators would fail the cast.
 */
package net.oblevel.lein.ui.post;

import android.animation.ValueAnimator;
import android.view.View;

final class SlideYUpdateListenerAlt implements ValueAnimator.AnimatorUpdateListener {
  private final PostFragment fragment;
  private final View view;

  SlideYUpdateListenerAlt(PostFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    view.setTranslationY((Float) animation.getAnimatedValue());
  }
}
