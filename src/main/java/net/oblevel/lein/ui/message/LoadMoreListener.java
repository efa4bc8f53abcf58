package net.oblevel.lein.ui.message;

import net.oblevel.lein.view.MySwipeRefreshLayout;

/**
 * Load-more handler for MessageActivity.
 */
final class LoadMoreListener implements MySwipeRefreshLayout.OnLoadMoreListener {
    final MessageActivity activity;

    LoadMoreListener(MessageActivity messageactivity) {
        this.activity = messageactivity;
    }

    @Override
    public final void onLoadMore() {
        // The adapter is marked as ended before the request, and flag is not changed here.
        this.activity.adapter.setIsEnd(true);
        this.activity.getRequestTag();
    }
}
