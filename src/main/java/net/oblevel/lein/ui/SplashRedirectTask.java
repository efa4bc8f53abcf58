/*
 * Runnable for SplashActivity that opens MainActivity when UserPrefs holds a non-empty uid, and
 * WelcomeActivity otherwise. Both paths use the same slide-in-from-right transition.
 */
package net.oblevel.lein.ui;

import android.content.Intent;
import android.text.TextUtils;

import net.oblevel.lein.R;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;

final class SplashRedirectTask implements Runnable {
    final SplashActivity activity;

    SplashRedirectTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(UserPrefs.getUid())) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        } else {
            this.activity.startActivity(new Intent(this.activity, WelcomeActivity.class));
            this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
        // Finishing takes the splash off the back stack, so pressing Back on the next screen does
        // not return to it.
        this.activity.finish();
    }
}
