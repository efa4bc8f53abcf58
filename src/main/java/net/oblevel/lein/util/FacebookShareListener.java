/*
 * Receives the results of the Facebook share and Messenger dialogs that ShareHelper opens, and
 * ignores them: success, cancel and error all have empty bodies.
 */
package net.oblevel.lein.util;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

final class FacebookShareListener implements FacebookCallback<Sharer.Result> {
    final ShareHelper share;

    FacebookShareListener(ShareHelper shareHelper) {
        this.share = shareHelper;
    }

    @Override
    public final void onSuccess(Sharer.Result result) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
    }
}
