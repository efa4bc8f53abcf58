/*
 * Click listener that closes SwitchLanguageActivity without setting a result whenever the bound
 * view is tapped.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class SwitchLanguageCloseListener implements View.OnClickListener {
    final SwitchLanguageActivity activity;

    SwitchLanguageCloseListener(SwitchLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
