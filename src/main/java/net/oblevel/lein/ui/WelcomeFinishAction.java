/*
 * Login-finished listener that holds WelcomeActivity directly, unlike the Facebook and Twitter
 * finish actions, which reach it through their chain of callbacks.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.util.LoginFinishedListener;

final class WelcomeFinishAction implements LoginFinishedListener {
    final WelcomeActivity activity;

    WelcomeFinishAction(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls hideProgress() first, then finishes WelcomeActivity.
     */
    @Override
    public final void onLoginFinished() {
        this.activity.hideProgress();
        this.activity.finish();
    }
}
