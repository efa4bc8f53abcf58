/*
 * Closes MessageActivity by calling finish() when the toolbar navigation icon it is attached to is
 * clicked.
 */
package net.oblevel.lein.ui.message;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final MessageActivity activity;

    BackClickListener(MessageActivity messageactivity) {
        this.activity = messageactivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
