/*
 * Pull-to-refresh restarts the followers list at page 1, so the reply replaces the list rather
 * than appending to it.
 */
package net.oblevel.lein.ui;

final class FollowersRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final FollowersFragment fragment;

    FollowersRefreshListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.page = 1;
        fragment.loadPage();
    }
}
