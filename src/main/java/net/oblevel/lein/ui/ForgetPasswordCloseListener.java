/*
 * Click handler that finishes ForgetPasswordActivity, closing the screen whichever view it is
 * attached to.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class ForgetPasswordCloseListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordCloseListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
