package net.oblevel.lein.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import net.oblevel.lein.ui.WelcomeActivity;
import net.oblevel.lein.util.UmengEventTracker;
import net.oblevel.lein.util.UserPrefs;

final class PostButtonListener implements View.OnClickListener {
    final MainActivity activity;

    PostButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The tap is recorded before the login check, so signed-out taps count too.
        UmengEventTracker.recordEvent(activity, "post_button", "");
        // A null or empty uid means no signed-in user, so the welcome screen opens instead of the
        // post-type popup.
        if (TextUtils.isEmpty(UserPrefs.getUid())) {
            Intent accountIntent = new Intent(activity, WelcomeActivity.class);
            activity.startActivity(accountIntent);
        } else {
            activity.imageUploader.show(view);
        }
    }
}
