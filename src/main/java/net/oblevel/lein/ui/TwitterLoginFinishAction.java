/*
 * Closes WelcomeActivity, reached through TwitterUserCallback and TwitterLoginCallback, when the
 * login started after a successful email request finishes.
 */
package net.oblevel.lein.ui;

import net.oblevel.lein.util.LoginFinishedListener;

final class TwitterLoginFinishAction implements LoginFinishedListener {
    final TwitterUserCallback outer;

    TwitterLoginFinishAction(TwitterUserCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onLoginFinished() {
        this.outer.outer.activity.finish();
    }
}
