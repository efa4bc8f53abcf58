/*
 * Pull-to-refresh handler for MainNewFragment. It re-enables load-more, resets page to 1 so
 * loadPage asks for the newest posts, and posts an EnabledFlag event.
 */
package net.oblevel.lein.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.EnabledFlag;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainNewFragment fragment;

    RefreshListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.mSwipeRefreshLayout.setLoadMoreEnable(true);
        // page must be set before loadPage, which reads it to choose the pid it sends.
        fragment.page = 1;
        fragment.loadPage();
        EventBus.getDefault().post(new EnabledFlag());
    }
}
