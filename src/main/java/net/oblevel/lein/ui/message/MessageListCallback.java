/*
 * Callback for MessageActivity's message list request, sharing messageItems, pageNumber, adapter
 * and mSwipeRefreshLayout with the activity through direct field access. A successful response is
 * parsed into a MessageCallback, its list is appended to messageItems, and the whole list goes to
 * the adapter. onStart clears the refresh, load-more and adapter loading indicators. An error with
 * code 2 shows the adapter's load-failed state.
 */
package net.oblevel.lein.ui.message;

import android.content.Context;

import net.oblevel.lein.bean.retrofit.MessageCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

/**
 * Loads the message list page by page. activity.pageNumber is the next page to load, and it
 * resets the list when it is 1.
 */
final class MessageListCallback extends RequestCallback {
    final MessageActivity activity;

    MessageListCallback(MessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        activity.mSwipeRefreshLayout.setRefreshing(false);
        activity.adapter.setLoading(false);
        activity.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected final void onError(int code, String error) {
        super.onError(code, error);
        // Only code 2 changes the adapter; other error codes are left to the base class handling.
        if (2 == code) {
            activity.adapter.showLoadFailed();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onSuccess(String tag, Object json) {
        String jsonText = (String) json;
        super.onSuccess(tag, jsonText);
        JsonBeanParser<?> beanParser = new JsonBeanParser(MessageCallback.class);
        MessageCallback bean = (MessageCallback) beanParser.parseBean(jsonText);
        if (bean != null && bean.getData() != null) {
            // the first page replaces what is shown
            if (activity.pageNumber == 1) {
                activity.messageItems.clear();
            }
            // A null list still counts as a page: the adapter is refreshed, pageNumber advances
            // and load-more is turned off.
            if (bean.getData().getList() != null) {
                activity.messageItems.addAll(bean.getData().getList());
            }
            activity.adapter.setData(activity.messageItems);
            activity.adapter.notifyDataSetChanged();
            // Advances only after a response with data, e.g. once page 1 succeeds the next page to
            // load is 2.
            activity.pageNumber += 1;
            // a full page of 20 means more may follow
            if (bean.getData().getList() != null && bean.getData().getList().size() >= 20) {
                activity.mSwipeRefreshLayout.setLoadMoreEnable(true);
            } else {
                activity.mSwipeRefreshLayout.setLoadMoreEnable(false);
            }
        }
    }
}
