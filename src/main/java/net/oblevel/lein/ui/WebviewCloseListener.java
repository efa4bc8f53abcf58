/*
 * Click listener that closes WebviewActivity without setting a result whenever the bound view is
 * tapped.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class WebviewCloseListener implements View.OnClickListener {
    final WebviewActivity activity;

    WebviewCloseListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
