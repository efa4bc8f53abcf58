package net.oblevel.lein.ui.post;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener PostFragment attaches to a card animation; it reacts to none of its events.
 */
final class AnimEndListener extends AnimatorListenerAdapter {
    final PostFragment fragment;

    AnimEndListener(PostFragment fragment) {
        this.fragment = fragment;
    }
}
