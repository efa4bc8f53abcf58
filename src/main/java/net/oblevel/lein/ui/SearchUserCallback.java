/*
 * Loads pages of user search results into SearchUserFragment. Page 1 replaces the list, later
 * pages add to it, and the page counter moves on after each success. A page with fewer than 20
 * users turns load-more off, while a full page turns it on. onStart stops both refresh indicators
 * and the adapter's loading state.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.retrofit.UserData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class SearchUserCallback extends RequestCallback {
    final SearchUserFragment fragment;

    SearchUserCallback(SearchUserFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
        this.fragment.userAdapter.setLoadingMore(false);
        this.fragment.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected final void onError(int code, String message) {
        super.onError(code, message);
        // Only error code 2 clears the adapter and redraws it; any other code leaves the current
        // results on screen.
        if (2 == code) {
            this.fragment.userAdapter.clear();
            this.fragment.userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onRequestSuccess(String tag, Object response) {
        super.onRequestSuccess(tag, (String) response);
        JsonBeanParser<UserData> parser = new JsonBeanParser(UserData.class);
        if (this.fragment.page == 1) {
            this.fragment.users.clear();
        }
        List<UserData> users = parser.parseBeanList((String) response, "user");
        if (users == null || users.size() < 20) {
            this.fragment.mSwipeRefreshLayout.setLoadMoreEnable(false);
        } else {
            this.fragment.mSwipeRefreshLayout.setLoadMoreEnable(true);
        }
        this.fragment.users.addAll(users);
        this.fragment.userAdapter.setUsers(this.fragment.users);
        this.fragment.userAdapter.notifyDataSetChanged();
        // The page number goes up only on success, so after a failure the next request asks for
        // the same page again.
        this.fragment.page++;
    }
}
