/*
 * Pull-to-refresh handler for PersonalInformationActivity. It re-enables load-more on the swipe
 * layout and resets pageNumber to 1 so paging starts over, then reloads the user info.
 */
package net.oblevel.lein.ui;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * activity 下拉更新
 */
final class PersonalInfoRefreshListener implements OnRefreshListener {
    final PersonalInformationActivity activity;

    PersonalInfoRefreshListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.mSwipeRefreshLayout.setLoadMoreEnable(true);
        activity.pageNumber = 1;
        activity.loadUserInfo();
    }
}
