package net.oblevel.lein.util;

import android.widget.RelativeLayout;

/**
 * Sizes the blinds container and the menu from measured views. Measured sizes are 0 before the
 * first measure pass, so this must run after layout.
 */
final class LayoutSizeRunnable implements Runnable {
  final InitTableUtil initTableUtil;

  /**
   * Starts executing the active part of the class' code. This method is
   * called when a thread is started that has been created with a class which
   * implements {@code Runnable}.
   */
  @Override
  public void run() {
    // size the container and the menu from the measured big blind views
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) initTableUtil.mSbAndBbContainer.getLayoutParams();
    layoutParams.height = initTableUtil.mBigBlind.getMeasuredHeight();
    initTableUtil.mSbAndBbContainer.setLayoutParams(layoutParams);
    RelativeLayout.LayoutParams r = (RelativeLayout.LayoutParams) initTableUtil.mMenu.getLayoutParams();
    // The menu is made square: its side equals the big blind edit's measured height.
    r.height = initTableUtil.mBigBlindEdit.getMeasuredHeight();
    r.width = initTableUtil.mBigBlindEdit.getMeasuredHeight();
    initTableUtil.mMenu.setLayoutParams(r);
    // The chooser is built here because it needs the container's measured width.
    initTableUtil.blindsChooser = new ChooseBlindsUtil(initTableUtil.activity, initTableUtil.mSbAndBbContainer.getMeasuredWidth());
  }

  LayoutSizeRunnable(InitTableUtil initTableUtil) {
    this.initTableUtil = initTableUtil;
  }
}
