package net.oblevel.lein.ui.post;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener PostFragment attaches to a seat's first card as it is dealt. It reacts to none of its
 * events: nothing in PostFragment waits on the first card's landing; the card shows as its deal
 * starts, and PostFadeListener, on the second card, does the work that follows the deal.
 */
final class AnimEndListener extends AnimatorListenerAdapter {
    AnimEndListener(PostFragment fragment) {
    }
}
