/*
 * Handles the reply of the WeChat refresh_token request that WXEntryActivity.refreshToken queues.
 * A reply with an access_token overwrites all four stored token fields. It then starts a fresh
 * token check with a new AuthCheckCallback built from the new token and openid. A failed request
 * or a reply without a token reports false to the caller's callback, if one was given.
 */
package net.oblevel.lein.wxapi;

import android.content.Context;

import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.util.requestutil.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class TokenRefreshCallback extends RequestCallback {
    final WXEntryActivity activity;
    final AuthResultCallback callback;

    TokenRefreshCallback(WXEntryActivity activity, Context context, AuthResultCallback callback) {
        super(context);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected final void onFail(String message) {
        super.onFail(message);
        // The callback may be null, so both failure paths guard it before reporting.
        if (callback != null) {
            callback.onAuthResult(false);
        }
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
        // A missing access_token reads as an empty string, so an error reply lands in the failure
        // branch just like unparsable text.
        if(jsonObject != null && !jsonObject.optString("access_token").isEmpty()){

            String access_token = jsonObject.optString("access_token");

            String refresh_token = jsonObject.optString("refresh_token");

            String openid = jsonObject.optString("openid");

            String unionid = jsonObject.optString("unionid");

            // Overwriting the stored refresh token means a later refreshToken call uses the newest
            // one rather than the token this request consumed.
            UserPrefs.setWechatAccessToken(access_token);

            UserPrefs.setWechatRefreshToken(refresh_token);

            UserPrefs.setWechatOpenId(openid);

            UserPrefs.setWechatUnionId(unionid);

            // The callback holds the expired token; the check below fetches the user with the new one.
            AuthCheckCallback checkCallback = new AuthCheckCallback(activity, access_token, openid);

            // The new token goes through the same sns/auth check as a first login, so a refreshed
            // token that still fails can trigger another refresh.
            String url = "https://api.weixin.qq.com/sns/auth?&access_token=" + access_token + "&openid=" + openid;

            ApiRequest.addToQueue(activity, new ApiRequest(url, new TokenCheckCallback(activity, activity, checkCallback)),
                    "WeChat");

        }else{
            if (callback != null) {
                callback.onAuthResult(false);
            }
        }
    }
}
