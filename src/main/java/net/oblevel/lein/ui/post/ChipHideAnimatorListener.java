/*
 * Animator callback that hides one of six PostFragment chip views, chosen by a chip index fixed at
 * construction. Indexes map in pairs: 0 and 1 to mChipA, 2 and 3 to mChipB, and so on up to 10 and
 * 11 to mChipF; for example, index 7 hides mChipD.
 */
package net.oblevel.lein.ui.post;

import android.animation.Animator;
import android.view.View;

final class ChipHideAnimatorListener implements Animator.AnimatorListener {
  private final PostFragment fragment;
  private final int chipIndex;

  ChipHideAnimatorListener(PostFragment fragment, int chipIndex) {
    this.fragment = fragment;
    this.chipIndex = chipIndex;
  }

  @Override public final void onAnimationEnd(Animator animation) {
  }

  @Override public final void onAnimationCancel(Animator animation) {
  }

  @Override public final void onAnimationStart(Animator animation) {
  }

  /**
   * Only the repeat callback acts, so the chip is hidden at a repeat of the animation, not at its
   * start or end; an index outside 0 to 11 changes nothing.
   */
  @Override public final void onAnimationRepeat(Animator animation) {
    switch (chipIndex) {

        case 0:
        case 1:
            fragment.mChipA.setVisibility(View.INVISIBLE);
            break;

        case 2:
        case 3:
            fragment.mChipB.setVisibility(View.INVISIBLE);
            break;

        case 4:
        case 5:
            fragment.mChipC.setVisibility(View.INVISIBLE);
            break;

        case 6:
        case 7:
            fragment.mChipD.setVisibility(View.INVISIBLE);
            break;

        case 8:
        case 9:
            fragment.mChipE.setVisibility(View.INVISIBLE);
            break;

        case 10:
        case 11:
            fragment.mChipF.setVisibility(View.INVISIBLE);
            break;
    }
  }
}
