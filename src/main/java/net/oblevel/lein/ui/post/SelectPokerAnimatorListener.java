/*
 * Posts the chosen card ids, tagged with the fragment's current mode, on the default EventBus once
 * the selection animation ends or is cancelled. The posted flag is reset at each start, so exactly
 * one event goes out per run.
 */
package net.oblevel.lein.ui.post;

import android.animation.Animator;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.IntArrayHolder;

final class SelectPokerAnimatorListener implements Animator.AnimatorListener {
  final SelectPokerFragment fragment;
  final int[] ids;
  /**
   * Set by whichever of end or cancel fires first in a run.
   */
  private boolean posted;

  SelectPokerAnimatorListener(SelectPokerFragment fragment, int[] ids) {
    this.fragment = fragment;
    this.ids = ids;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Clearing here lets a restarted animator post its selection again.
    posted = false;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Skips the post when onAnimationCancel has already sent it in this run.
    if (posted) return;
    posted = true;
    EventBus.getDefault().post(new IntArrayHolder(fragment.mode, ids));
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Android calls onAnimationEnd after onAnimationCancel, so only the first of the two
    // callbacks posts the selection.
    if (posted) return;
    posted = true;
    EventBus.getDefault().post(new IntArrayHolder(fragment.mode, ids));
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
