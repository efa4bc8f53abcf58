/*
 * Handles the backend reply to ThirdPartyLogin's request. A failure posts a sticky FlagPair(false,
 * false). A success notifies the LoginFinishedListener, parses the JSON into PlatLoginCallback,
 * stores the returned user fields in UserPrefs, posts FlagPair(true, false) and replaces the
 * current activity with MainActivity.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.oblevel.lein.bean.retrofit.PlatLoginCallback;
import net.oblevel.lein.event.FlagPair;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class ThirdPartyLoginCallback extends RequestCallback {
    final LoginFinishedListener loginListener;
    final Activity activity;

    ThirdPartyLoginCallback(Context context, LoginFinishedListener loginListener, Activity activity) {
        super(context);
        this.loginListener = loginListener;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onFail(String s) {
        super.onFail(s);

        // postSticky keeps the event, so a subscriber that registers later still receives it.
        de.greenrobot.event.EventBus.getDefault().postSticky(new FlagPair(false, false));
    }

    @Override
    protected final void onSuccess(String s, Object content) {
        // content must be the raw response String; anything else throws ClassCastException here.
        super.onSuccess(s, (String) content);

        // The listener fires before parsing, so it runs even when the body cannot be parsed.
        loginListener.onLoginFinished();

        JsonBeanParser<PlatLoginCallback> parser = new JsonBeanParser<>(PlatLoginCallback.class);
        PlatLoginCallback callback = parser.parseBean((String) content);
        // A null parse result stops here: no preferences change and the activity stays open.
        if (callback != null) {

            /* Set user credentials */
            if (callback.getData() != null) {
                UserPrefs.setUid(String.valueOf(callback.getData().getUid()));
                UserPrefs.setToken(callback.getToken());
                UserPrefs.setName(callback.getData().getAccount());
                UserPrefs.setAvatar(callback.getData().getHead());
                UserPrefs.setEmail(callback.getData().getEmail());
                UserPrefs.saveCountry(callback.getData().getCountry());
            }
            /* Start MainActivity and finish this activity */
            Intent intent = new Intent(activity, MainActivity.class);
            de.greenrobot.event.EventBus.getDefault().post(new FlagPair(true, false));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
