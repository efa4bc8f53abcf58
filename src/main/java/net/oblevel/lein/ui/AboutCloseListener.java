/*
 * Closes the held AboutActivity by finishing it whenever the view this listener is set on is
 * clicked.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class AboutCloseListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
