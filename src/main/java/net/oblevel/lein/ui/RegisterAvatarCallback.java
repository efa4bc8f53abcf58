/*
 * When a low image URL arrives, it is stored as the activity's avatarUrl and loaded as a round
 * image into avatarImg.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.OnLowReceivedListener;

final class RegisterAvatarCallback implements OnLowReceivedListener {

  final RegisterActivity activity;

  RegisterAvatarCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onLowReceived(String imgLow) {
    activity.avatarUrl = imgLow;
    ImageLoadUtil.loadRoundImage(activity, imgLow, activity.avatarImg);
  }
}
