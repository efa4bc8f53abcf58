/*
 * Drives the close animation of the table popup: each frame's value goes to
 * InitTableUtil.setAnimationProgress, and on the last frame a StatsHolder carrying the table's
 * smallBlind, enabledSeats and seatBets is posted on the default EventBus.
 */
package net.oblevel.lein.util;

import android.animation.ValueAnimator;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.StatsHolder;

final class DismissAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  final PopupDismissListener popupDismissListener;

  /**
   * <p>Notifies the occurrence of another frame of the animation.</p>
   *
   * @param animation The animation which was repeated.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    InitTableUtil.setAnimationProgress(popupDismissListener.initTableUtil, (float) animation.getAnimatedValue());
    // The animator built by PopupDismissListener runs from 0.5 to 1, so 1f marks its final frame.
    if ((float) animation.getAnimatedValue() == 1f) {
      // animation finished
      if (popupDismissListener.initTableUtil.confirmed) {
        // user has confirmed
        EventBus.getDefault().post(new StatsHolder(popupDismissListener.initTableUtil.phase,
            popupDismissListener.initTableUtil.smallBlind, popupDismissListener.initTableUtil.enabledSeats,
            popupDismissListener.initTableUtil.seatBets));
      } else {
        // user not confirmed, phase is posted as -1
        EventBus.getDefault().unregister(popupDismissListener.initTableUtil);
        // Unregistered before this post, so the event no longer reaches initTableUtil's own
        // subscriptions; a phase of -1 tells receivers nothing was confirmed.
        EventBus.getDefault().post(new StatsHolder(-1, popupDismissListener.initTableUtil.smallBlind,
            popupDismissListener.initTableUtil.enabledSeats, popupDismissListener.initTableUtil.seatBets));
      }
    }
  }

  DismissAnimationListener(PopupDismissListener popupDismissListener) {
    this.popupDismissListener = popupDismissListener;
  }
}
