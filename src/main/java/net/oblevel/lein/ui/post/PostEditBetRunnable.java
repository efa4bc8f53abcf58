/*
 * Writes the stored int into the fragment's bet-or-raise edit field when run, after formatting it
 * with NumberFormatUtil.
 */
package net.oblevel.lein.ui.post;

import net.oblevel.lein.util.NumberFormatUtil;

final class PostEditBetRunnable implements Runnable {
  final PostFragment fragment;
  final int value;

  PostEditBetRunnable(PostFragment fragment, int value) {
    this.fragment = fragment;
    this.value = value;
  }

  @Override
  public void run() {
    fragment.mEditBetOrRaise.setText(NumberFormatUtil.formatNumber(value));
  }
}
