/*
 * Refreshes the counters and author fields of the posts MainNewFragment already shows. The
 * response's "list" array is parsed into UpdatePostData items, matched to posts by nid and copied
 * across, and the adapter is redrawn once at the end. Posts with no matching item keep their
 * values, and is_good is never touched.
 */
package net.oblevel.lein.ui.main;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import net.oblevel.lein.bean.retrofit.UpdatePostData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class PostUpdateCallback extends RequestCallback {
    final MainNewFragment fragment;

    PostUpdateCallback(MainNewFragment mainnewfragment, Context baseActivity) {
        super(baseActivity);
        this.fragment = mainnewfragment;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onSuccess(String url, Object res) {
        String responseJson = (String) res;
        super.onSuccess(url, responseJson);
        List<UpdatePostData> updateDatas = new JsonBeanParser(UpdatePostData.class).parseBeanList(responseJson, "list");
        // copy the fresh counters onto the matching posts; each update is used once
        for (int i = 0; i < this.fragment.posts.size(); i++) {
            // Each post scans the remaining updates from the start, and removing the match keeps
            // it from being applied to a later post with the same nid. Example: nids [a, b] with
            // updates [b, a]: post a matches at j 1, leaving [b], and post b then matches at j 0.
            int j = 0;
            while (j < updateDatas.size()) {
                UpdatePostData updateData = updateDatas.get(j);
                if (TextUtils.equals(this.fragment.posts.get(i).getNid(), updateData.getNid())) {
                    this.fragment.posts.get(i).setCountry(updateData.getCountry());
                    this.fragment.posts.get(i).setGood(updateData.getGood());
                    this.fragment.posts.get(i).setReplies(updateData.getReplies());
                    this.fragment.posts.get(i).setAccount(updateData.getAccount());
                    this.fragment.posts.get(i).setHead(updateData.getHead());
                    updateDatas.remove(j);
                    break;
                }
                j++;
            }
        }
        this.fragment.adapter.notifyDataSetChanged();
    }
}
