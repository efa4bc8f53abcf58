/*
 * Handles the server reply to a password change for ChangePasswordActivity. It parses the reply
 * into a LoginCallback and shows the password-error snackbar when the data code is -1. Any other
 * code saves the returned token to UserPrefs and closes the screen.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.retrofit.LoginCallback;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class ChangePasswordCallback extends RequestCallback {
    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The activity's progress dialog is closed here in the start hook, so neither the success
        // path nor the error path has to close it.
        this.activity.progressDialog.dismiss();
    }

    @Override
    protected final void onError(int code, String message) {
        super.onError(code, message);
    }

    @Override
    protected final void onRequestSuccess(String tag, Object response) {
        super.onRequestSuccess(tag, (String) response);
        LoginCallback loginCallback = (LoginCallback) new JsonBeanParser(LoginCallback.class).parseBean((String) response);
        // A null parse result does nothing: no snackbar appears, the token is unchanged, and the
        // screen stays open.
        if (loginCallback != null) {
            if (loginCallback.getData().getCode() == -1) {
                this.activity.showSnackbar(this.activity.getString(R.string.text_password_error));
                return;
            }
            UserPrefs.setToken(loginCallback.getToken());
            this.activity.finish();
        }
    }
}
