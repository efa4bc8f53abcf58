/*
 * Persists the SDK's OAuth2 token fields (uid, access token, refresh token and expiry time) into a
 * named SharedPreferences file, and does nothing when the context or token is null. commit writes
 * synchronously and its result is ignored.
 */
package net.oblevel.lein.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public final class WeiboTokenStore {
	public static void saveToken(Context ctx, Oauth2AccessToken token) {
		if ((ctx == null) || (token == null)) {
			return;
		}

		SharedPreferences pref = ctx.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("uid", token.getUid());
		editor.putString("access_token", token.getToken());
		editor.putString("refresh_token", token.getRefreshToken());
		editor.putLong("expires_in", token.getExpiresTime());
		editor.commit();
	}
}
