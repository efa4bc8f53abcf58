/*
 * Records a post_button event, sends a user with no stored uid to WelcomeActivity, and otherwise
 * shows postButtonHandler with the clicked view.
 */
package net.oblevel.lein.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import net.oblevel.lein.util.UmengEventTracker;
import net.oblevel.lein.util.UserPrefs;

final class PostListPostButtonClickListener implements View.OnClickListener {

  final PostListActivity activity;

  PostListPostButtonClickListener(PostListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    UmengEventTracker.recordEvent(activity, "post_button", "");
    if (TextUtils.isEmpty(UserPrefs.getUid())) {
      activity.startActivity(new Intent(activity, WelcomeActivity.class));
    } else {
      // Type 5 is the only case that hands the info's value to the handler as a tag before it is
      // shown.
      if (activity.postButtonInfo.getType() == 5) {
        activity.postButtonHandler.setTag(activity.postButtonInfo.getValue());
      }
      activity.postButtonHandler.show(view);
    }
  }
}
