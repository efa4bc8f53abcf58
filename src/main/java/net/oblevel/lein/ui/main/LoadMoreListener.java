/*
 * Load-more handler for MainNewFragment's swipe layout: it marks the adapter as having more items,
 * requests the current page through loadPage, and then posts an EnabledFlag event.
 */
package net.oblevel.lein.ui.main;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.EnabledFlag;
import net.oblevel.lein.view.MySwipeRefreshLayout;

final class LoadMoreListener implements MySwipeRefreshLayout.OnLoadMoreListener {
    final MainNewFragment fragment;

    LoadMoreListener(MainNewFragment mainNewFragment) {
        fragment = mainNewFragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.adapter.setHasMore(true);
        // page is not changed here; loadPage sends whatever value it currently holds.
        fragment.loadPage();
        EventBus.getDefault().post(new EnabledFlag());
    }
}
