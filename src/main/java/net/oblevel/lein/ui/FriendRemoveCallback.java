/*
 * Handles a successful remove-friend request by clearing the friend flag on the user at the stored
 * position and redrawing FollowersFragment's list.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

final class FriendRemoveCallback extends RequestCallback {
    final FollowersFragment fragment;
    /**
     * Index into fragment.userList taken when the request was sent; it must still name the same
     * user when the reply arrives.
     */
    final int position;

    FriendRemoveCallback(FollowersFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onStart() {
        super.onStart();
        fragment.progressDialog.dismiss();
    }

    @Override
    protected final void onFail(String errorMsg) {
        super.onFail(errorMsg);
    }

    @Override
    protected final void onRequestSuccess(String requestFlag, Object resultObj) {
        String result = (String) resultObj;

        super.onRequestSuccess(requestFlag, result);
        // Setting 0 makes the next secondary tap on this row add the friend again.
        fragment.userList.get(position).setIs_friend(0);
        fragment.adapter.notifyDataSetChanged();
        return;
    }
}
