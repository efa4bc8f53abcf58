/*
 * Runs once after a layout pass and gives the six box views (mBoxSB, mBoxBB, mBoxUTG, mBoxPlusOne,
 * mBoxCO, mBoxBTN) the same height as mSB, all read from the InitTableUtil passed to the
 * constructor.
 */
package net.oblevel.lein.util;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class BoxHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final InitTableUtil initTableUtil;

  /**
   * Callback method to be invoked when the global layout state
   * or the visibility of views within the view tree changes.
   */
  @Override
  public void onGlobalLayout() {
    // Removed first so it fires only once; each setLayoutParams below requests another layout,
    // which would otherwise call this listener again.
    initTableUtil.mSB.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // Read inside the callback because the measured height is only set after layout; every box
    // gets this one value.
    final int height = initTableUtil.mSB.getMeasuredHeight();
    RelativeLayout.LayoutParams SBParams = (RelativeLayout.LayoutParams) initTableUtil.mBoxSB.getLayoutParams();
    SBParams.height = height;
    initTableUtil.mBoxSB.setLayoutParams(SBParams);
    RelativeLayout.LayoutParams BBParams = (RelativeLayout.LayoutParams) initTableUtil.mBoxBB.getLayoutParams();
    BBParams.height = height;
    initTableUtil.mBoxBB.setLayoutParams(BBParams);
    RelativeLayout.LayoutParams UTGParams = (RelativeLayout.LayoutParams) initTableUtil.mBoxUTG.getLayoutParams();
    UTGParams.height = height;
    initTableUtil.mBoxUTG.setLayoutParams(UTGParams);
    RelativeLayout.LayoutParams PlusOneParams = (RelativeLayout.LayoutParams) initTableUtil.mBoxPlusOne.getLayoutParams();
    PlusOneParams.height = height;
    initTableUtil.mBoxPlusOne.setLayoutParams(PlusOneParams);
    RelativeLayout.LayoutParams COParams = (RelativeLayout.LayoutParams) initTableUtil.mBoxCO.getLayoutParams();
    COParams.height = height;
    initTableUtil.mBoxCO.setLayoutParams(COParams);
    RelativeLayout.LayoutParams BTNParams = (RelativeLayout.LayoutParams) initTableUtil.mBoxBTN.getLayoutParams();
    BTNParams.height = height;
    initTableUtil.mBoxBTN.setLayoutParams(BTNParams);
  }

  BoxHeightLayoutListener(InitTableUtil initTableUtil) {
    this.initTableUtil = initTableUtil;
  }
}
