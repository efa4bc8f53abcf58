/*
 * Click handler that opens MainActivity's drawer from the left edge; the clicked view is not used.
 */
package net.oblevel.lein.ui.main;

import android.view.Gravity;
import android.view.View;

final class DrawerOpenListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mDrawerLayout.openDrawer(Gravity.LEFT);
    }
}
