package net.oblevel.lein.util;

import android.view.View;

import net.oblevel.lein.ui.guide.GuideTablePopupWindow;

/**
 * Collects screen positions and measured sizes of three views for the guide popup. Values are 0
 * until the views have been laid out, so this runs after layout.
 */
final class GuidePositionRunnable implements Runnable {
  final InitTableUtil initTableUtil;

  final GuideTablePopupWindow guideTablePopupWindow;

  final View view;

  /**
   * Starts executing the active part of the class' code. This method is
   * called when a thread is started that has been created with a class which
   * implements {@code Runnable}.
   */
  @Override
  public void run() {
    // Each array receives {x, y} in screen pixels from `getLocationOnScreen`.
    int[] nextPosition = new int[2];
    int[] sbChipPosition = new int[2];
    int[] plusOneSeekPosition = new int[2];
    initTableUtil.mNext.getLocationOnScreen(nextPosition);
    initTableUtil.mSBChip.getLocationOnScreen(sbChipPosition);
    initTableUtil.mPlusOneSeek.getLocationOnScreen(plusOneSeekPosition);
    int nextWidth = initTableUtil.mNext.getMeasuredWidth();
    int nextHeight = initTableUtil.mNext.getMeasuredHeight();
    int sbChipWidth = initTableUtil.mSBChip.getMeasuredWidth();
    int sbChipHeight = initTableUtil.mSBChip.getMeasuredHeight();
    int plusOneSeekHeight = initTableUtil.mPlusOneSeek.getMeasuredHeight();
    guideTablePopupWindow.showGuide(view, nextPosition, nextWidth, nextHeight, sbChipPosition, sbChipWidth, sbChipHeight, plusOneSeekPosition, plusOneSeekHeight);
  }

  GuidePositionRunnable(InitTableUtil initTableUtil, GuideTablePopupWindow guideTablePopupWindow, View view) {
    this.initTableUtil = initTableUtil;
    this.guideTablePopupWindow = guideTablePopupWindow;
    this.view = view;
  }
}
