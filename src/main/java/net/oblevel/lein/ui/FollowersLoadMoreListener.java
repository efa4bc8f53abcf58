/*
 * When the list is pulled for more, shows the adapter's loading row and asks FollowersFragment to
 * load its current page.
 */
package net.oblevel.lein.ui;

final class FollowersLoadMoreListener implements net.oblevel.lein.view.MySwipeRefreshLayout.OnLoadMoreListener {
    final FollowersFragment fragment;

    FollowersLoadMoreListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.adapter.setLoadingMore(true);
        fragment.loadPage();
    }
}
