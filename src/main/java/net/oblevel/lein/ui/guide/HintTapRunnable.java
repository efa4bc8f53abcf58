/*
 * Places the tap hint label to the right of the tap icon beneath mGuideSBChip, using the icon's
 * measured size.
 */
package net.oblevel.lein.ui.guide;

final class HintTapRunnable implements Runnable {
    final int[] sbChipPosition;
    final int sbChipHeight;
    final int statusHeight;
    final GuideTablePopupWindow window;

    HintTapRunnable(GuideTablePopupWindow window, int[] sbChipPosition, int sbChipHeight, int statusHeight) {
        this.window = window;
        this.sbChipPosition = sbChipPosition;
        this.sbChipHeight = sbChipHeight;
        this.statusHeight = statusHeight;
    }

    @Override
    public final void run() {
        // x equals the chip x plus 44/55 of the icon width; a 55 pixel icon puts the label 44
        // pixels right of the chip.
        window.mGuideHintTap.setX(sbChipPosition[0] - window.mTap.getMeasuredWidth() * 11 / 55f + window.mTap.getMeasuredWidth());
        // The label's bottom lines up with the bottom of the tap icon.
        window.mGuideHintTap.setY(sbChipPosition[1] + sbChipHeight - statusHeight + window.mTap.getMeasuredHeight() - window.mGuideHintTap.getMeasuredHeight());
    }
}
