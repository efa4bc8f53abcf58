/*
 * Volley success handler for the WeChat userinfo request. It saves the nickname and avatar URL to
 * UserPrefs and then logs in to the app's own backend through ThirdPartyLogin, ignoring
 * completion.
 */
package net.oblevel.lein.wxapi;

import com.android.volley.Response;

import net.oblevel.lein.util.ThirdPartyLogin;
import net.oblevel.lein.util.UserPrefs;

import org.json.JSONObject;

final class UserInfoListener implements Response.Listener {
    final WXEntryActivity activity;
    UserInfoListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject)response;
        // A null response skips saving and login entirely.
        if (jsonObject != null) {
            String nickname = jsonObject.optString("nickname");
            String openid = jsonObject.optString("openid");
            String headimgurl = jsonObject.optString("headimgurl");
            // A URL ending in "/0" has those two characters replaced, so ".../abc/0" becomes
            // ".../abc/132"; other URLs are kept unchanged.
            if (headimgurl != null && !headimgurl.isEmpty() && headimgurl.endsWith("/0")) {
                headimgurl = headimgurl.substring(0, headimgurl.length() - 2);
                headimgurl = headimgurl + "/132";
            }
            UserPrefs.setName(nickname);
            UserPrefs.setAvatar(headimgurl);
            // The openid here comes from the userinfo reply, not from the value stored in
            // UserPrefs.
            ThirdPartyLogin.loginThirdParty(activity, openid, nickname, "", headimgurl, "3", new NoOpCallback(activity));
        }
    }
}
