/*
 * Makes the text option visible when its grow animation starts and invisible when its shrink ends.
 * Only the scaleX animator of the text pair carries this listener. Its partner scaleY animator
 * runs in parallel, so the visibility change also matches the vertical scale.
 */
package net.oblevel.lein.util;

import android.animation.Animator;
import android.view.View;

final class PostTextAnimListener implements Animator.AnimatorListener {
    final PostPopupMenu menu;
    final boolean show;

    /**
     * The menu reference is only used to reach postTextView at the start or end of an animation.
     */
    PostTextAnimListener(PostPopupMenu popupMenu, boolean showAnim) {
        this.menu = popupMenu;
        this.show = showAnim;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (show) {
            menu.postTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!show) {
            menu.postTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
