package net.oblevel.lein.ui.post;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener on the river card's slide onto the board. When the card lands it shines: face down, it
 * is the card to pick for this street.
 */
final class RiverCardAnimListener extends AnimatorListenerAdapter {
    final PostFragment fragment;

    RiverCardAnimListener(PostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.pokerRiver.shinePoker(true, false);
    }
}
