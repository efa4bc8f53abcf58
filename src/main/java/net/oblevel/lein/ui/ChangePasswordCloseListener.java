/*
 * Click listener that closes ChangePasswordActivity without setting a result whenever the bound
 * view is tapped.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class ChangePasswordCloseListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordCloseListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
