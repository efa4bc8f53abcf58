/*
 * On a pull-up, marks the adapter as loading and asks the fragment for the page its counter
 * currently names.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.view.MySwipeRefreshLayout;

// 上拉加载
final class PersonalPostLoadMoreListener implements MySwipeRefreshLayout.OnLoadMoreListener {

    final PersonalPostFragment fragment;

    PersonalPostLoadMoreListener(PersonalPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.adapter.setLoadingMore(true);
        fragment.loadPage();
    }
}
