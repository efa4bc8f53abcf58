/*
 * Closes WelcomeActivity, reached through TwitterUserCallback and TwitterLoginCallback, when the
 * login started after a failed email request finishes.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.util.LoginFinishedListener;

final class TwitterFailFinishAction implements LoginFinishedListener {
    final TwitterUserCallback outer;

    TwitterFailFinishAction(TwitterUserCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onLoginFinished() {
        this.outer.outer.activity.finish();
    }
}
