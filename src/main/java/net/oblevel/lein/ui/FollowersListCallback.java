/*
 * Applies one page of a user-list reply to FollowersFragment. Page 1 replaces the list and later
 * pages append to it. Load-more stays enabled only while full pages keep arriving.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.retrofit.UserData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class FollowersListCallback extends RequestCallback {
    final FollowersFragment fragment;

    FollowersListCallback(FollowersFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clears both the pull-to-refresh and the load-more indicators before the result is
        // handled.
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.adapter.setLoadingMore(false);
        fragment.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected final void onError(int request, String errorMsg) {
        super.onError(request, errorMsg);
        // Only request code 2 makes the adapter show its load-error row.
        if (2 == request) {
            fragment.adapter.showLoadError();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onRequestSuccess(String requestFlag, Object resultObj) {
        String result = (String) resultObj;

        super.onRequestSuccess(requestFlag, result);
        JsonBeanParser<UserData> userParser = new JsonBeanParser<>(UserData.class);
        if (fragment.page == 1) {
            fragment.userList.clear();
        }
        List<UserData> list = userParser.parseBeanList(result, "list");
        // A page of 20 or more rows means more may follow; a page of 15 turns load-more off.
        if (list != null && list.size() >= 20) {
            fragment.mSwipeRefreshLayout.setLoadMoreEnable(true);
        } else {
            fragment.mSwipeRefreshLayout.setLoadMoreEnable(false);
        }
        // For the getFriend action every returned user gets is_friend 1, so a secondary tap on it
        // removes the friend.
        if (fragment.action.equals("getFriend")) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIs_friend(1);
            }
        }
        fragment.userList.addAll(list);
        fragment.adapter.setUsers(fragment.userList);
        fragment.adapter.notifyDataSetChanged();
        // The page only advances after a successful load, so the next loadPage fetches the
        // following page; a refresh resets it to 1.
        fragment.page++;
    }
}
