/*
 * Places the pull arrow directly under mGuideSeek, shifted left by 27/130 of its own measured
 * width.
 */
package net.oblevel.lein.ui.guide;

final class PullRunnable implements Runnable {
    final int[] seekPosition;
    final int seekHeight;
    final int statusHeight;
    final GuideTablePopupWindow window;

    PullRunnable(GuideTablePopupWindow window, int[] seekPosition, int seekHeight, int statusHeight) {
        this.window = window;
        this.seekPosition = seekPosition;
        this.seekHeight = seekHeight;
        this.statusHeight = statusHeight;
    }

    @Override
    public final void run() {
        // A 130 pixel wide arrow starts 27 pixels left of mGuideSeek's x.
        window.mPull.setX(seekPosition[0] - window.mPull.getMeasuredWidth() * 27 / 130f);
        window.mPull.setY(seekPosition[1] + seekHeight - statusHeight);
    }
}
