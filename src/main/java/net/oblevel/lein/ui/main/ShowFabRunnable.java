/*
 * Runnable that shows MainActivity's floating button only when it is not shown and its visibility
 * is GONE; an INVISIBLE button is left as it is.
 */
package net.oblevel.lein.ui.main;

import android.view.View;

final class ShowFabRunnable implements Runnable {
    final MainActivity activity;

    ShowFabRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.mFab.isShown() && activity.mFab.getVisibility() == View.GONE) {
            activity.mFab.show();
        }
    }
}
