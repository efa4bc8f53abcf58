/*
 * Handles the reply to the WeChat authorization-code exchange that WXEntryActivity.onResp queues.
 * A reply carrying an access_token has its four token fields saved to UserPrefs. It then queues a
 * token check whose TokenCheckCallback leads, through an AuthCheckCallback, to the user-info
 * fetch. Any other reply, or a failed request, posts FlagPair(false, true) on the default
 * EventBus.
 */
package net.oblevel.lein.wxapi;

import android.content.Context;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.FlagPair;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.util.requestutil.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class AccessTokenCallback extends RequestCallback {
    final WXEntryActivity activity;
    AccessTokenCallback(WXEntryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected final void onFail(String message) {
        super.onFail(message);
        // A transport failure ends the chain here with the same event that the bad-reply branch
        // below posts.
        EventBus.getDefault().post(new FlagPair(false, true));
    }

    @Override
    protected final void onSuccess(String tag, Object response) {
        super.onSuccess(tag, response);
        AuthResultCallback authResultCallback = null;
        // 获取Result里的值 ,授权码： access_token  refresh_token openid unionid
        JSONObject jsonObject = null;
        try {
            // The response is taken as the raw JSON string; a parse error is only logged and
            // leaves jsonObject null, which routes to the failure branch.
            jsonObject =  new JSONObject((String) response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optString yields an empty string for a missing key, so an error reply such as
        // {"errmsg":"x"} fails this test just like unparsable text.
        if(jsonObject != null && !jsonObject.optString("access_token").isEmpty()){

            String access_token = jsonObject.optString("access_token");
            //请保存好access_token用作获取用户信息
            String refresh_token = jsonObject.optString("refresh_token");

            String openid = jsonObject.optString("openid");

            String unionid = jsonObject.optString("unionid");

            // Saved before the check is queued because WXEntryActivity.refreshToken reads the
            // refresh token back from UserPrefs if the check finds this token invalid.
            UserPrefs.setWechatAccessToken(access_token);

            UserPrefs.setWechatRefreshToken(refresh_token);

            UserPrefs.setWechatOpenId(openid);

            UserPrefs.setWechatUnionId(unionid);

            if (authResultCallback != null) {
                authResultCallback.onAuthResult(true);
            }

            AuthCheckCallback checkCallback = new AuthCheckCallback(activity, access_token, openid);
            String url = "https://api.weixin.qq.com/sns/auth?&access_token=" + access_token + "&openid=" + openid;
            // The activity serves as both owner and Context of the check callback, and the request
            // goes into the queue under the "WeChat" tag like every other step of this login.
            ApiRequest.addToQueue(activity, new ApiRequest(url, new TokenCheckCallback(activity, activity, checkCallback)), "WeChat");

        } else{
            if (authResultCallback != null) {
                authResultCallback.onAuthResult(false);
            }
            EventBus.getDefault().post(new FlagPair(false, true));
        }
        //根据access_token做进一步动作，比如获取微信用户信息
    }
}
