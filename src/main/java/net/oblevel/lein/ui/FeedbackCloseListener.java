/*
 * Click handler that closes its FeedbackActivity by calling finish, whatever view was clicked.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class FeedbackCloseListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackCloseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
