/*
 * Closes the held LoginActivity by finishing it whenever the view this listener is set on is
 * clicked.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class LoginCloseListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
