/*
 * Merges each page of a user's posts into the activity's list. pageNumber, posts and otherPosts
 * are state shared with the activity. A page-1 reply either replaces the head of the list or
 * extends it, later pages are appended, and pageNumber moves only when a reply brings posts. Error
 * code 2 switches the adapter to its no-data view.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.MainNewCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

//列表回调
final class PersonalInfoPostCallback extends RequestCallback {
    final PersonalInformationActivity activity;

    PersonalInfoPostCallback(PersonalInformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Clears both the pull and load-more indicators and the has-more flag before the reply is
        // handled.
        activity.mSwipeRefreshLayout.setRefreshing(false);
        activity.adapter.setHasMore(false);
        activity.mSwipeRefreshLayout.setLoadMoring(false);
    }

    @Override
    protected void onError(int errorCode, String error) {
        super.onError(errorCode, error);
        if (2 == errorCode) {
            activity.adapter.setNoData();
            activity.adapter.notifyDataSetChanged();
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
        // An empty or null page changes nothing, so pageNumber and posts stay as they were.
        if (list == null || list.size() == 0) return;
        int diff = postList.getData().getDiff();
        // pageNumber 1 is the first-page state. A non-zero diff swaps in the new list and stashes
        // the old posts in otherPosts.
        if (activity.pageNumber == 1) {
            // Example: posts [A,B] with diff 3 and list [N] give posts [N] and otherPosts [A,B]. A
            // later page-1 reply with diff 0 and list [M] then gives [N,M,A,B], empties otherPosts
            // and sets pageNumber to 2.
            if (diff != 0) {
                // diff 不为 0 时替换当前列表，旧数据暂存
                activity.otherPosts.addAll(activity.posts);
                activity.posts.clear();
                activity.posts.addAll(list);
                activity.pageNumber = 1;
            } else {
                if (activity.otherPosts.size() > 0) {
                    activity.posts.addAll(list);
                    activity.posts.addAll(activity.otherPosts);
                    activity.otherPosts.clear();
                } else {
                    // With nothing stashed, the new posts go in front of whatever is already
                    // listed.
                    activity.posts.addAll(0, list);
                }
                activity.pageNumber++;
            }
            activity.adapter.setItems(activity.posts);
        } else {
            // Later pages are appended, and pageNumber advances by one per page.
            activity.posts.addAll(list);
            activity.adapter.setItems(activity.posts);
            activity.pageNumber++;
        }
    }
}
