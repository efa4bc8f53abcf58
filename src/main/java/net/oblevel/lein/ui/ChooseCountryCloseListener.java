/*
 * Click listener that closes ChooseCountryActivity without setting a result whenever the bound
 * view is tapped.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class ChooseCountryCloseListener implements View.OnClickListener {
    final ChooseCountryActivity activity;

    ChooseCountryCloseListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
