/*
 * Handles the response to a comment page request for MessageCommentFragment. The response text is
 * parsed into a MessageCallback, and its list goes to the fragment adapter's setData. The
 * fragment's page counter then moves on. onStart turns off the refresh indicator, and errors go
 * only to the base class.
 */
package net.oblevel.lein.ui.message;

import android.content.Context;

import net.oblevel.lein.bean.retrofit.MessageCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class CommentRequestCallback extends RequestCallback {
    final MessageCommentFragment fragment;

    CommentRequestCallback(MessageCommentFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        super.onStart();
        fragment.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected final void onError(int code, String error) {
        super.onError(code, error);
    }

    @Override
    protected final void onSuccess(String tag, Object json) {
        String jsonText = (String) json;
        super.onSuccess(tag, jsonText);
        JsonBeanParser<?> beanParser = new JsonBeanParser(MessageCallback.class);
        MessageCallback bean = (MessageCallback) beanParser.parseBean(jsonText);
        if (bean != null && bean.getData() != null) {
            fragment.adapter.setData(bean.getData().getList());
            fragment.adapter.notifyDataSetChanged();
            // page advances only when the response parses with data, so a failed parse leaves the
            // next load on the same page until CommentRefreshListener resets it to 1.
            fragment.page += 1;
        }
    }
}
