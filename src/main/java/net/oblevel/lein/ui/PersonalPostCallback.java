/*
 * Loads one page of posts into PersonalPostFragment. Page 1 replaces the list, later pages append
 * to it, and the page counter advances after every parsed reply. Load-more is switched on only
 * when the reply held a full page.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.MainNewCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

//列表回调
final class PersonalPostCallback extends RequestCallback {
    final PersonalPostFragment fragment;

    PersonalPostCallback(PersonalPostFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.adapter.setLoadingMore(false);
        fragment.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected void onError(int errorCode, String error) {
        super.onError(errorCode, error);
        if (2 == errorCode) {
            fragment.adapter.setNoMoreData();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSuccess(String url, Object o) {
        String s = (String) o;
        super.onSuccess(url, s);
        JsonBeanParser<MainNewCallback> parser = new JsonBeanParser<>(MainNewCallback.class);
        MainNewCallback postList = parser.parseBean(s);
        if (postList == null || postList.getData() == null) return;
        List<FullTable> list = postList.getData().getList();
        // 20 is the page size. For example, page 1 with 20 posts leaves load-more on and page
        // becomes 2; page 2 with 7 posts turns it off and page becomes 3.
        if (list == null || list.size() < 20) {
            fragment.mSwipeRefreshLayout.setLoadMoreEnable(false);
        } else {
            fragment.mSwipeRefreshLayout.setLoadMoreEnable(true);
        }
        if (fragment.page == 1) {
            fragment.posts.clear();
        }
        // A null list still refreshes the adapter and still advances the page.
        if (list != null) {
            fragment.posts.addAll(list);
        }
        fragment.adapter.setData(fragment.posts);
        fragment.adapter.notifyDataSetChanged();
        fragment.page++;
    }
}
