package net.oblevel.lein.ui.message;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh restarts the message list from page 1.
 */
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MessageActivity activity;

    RefreshListener(MessageActivity messageactivity) {
        this.activity = messageactivity;
    }

    @Override
    public final void onRefresh() {
        // pageNumber must be set before the request, because loadPage reads it.
        this.activity.pageNumber = 1;
        this.activity.loadPage();
    }
}
