package net.oblevel.lein.ui.post;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener on the second flop card's slide onto the board. When the card lands it shines: face
 * down, it is the card to pick for this street.
 */
final class FlopCard2AnimListener extends AnimatorListenerAdapter {
    final PostFragment fragment;

    FlopCard2AnimListener(PostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.pokerFlop2.shinePoker(true, false);
    }
}
