/*
 * Applies a successful like or unlike to one post in MainNewFragment's posts. The post's is_good
 * flag is flipped from isGood, which is the flag as it was when the request went out. Its string
 * good count moves by one, and then the adapter redraws.
 */
package net.oblevel.lein.ui.main;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

final class LikeCallback extends RequestCallback {
    final int position;
    final MainNewFragment fragment;
    final int isGood;

    LikeCallback(MainNewFragment fragment, Context context, int position, int isGood) {
        super(context);
        this.fragment = fragment;
        this.position = position;
        this.isGood = isGood;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onSuccess(String url, Object res) {
        super.onSuccess(url, (String) res);
        int g = Integer.parseInt(this.fragment.posts.get(this.position).getGood());
        // Example: good "5" with isGood 0 becomes is_good 1 and good "6"; with isGood 1 it becomes
        // is_good 0 and good "4".
        if (this.isGood == 0) {
            this.fragment.posts.get(this.position).setIs_good(1);
            this.fragment.posts.get(this.position).setGood((g + 1) + "");
        } else {
            this.fragment.posts.get(this.position).setIs_good(0);
            this.fragment.posts.get(this.position).setGood((g - 1) + "");
        }
        this.fragment.adapter.notifyDataSetChanged();
    }
}
