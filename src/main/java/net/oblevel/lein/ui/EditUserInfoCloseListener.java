/*
 * Click listener that closes EditUserInfoActivity without setting a result whenever the bound view
 * is tapped.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class EditUserInfoCloseListener implements View.OnClickListener {
    final EditUserInfoActivity activity;

    EditUserInfoCloseListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
