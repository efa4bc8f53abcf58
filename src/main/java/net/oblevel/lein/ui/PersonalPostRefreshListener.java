/*
 * On a pull-down, resets the fragment's counter to 1 before loading, so PersonalPostCallback
 * replaces the list instead of appending to it.
 */
package net.oblevel.lein.ui;

import android.support.v4.widget.SwipeRefreshLayout;

// 下拉刷新
final class PersonalPostRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PersonalPostFragment fragment;

    PersonalPostRefreshListener(PersonalPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadPage();
    }
}
