/*
 * Volley error handler for the WeChat userinfo request that logs the error and posts the same
 * FlagPair(false, true) failure event used elsewhere in the login chain.
 */
package net.oblevel.lein.wxapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.FlagPair;

final class UserInfoErrorListener implements Response.ErrorListener {
    final WXEntryActivity activity;
    UserInfoErrorListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        EventBus.getDefault().post(new FlagPair(false, true));
    }
}
