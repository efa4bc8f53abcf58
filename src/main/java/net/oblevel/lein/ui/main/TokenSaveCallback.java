/*
 * Callback that stores MainActivity's deviceToken in UserPrefs once the server accepts the
 * request, so the saved value changes only after a successful send.
 */
package net.oblevel.lein.ui.main;

import android.content.Context;

import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class TokenSaveCallback extends RequestCallback<String> {

    final MainActivity activity;

    TokenSaveCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected final void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        UserPrefs.setDeviceToken(activity.deviceToken);
    }
}
