/*
 * Takes a chosen image path, stores it as EditUserInfoActivity's avatar URL, and shows it as a
 * round image in that screen's avatar view.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.OnLowReceivedListener;

final class AvatarSelectListener implements OnLowReceivedListener {
    final EditUserInfoActivity activity;

    AvatarSelectListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLowReceived(String path) {
        this.activity.avatarUrl = path;
        ImageLoadUtil.loadRoundImage(this.activity, path, this.activity.avatarImg);
    }
}
