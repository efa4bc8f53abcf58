/*
 * Pager listener that records a tap_discover event through UmengEventTracker when the page at
 * index 1 is selected. The scroll callbacks do nothing.
 */
package net.oblevel.lein.ui.main;

import android.support.v4.view.ViewPager;

import net.oblevel.lein.util.UmengEventTracker;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Only position 1 is tracked; selecting any other position records nothing.
        if (position == 1) {
            UmengEventTracker.recordEvent(activity, "tap_discover", "");
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
