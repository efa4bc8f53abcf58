/*
 * On tap, shows WelcomeActivity's progress and records the tap_login_FB event through
 * UmengEventTracker. It then starts a Facebook read-permission login with the permission list
 * given at construction.
 */
package net.oblevel.lein.ui;

import android.view.View;

import java.util.List;

import net.oblevel.lein.util.UmengEventTracker;

final class WelcomeFacebookClickListener implements View.OnClickListener {
    final WelcomeActivity activity;
    final List permissions;

    WelcomeFacebookClickListener(WelcomeActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showProgress();
        UmengEventTracker.recordEvent(this.activity, "tap_login_FB", "");
        this.activity.loginManager.logInWithReadPermissions(this.activity, this.permissions);
    }
}
