/*
 * Places the pull hint label beside the pull arrow under mGuideSeek, once the label and the arrow
 * have been measured.
 */
package net.oblevel.lein.ui.guide;

import net.oblevel.lein.util.UserPrefs;

final class HintPullRunnable implements Runnable {
    final int[] seekPosition;
    final int seekHeight;
    final int statusHeight;
    final GuideTablePopupWindow window;

    HintPullRunnable(GuideTablePopupWindow window, int[] seekPosition, int seekHeight, int statusHeight) {
        this.window = window;
        this.seekPosition = seekPosition;
        this.seekHeight = seekHeight;
        this.statusHeight = statusHeight;
    }

    @Override
    public final void run() {
        // The zh-CN label is shifted further left. With a 200 pixel label it starts 140 pixels
        // left of the seek x; otherwise it starts 80 pixels left.
        if (UserPrefs.getLanguage().equals("zh-CN")) {
            window.mGuideHintPull.setX(seekPosition[0] - window.mGuideHintPull.getMeasuredWidth() * 7 / 10f);
        } else {
            window.mGuideHintPull.setX(seekPosition[0] - window.mGuideHintPull.getMeasuredWidth() * 2 / 5f);
        }
        // Centres the label vertically on the bottom edge of the pull arrow, which sits directly
        // under mGuideSeek.
        window.mGuideHintPull.setY(seekPosition[1] + seekHeight - statusHeight + window.mPull.getMeasuredHeight() - window.mGuideHintPull.getMeasuredHeight() / 2f);
    }
}
