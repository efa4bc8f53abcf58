/*
 * Handles load-more for PersonalInformationActivity. It first marks the adapter as having more
 * items, then asks the activity to load the next posts.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.view.MySwipeRefreshLayout.OnLoadMoreListener;

/**
 * activity 上拉加载
 */
final class PersonalInfoLoadMoreListener implements OnLoadMoreListener {
    final PersonalInformationActivity activity;

    PersonalInfoLoadMoreListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.adapter.setHasMore(true);
        activity.loadPosts();
    }
}
