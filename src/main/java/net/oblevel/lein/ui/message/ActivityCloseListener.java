/*
 * Click handler that closes the held PokerMessageActivity by calling finish on it for any click.
 */
package net.oblevel.lein.ui.message;

import android.view.View;

final class ActivityCloseListener implements View.OnClickListener {
    final PokerMessageActivity activity;

    ActivityCloseListener(PokerMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
