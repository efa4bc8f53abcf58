/*
 * Handles taps on a post card in PostListActivity. Opening a post records the view, converts the
 * FullTable at that position to JSON with Gson, and posts the JSON as a sticky NameHolder on the
 * default EventBus before starting PostDetailActivity, so the post travels on the bus rather than
 * in the intent. An avatar tap passes the author's uid, account, country and head as extras to
 * PersonalInformationActivity.
 */
package net.oblevel.lein.ui;

import android.content.Intent;

import com.google.gson.Gson;

import net.oblevel.lein.adapter.TableActionListener;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.event.NameHolder;

final class PostListItemCallback implements TableActionListener {

  final PostListActivity activity;

  PostListItemCallback(PostListActivity activity) {
    this.activity = activity;
  }

  @Override public void onCardClick(int position) {
    activity.recordPostView(activity.posts.get(position).getPid());
    String postJson = new Gson().toJson(activity.posts.get(position), FullTable.class);
    Intent intent = new Intent(activity, PostDetailActivity.class);
    // Because the event is sticky, it stays on the bus and still reaches a subscriber that
    // registers after this call.
    de.greenrobot.event.EventBus.getDefault().postSticky(new NameHolder(postJson));
    activity.startActivity(intent);
  }

  /**
   * The like toggle is handed to the activity's toggleGood with the same list position.
   */
  @Override public void onGoodClick(int position) {
    activity.toggleGood(position);
  }

  /**
   * This works like a card click, except that no view is recorded and isReplyPost is set to true
   * in the extras.
   */
  @Override public void onReplyClick(int position) {
    String postJson = new Gson().toJson(activity.posts.get(position), FullTable.class);
    Intent intent = new Intent(activity, PostDetailActivity.class);
    intent.putExtra("isReplyPost", true);
    de.greenrobot.event.EventBus.getDefault().postSticky(new NameHolder(postJson));
    activity.startActivity(intent);
  }

  @Override public void onAvatarClick(int position) {
    FullTable post = activity.posts.get(position);
    Intent intent = new Intent(activity, PersonalInformationActivity.class);
    intent.putExtra("uid", post.getUid());
    intent.putExtra("name", post.getAccount());
    intent.putExtra("country", post.getCountry());
    intent.putExtra("avatar", post.getHead());
    activity.startActivity(intent);
  }
}
