/*
 * Merges a page of comments into PostDetailActivity, and the activity's page decides where they
 * go. Page 1 puts the reply at the top and any other page appends it. A refreshKey of "0" clears
 * the list first and then scrolls to its end. page goes up by one after every parsed reply.
 */
package net.oblevel.lein.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import net.oblevel.lein.bean.retrofit.Comments;
import net.oblevel.lein.bean.retrofit.CommentsCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

// 评论列表回调
final class PostDetailCommentsCallback extends RequestCallback {
    final PostDetailActivity activity;
    final String refreshKey;

    PostDetailCommentsCallback(PostDetailActivity activity, Context context, String refreshKey) {
        super(context);
        this.activity = activity;
        this.refreshKey = refreshKey;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.mSwipeRefreshLayout.setRefreshing(false);
        activity.postAdapter.setLoadingMore(false);
        activity.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected void onError(int errorCode, String error) {
        super.onError(errorCode, error);
        if (2 == errorCode) {
            // Error code 2 marks the end of the list in the adapter.
            activity.postAdapter.setNoMoreData();
        }
    }

    @Override
    protected void onSuccess(String url, Object o) {
        String s = (String) o;
        super.onSuccess(url, s);
        JsonBeanParser<CommentsCallback> parser = new JsonBeanParser<>(CommentsCallback.class);
        CommentsCallback commentList = parser.parseBean(s);
        if (commentList == null || commentList.getData() == null) return;
        List<Comments> list = commentList.getData().getNote();
        if (list == null || list.size() < 0) return;

        if (activity.page != 1) {
            if (TextUtils.equals("0", refreshKey)) {
                //清理数据
                activity.comments.clear();
            }

            // An empty page turns load-more off, and any non-empty page turns it back on.
            if (list.size() == 0) {
                activity.mSwipeRefreshLayout.setLoadMoreEnable(false);
            } else {
                activity.mSwipeRefreshLayout.setLoadMoreEnable(true);
            }
            activity.comments.addAll(list);
        } else {
            activity.comments.addAll(0, list);
            // Scrolls to the last inserted item: with 5 comments inserted at the top, the list
            // scrolls to index 4.
            activity.mRecyclerView.scrollToPosition(list.size() - 1);
        }

        activity.page++;
        activity.postAdapter.setData(activity.comments);

        // With key "0", the view jumps to the last comment, overriding any scroll made above.
        if (TextUtils.equals("0", refreshKey)) {
            activity.mRecyclerView.scrollToPosition(activity.comments.size() - 1);
        }

    }
}
