/*
 * On the first global layout only, moves the scroll view's autoScrollPosition back by the view's
 * width, using resetPositionCount as a one-shot guard.
 */
package net.oblevel.lein.view;

import android.view.ViewTreeObserver;

final class AutoScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AutoScrollHorizontalScrollView scrollView;

    AutoScrollLayoutListener(AutoScrollHorizontalScrollView sv) {
        scrollView = sv;
    }

    public final void onGlobalLayout() {
        if (scrollView.resetPositionCount == 0) {
            scrollView.resetPositionCount += 1;
            // For example, a position of 1500 with a width of 500 becomes 1000; later layouts skip
            // this because the count is no longer 0.
            scrollView.autoScrollPosition = (scrollView.autoScrollPosition - scrollView.getWidth());
        }
    }
}
