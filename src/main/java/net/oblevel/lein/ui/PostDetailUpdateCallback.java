/*
 * Refreshes the counts and author details of the open post and its listed comments from one reply.
 * The "poker" object updates the post, and the "list" array updates the comments whose nid
 * matches.
 */
package net.oblevel.lein.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import net.oblevel.lein.bean.retrofit.UpdatePostData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class PostDetailUpdateCallback extends RequestCallback {
    final PostDetailActivity activity;

    PostDetailUpdateCallback(PostDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onSuccess(String url, Object o) {
        String s = (String) o;
        super.onSuccess(url, s);
        JsonBeanParser<UpdatePostData> parser = new JsonBeanParser<>(UpdatePostData.class);
        UpdatePostData data = parser.parseBeanByKey(s, "poker");
        List<UpdatePostData> lists = parser.parseBeanList(s, "list");
        // For each comment, scans the remaining list entries for its nid and copies country,
        // likes, time zone, account and head from the match.
        for (int i = 0; i < activity.comments.size(); i++) {
            for (int j = 0; j < lists.size(); j++) {
                UpdatePostData listData = lists.get(j);
                if (TextUtils.equals(activity.comments.get(i).getNid(), listData.getNid())) {
                    activity.comments.get(i).setCountry(listData.getCountry());
                    activity.comments.get(i).setGood(listData.getGood());
                    activity.comments.get(i).setTime_zone(listData.getTime_zone());
                    activity.comments.get(i).setAccount(listData.getAccount());
                    activity.comments.get(i).setHead(listData.getHead());
                    // 剔除已经更新的评论
                    lists.remove(j);
                    // The match is removed, so each list entry updates at most one comment.
                    // Example: comments [n1,n2,n3] with list [n3,n1] match n1 at j 1, leaving
                    // [n3]; n2 finds nothing; n3 then matches at j 0.
                    break;
                }
            }
        }
        // Comments with no matching entry keep their old values, while the post header always
        // takes the "poker" values.
        activity.fullTable.setGood(data.getGood());
        activity.fullTable.setReplies(data.getReplies());
        activity.fullTable.setAccount(data.getAccount());
        activity.fullTable.setHead(data.getHead());
        activity.fullTable.setCountry(data.getCountry());
        activity.postAdapter.setFullTable(activity.fullTable);
        activity.notifyPostChanged();
    }
}
