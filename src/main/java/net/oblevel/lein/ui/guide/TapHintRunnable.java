/*
 * Places the tap icon directly under mGuideSBChip, shifted left by 12/55 of its measured width.
 */
package net.oblevel.lein.ui.guide;

final class TapHintRunnable implements Runnable {
    final int[] sbChipPosition;
    final int sbChipHeight;
    final int statusHeight;
    final GuideTablePopupWindow window;

    TapHintRunnable(GuideTablePopupWindow window, int[] sbChipPosition, int sbChipHeight, int statusHeight) {
        this.window = window;
        this.sbChipPosition = sbChipPosition;
        this.sbChipHeight = sbChipHeight;
        this.statusHeight = statusHeight;
    }

    @Override
    public final void run() {
        // A 55 pixel wide icon starts 12 pixels left of the chip; HintTapRunnable uses the same
        // width to place its label.
        window.mTap.setX(sbChipPosition[0] - window.mTap.getMeasuredWidth() * 12 / 55f);
        window.mTap.setY(sbChipPosition[1] + sbChipHeight - statusHeight);
    }
}
