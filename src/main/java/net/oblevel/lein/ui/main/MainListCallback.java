package net.oblevel.lein.ui.main;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.MainNewCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

/**
 * Resets the main list's loading state when a feed request starts, then merges the parsed posts
 * into fragment.posts according to action and page.
 */
final class MainListCallback extends RequestCallback {
    final MainNewFragment fragment;

    MainListCallback(MainNewFragment fragment, Context baseActivity) {
        super(baseActivity);
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        // Each request starts with the pull-to-refresh spinner, the load-more footer and the
        // adapter's has-more flag all switched off.
        super.onStart();
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        fragment.adapter.setHasMore(false);
        fragment.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected final void onError(int code, String msg) {
        super.onError(code, msg);
        // Only error code 2 switches the adapter to its no-data state; other codes get nothing
        // beyond super.onError.
        if (2 == code) {
            fragment.adapter.setNoData();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onSuccess(String url, Object res) {
        String responseJson = (String) res;
        super.onSuccess(url, responseJson);
        // Any exception while parsing or merging is caught, so the lists keep whatever state they
        // had reached; before the first page the no-data row replaces the loading one.
        try {
            MainNewCallback callback = (MainNewCallback) new JsonBeanParser<>(MainNewCallback.class).parseBean(responseJson);
            List<FullTable> data = callback.getData().getList();
            // A null or empty list leaves posts and cache unchanged; on page 1 of "get" it means no
            // new post, so load-more still goes on after the oldest post held.
            if (data != null && data.size() != 0) {
                if (TextUtils.equals("get", fragment.action)) {
                    int diff = callback.getData().getDiff();
                    // For "get", a first-page response moves page on to 2 (gotNewPost,
                    // gotNoNewPost), so load-more asks for the posts after the oldest one.
                    if (fragment.page == 1) {
                        // a non-zero diff means the first page was replaced; the old posts are kept aside
                        if (diff != 0) {
                            // Example: posts [A,B] and a response [C,D] with non-zero diff give
                            // posts [C,D] and cache [A,B].
                            fragment.cachedPostTables.addAll(fragment.posts);
                            fragment.posts.clear();
                            fragment.posts.addAll(data);
                            fragment.gotNewPost();
                        } else {
                            if (fragment.cachedPostTables.size() > 0) {
                                // Continuing the example, a diff-0 response [E] gives [C,D,E,A,B]
                                // and empties the cache.
                                fragment.posts.addAll(data);
                                fragment.posts.addAll(fragment.cachedPostTables);
                                fragment.cachedPostTables.clear();
                            } else {
                                // Without a cache, new posts go in front: [A,B] plus [C] gives
                                // [C,A,B].
                                fragment.posts.addAll(0, data);
                            }
                            fragment.gotNoNewPost();
                        }
                        fragment.adapter.setItems(fragment.posts);
                    } else {
                        fragment.posts.addAll(data);
                        fragment.adapter.setItems(fragment.posts);
                        fragment.page++;
                    }
                } else {
                    // Any other action replaces the list on page 1 and appends on later pages.
                    if (fragment.page == 1) {
                        fragment.posts.clear();
                    }
                    fragment.posts.addAll(data);
                    fragment.adapter.setItems(fragment.posts);
                    fragment.page++;
                }
            } else if (TextUtils.equals("get", fragment.action) && fragment.page == 1 && fragment.posts.size() > 0) {
                fragment.gotNoNewPost();
            }
        } catch (Exception e) {
            fragment.adapter.setNoData();
            fragment.adapter.notifyDataSetChanged();
        }
    }

}
