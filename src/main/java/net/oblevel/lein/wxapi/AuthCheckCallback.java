/*
 * Final step of the token chain: given a token the check accepted, it queues the WeChat userinfo
 * request whose replies go to UserInfoListener or UserInfoErrorListener, and on a rejected token
 * it posts FlagPair(false, true).
 */
package net.oblevel.lein.wxapi;

import com.android.volley.toolbox.JsonObjectRequest;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.FlagPair;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.util.requestutil.UploadUtil;

final class AuthCheckCallback implements AuthResultCallback {
    final WXEntryActivity activity;
    final String accessToken;
    final String openId;

    AuthCheckCallback(WXEntryActivity activity, String accessToken, String openId) {
        this.activity = activity;
        this.accessToken = accessToken;
        this.openId = openId;
    }

    @Override
    public final void onAuthResult(boolean result) {
        if (result) {
            // The URL carries the access token and openid captured at construction, which are the
            // pair the preceding check just accepted.
            String url = "https://api.weixin.qq.com/sns/userinfo?&access_token=" + accessToken + "&openid=" + openId;
            //这里进行登录
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(UploadUtil.Hosts.local(url), new UserInfoListener(activity), new UserInfoErrorListener(activity));

            ApiRequest.addToQueue(activity, jsonObjectRequest, "WeChat");

        } else {
            EventBus.getDefault().post(new FlagPair(false, true));
        }
    }
}
