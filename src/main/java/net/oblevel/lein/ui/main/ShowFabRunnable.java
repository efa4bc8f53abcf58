package net.oblevel.lein.ui.main;

final class ShowFabRunnable implements Runnable {
    final MainActivity activity;

    ShowFabRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Shows the button only when it is not shown and its visibility is View.GONE (8).
        if (!activity.mFab.isShown() && activity.mFab.getVisibility() == 8) {
            activity.mFab.show();
        }
    }
}
