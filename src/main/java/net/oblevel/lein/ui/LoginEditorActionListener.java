/*
 * Starts login from the keyboard's action key on the login form, but only when the password field
 * holds more than whitespace.
 */
package net.oblevel.lein.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean result = true;
        // Returning false leaves the action to the default handling. For example, action id 6 with
        // a password of three spaces trims to "", so login is not called.
        if (actionId != 6 || this.activity.mPassword.getText().toString().trim().equals("")) {
            result = false;
        } else {
            this.activity.login();
        }
        return result;
    }
}
