/*
 * LoginFinishedListener that ignores completion, handed to ThirdPartyLogin when no follow-up is
 * needed.
 */
package net.oblevel.lein.wxapi;

import net.oblevel.lein.util.LoginFinishedListener;

final class NoOpCallback implements LoginFinishedListener {
    final WXEntryActivity activity;

    NoOpCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoginFinished() {
    }
}
