/*
 * One-time layout listener that sizes MainActivity's top background view after the tab layout has
 * been measured. The view's height becomes DimenUtil.dp56 plus the tab height plus the status bar
 * height.
 */
package net.oblevel.lein.ui.main;

import android.support.design.widget.TabLayout;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import net.oblevel.lein.util.DimenUtil;

final class TopBackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MainActivity activity;
    final TabLayout tabLayout;

    TopBackLayoutListener(MainActivity activity, TabLayout tabLayout) {
        this.activity = activity;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first keeps this from running on every later layout pass.
        tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.mViewPager.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.mTopBack.getLayoutParams();
        // Example: with dp56 at 168, a 144-pixel tab bar and a 72-pixel status bar, the height is
        // 384.
        layoutParams.height = DimenUtil.dp56 + tabLayout.getHeight() + activity.getStatusBarHeight();
        activity.mTopBack.setLayoutParams(layoutParams);
    }
}
