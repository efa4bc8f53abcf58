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
        // The adapter's loading footer is turned on before the request, and pageNumber is not
        // changed here.
        this.activity.adapter.setLoading(true);
        this.activity.loadPage();
    }
}
