/*
 * Toggles the image option's visibility for its scaleX animator. This animator runs after the text
 * pair finishes. A show run makes the view visible at its start, and a hide run makes it invisible
 * at its end, so the view shrinks from 1 to 0.8 before it disappears.
 */
package net.oblevel.lein.util;

import android.animation.Animator;
import android.view.View;

final class PostImageAnimListener implements Animator.AnimatorListener {
    final PostPopupMenu menu;
    final boolean show;

    /**
     * Each animateItems call creates a new listener, so the show flag always matches the direction
     * of that run.
     */
    PostImageAnimListener(PostPopupMenu popupMenu, boolean showAnim) {
        this.menu = popupMenu;
        this.show = showAnim;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (show) {
            menu.postImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!show) {
            menu.postImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}
