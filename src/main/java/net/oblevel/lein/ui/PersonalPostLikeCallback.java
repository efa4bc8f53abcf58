/*
 * Applies a confirmed like or unlike to one post on the personal page, then redraws the list.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

final class PersonalPostLikeCallback extends RequestCallback {
    final PersonalInformationActivity activity;
    final int position;
    final int likeFlag;

    PersonalPostLikeCallback(PersonalInformationActivity activity, Context context, int position, int likeFlag) {
        super(context);
        this.activity = activity;
        this.position = position;
        this.likeFlag = likeFlag;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onSuccess(String url, Object o) {
        super.onSuccess(url, (String) o);
        // position indexes activity.posts and must still name the same post when the reply
        // arrives.
        int oldCount = Integer.parseInt(activity.posts.get(position).getGood());
        // A flag of 0 means the post was not liked when the request went out, so "7" becomes "8"
        // with is_good 1. Any other flag turns "7" into "6" with is_good 0.
        if (likeFlag == 0) {
            activity.posts.get(position).setIs_good(1);
            activity.posts.get(position).setGood("" + (oldCount + 1));
        } else {
            activity.posts.get(position).setIs_good(0);
            activity.posts.get(position).setGood("" + (oldCount - 1));
        }
        activity.adapter.notifyDataSetChanged();
    }
}
