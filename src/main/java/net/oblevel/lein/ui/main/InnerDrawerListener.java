/*
 * DrawerLayout listener that closes MainActivity's inner end drawer as soon as the drawer it
 * watches starts to move. The slide, opened and closed callbacks do nothing.
 */
package net.oblevel.lein.ui.main;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class InnerDrawerListener implements DrawerLayout.DrawerListener {
    final MainActivity activity;

    InnerDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        switch (newState) {
            // 1 and 2 are DrawerLayout.STATE_DRAGGING and STATE_SETTLING. STATE_IDLE (0) falls
            // through the switch, and the inner drawer is left as it is.
            case 1:
            case 2:
                if (activity.mInnerDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                    activity.mInnerDrawerLayout.closeDrawer(GravityCompat.END);
                    return;
                }
                break;
        }
    }
}
