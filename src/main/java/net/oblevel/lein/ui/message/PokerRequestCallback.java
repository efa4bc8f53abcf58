/*
 * Callback for PokerMessageActivity's message request. The response's "list" is parsed into
 * PokerMsgBean items, put before activity.pokerMessages and handed to the adapter, and the view
 * then scrolls. onStart stops the refresh and load-more indicators, and error code 2 shows the
 * adapter's load-failed state.
 */
package net.oblevel.lein.ui.message;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.PokerMsgBean;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class PokerRequestCallback extends RequestCallback {
    final PokerMessageActivity activity;

    PokerRequestCallback(PokerMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        activity.mSwipeRefreshLayout.setRefreshing(false);
        activity.adapter.stopLoading();
        activity.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected final void onError(int code, String error) {
        super.onError(code, error);
        if (2 == code) {
            activity.adapter.showLoadFailed();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onSuccess(String tag, Object json) {
        String jsonText = (String) json;
        super.onSuccess(tag, jsonText);
        JsonBeanParser<PokerMsgBean> beanParser = new JsonBeanParser<>(PokerMsgBean.class);
        List<PokerMsgBean> newPokerMsgs = beanParser.parseBeanList(jsonText, "list");
        // older messages are put in front of the ones already shown
        activity.pokerMessages.addAll(0, newPokerMsgs);
        activity.adapter.setData(activity.pokerMessages);
        activity.adapter.notifyDataSetChanged();
        // pageNumber advances on every success, even when the page is empty.
        activity.pageNumber += 1;
        // Puts the last newly inserted message 5 pixels from the top edge. For example, with 20
        // new items index 19 is aligned there, so the message that was first before sits right
        // below it. An empty page gives position -1.
        activity.layoutManager.scrollToPositionWithOffset(newPokerMsgs.size() - 1, 5);
    }
}
