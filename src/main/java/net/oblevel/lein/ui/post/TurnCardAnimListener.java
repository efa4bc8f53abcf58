package net.oblevel.lein.ui.post;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener on the turn card's slide onto the board. When the card lands it shines: face down, it is
 * the card to pick for this street.
 */
final class TurnCardAnimListener extends AnimatorListenerAdapter {
    final PostFragment fragment;

    TurnCardAnimListener(PostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.pokerTurn.shinePoker(true, false);
    }
}
