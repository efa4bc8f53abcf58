package net.oblevel.lein.ui.post;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener PostFragment attaches to a card animation; it reacts to none of its events.
 */
final class FlopCard1AnimListener extends AnimatorListenerAdapter {
    final PostFragment fragment;

    FlopCard1AnimListener(PostFragment fragment) {
        this.fragment = fragment;
    }
}
