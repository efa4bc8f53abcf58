/*
 * Interprets the reply of the WeChat sns/auth token check. An errcode of 0 forwards success to the
 * stored callback. Any other code, or unparsable text, hands that same callback to
 * WXEntryActivity.refreshToken for a refresh attempt.
 */
package net.oblevel.lein.wxapi;

import android.content.Context;

import net.oblevel.lein.util.requestutil.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class TokenCheckCallback extends RequestCallback {
    final WXEntryActivity activity;
    final AuthResultCallback callback;

    TokenCheckCallback(WXEntryActivity activity, Context context, AuthResultCallback callback) {
        super(context);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected final void onFail(String message) {
        super.onFail(message);
        // A transport failure reports false directly, without trying a refresh.
        callback.onAuthResult(false);
    }

    @Override
    protected final void onSuccess(String tag, Object response) {
        super.onSuccess(tag, response);
        JSONObject jsonObject = null;
        try {
            jsonObject =  new JSONObject((String) response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jsonObject != null){
            // The default of -1 means a reply without errcode counts as invalid, so
            // {"errcode":0,"errmsg":"ok"} succeeds while {"errmsg":"x"} leads to a refresh.
            int errcode = jsonObject.optInt("errcode", -1);
            jsonObject.optString("errmsg");
            // errcode 0 means the access token is still valid, otherwise refresh it
            if (errcode == 0) {
                callback.onAuthResult(true);
            } else {
                activity.refreshToken(callback);
            }
        } else {
            // Unparsable text is treated like an invalid token and also triggers a refresh.
            activity.refreshToken(callback);
        }
    }
}
