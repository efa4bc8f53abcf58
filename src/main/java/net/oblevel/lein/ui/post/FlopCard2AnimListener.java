package net.oblevel.lein.ui.post;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener PostFragment attaches to a card animation; it reacts to none of its events.
 */
final class FlopCard2AnimListener extends AnimatorListenerAdapter {
    final PostFragment fragment;

    FlopCard2AnimListener(PostFragment fragment) {
        this.fragment = fragment;
    }
}
