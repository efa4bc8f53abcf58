package net.oblevel.lein.ui.post;

import android.animation.Animator;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.IntArrayHolder;

final class SelectPokerAnimatorListener implements Animator.AnimatorListener {
  final SelectPokerFragment fragment;
  final int[] ids;

  SelectPokerAnimatorListener(SelectPokerFragment fragment, int[] ids) {
    this.fragment = fragment;
    this.ids = ids;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // fragment.mode is read when the animation ends, not when the listener is built.
    EventBus.getDefault().post(new IntArrayHolder(fragment.mode, ids));
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Android calls onAnimationEnd after onAnimationCancel, so a cancelled animation posts the
    // selection twice.
    EventBus.getDefault().post(new IntArrayHolder(fragment.mode, ids));
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
