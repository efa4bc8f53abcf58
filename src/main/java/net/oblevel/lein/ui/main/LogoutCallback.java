/*
 * Callback for the logout request. On success it wipes the stored user fields, opens the welcome
 * screen, refreshes the signed-in display, ends the Twitter and Facebook sessions, and finishes
 * MainActivity.
 */
package net.oblevel.lein.ui.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.facebook.login.LoginManager;

import net.oblevel.lein.ui.WelcomeActivity;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class LogoutCallback extends RequestCallback<String> {
    final LogoutDialogListener parent;
    final ProgressDialog dialog;

    LogoutCallback(LogoutDialogListener parent, Context context, ProgressDialog progressDialog) {
        super(context);
        this.parent = parent;
        dialog = progressDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The progress dialog shown by LogoutDialogListener is dismissed when the request starts,
        // not when it ends.
        dialog.dismiss();
    }

    @Override
    protected final void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        // Country is cleared with null, while the text fields are set to empty strings.
        UserPrefs.saveCountry(null);
        UserPrefs.setEmail("");
        UserPrefs.setName("");
        UserPrefs.setAvatar("");
        UserPrefs.setToken("");
        UserPrefs.setUid("");
        UserPrefs.setDeviceToken("");
        parent.activity.startActivity(new Intent(parent.activity, WelcomeActivity.class));
        // showSignedInUser runs after every field has been cleared.
        parent.activity.showSignedInUser();
        com.twitter.sdk.android.core.TwitterCore.getInstance().getSessionManager().clearActiveSession();
        LoginManager.getInstance().logOut();
        // finish comes last, after WelcomeActivity has been started, so the main screen closes
        // behind the welcome screen.
        parent.activity.finish();
    }
}
