package net.oblevel.lein.ui.message;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Pull-to-refresh asks for another page through loadPage without resetting any state first.
 */
final class PokerRefreshListener implements OnRefreshListener {
    final PokerMessageActivity activity;

    PokerRefreshListener(PokerMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPage();
    }
}
