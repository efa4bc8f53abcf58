/*
 * When the Facebook login finishes, walks back through the picture, profile and login callbacks to
 * close WelcomeActivity.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.util.LoginFinishedListener;

final class FacebookLoginFinishAction implements LoginFinishedListener {
    final FacebookPictureCallback outer;

    FacebookLoginFinishAction(FacebookPictureCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onLoginFinished() {
        this.outer.outer.outer.activity.finish();
    }
}
