/*
 * Chains view reveals onto another animation. When that animation starts, startView is shown. When
 * it ends, fadeView fades in over 500 ms, and unless the fragment's undoing flag is set, the
 * fragment's bottom controls and pot views are brought up. It writes directly to PostFragment's
 * view fields, so those views must exist before the watched animation ends.
 */
package net.oblevel.lein.ui.post;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

final class PostFadeListener implements Animator.AnimatorListener {
    final PostFragment fragment;
    final View startView;
    final View fadeView;

    PostFadeListener(PostFragment fragment, View startView, View fadeView) {
        this.fragment = fragment;
        this.startView = startView;
        this.fadeView = fadeView;
    }

    @Override
    public final void onAnimationRepeat(Animator paramAnimator) {
    }

    @Override
    public final void onAnimationCancel(Animator paramAnimator) {
    }

    @Override
    public final void onAnimationStart(Animator paramAnimator) {
        startView.setVisibility(View.VISIBLE);
    }

    /**
     * Platform animators also call this after onAnimationCancel, so a cancelled animation still
     * runs the reveals below.
     */
    @Override
    public final void onAnimationEnd(Animator paramAnimator) {
        fadeView.setVisibility(View.VISIBLE);
        ObjectAnimator AlphaAnimatorIn = ObjectAnimator.ofFloat(this.fadeView, "alpha", new float[]{0.0F, 1.0F});
        AlphaAnimatorIn.setDuration(500L);
        AlphaAnimatorIn.setInterpolator(new AccelerateDecelerateInterpolator());
        AlphaAnimatorIn.start();
        // Of these views only the bottom bar gets an alpha animation; the seek bar and the pot
        // views are just made visible.
        if (!this.fragment.undoing) {
            PostFragment.prepareBottomControls(this.fragment);
            fragment.mBottomBar.setVisibility(View.VISIBLE);
            fragment.mSeekBar.setVisibility(View.VISIBLE);
            ObjectAnimator ObjectAnimatorIn = ObjectAnimator.ofFloat(this.fragment.mBottomBar, "alpha", new float[]{0.0F, 1.0F});
            ObjectAnimatorIn.setDuration(500L);
            ObjectAnimatorIn.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimatorIn.start();
            this.fragment.mPot.setVisibility(View.VISIBLE);
            this.fragment.mPotChip.setVisibility(View.VISIBLE);
        }

    }
}
