/*
 * Applies a successful like or unlike request to the local post at position by flipping its
 * is_good flag and moving its good count by one, then redraws the list adapter.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

final class PostListGoodCallback extends RequestCallback {

  final PostListActivity activity;
  final int position;
  /**
   * This is the post's like state when the request was sent; 0 means not liked, so success makes
   * the post liked, and any other value is treated as liked.
   */
  final int isGood;

  PostListGoodCallback(PostListActivity activity, Context context,
      int position, int isGood) {
    super(context);
    this.activity = activity;
    this.position = position;
    this.isGood = isGood;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override protected void onRequestSuccess(final String method, final Object data) {
    super.onRequestSuccess(method, (String) data);
    // The count is stored as a string: with good "7", isGood 0 gives "8" and is_good 1, while
    // isGood 1 gives "6" and is_good 0.
    int number = Integer.parseInt(activity.posts.get(position).getGood());
    if (isGood == 0) {
      activity.posts.get(position).setIs_good(1);
      activity.posts.get(position).setGood((++number) + "");
    } else {
      activity.posts.get(position).setIs_good(0);
      activity.posts.get(position).setGood((--number) + "");
    }
    activity.adapter.notifyDataSetChanged();
  }
}
