/*
 * Static accessors over two private SharedPreferences files. "user" holds the login identity,
 * tokens, avatar, language, country and device token as strings, and "app" is read only for the
 * first-post flag. A getter returns null for a key that was never written. Every write goes
 * through putUserValue, which skips unchanged values and saves in the background.
 */
package net.oblevel.lein.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.oblevel.lein.App;
import net.oblevel.lein.bean.CountryData;

public final class UserPrefs {

    public static String getUid() {
        return getUserValue("uid");
    }

    public static void setUid(String uid) {
        putUserValue("uid", uid);
    }

    public static String getName() {
        return getUserValue("name");
    }

    public static void setName(String name) {
        putUserValue("name", name);
    }

    public static String getEmail() {
        return getUserValue("email");
    }

    public static void setEmail(String email) {
        putUserValue("email", email);
    }

    public static String getWechatRefreshToken() {
        return getUserValue("wechat_refresh_token");
    }

    public static void setWechatAccessToken(String wechatAccessToken) {
        putUserValue("wechat_access_token", wechatAccessToken);
    }

    /**
     * Always returns a new object, never null. Its fields are null if nothing was saved, and empty
     * after saveCountry(null).
     */
    public static CountryData getCountry() {
        CountryData countryData = new CountryData();
        countryData.setName(getUserValue("country_name"));
        countryData.setCode(getUserValue("country_code"));
        countryData.setUrl(getUserValue("country_url"));
        return countryData;
    }

    public static void setWechatRefreshToken(String wechatRefreshToken) {
        putUserValue("wechat_refresh_token", wechatRefreshToken);
    }

    public static String getAvatar() {
        return getUserValue("avatar");
    }

    public static void setWechatOpenId(String weChatOpenId) {
        putUserValue("wechat_open_id", weChatOpenId);
    }

    public static String getToken() {
        return getUserValue("token");
    }

    public static void setWechatUnionId(String weChatUnionId) {
        putUserValue("wechat_union_id", weChatUnionId);
    }

    public static void setAvatar(String nicknameId) {
        putUserValue("avatar", nicknameId);
    }

    public static void setToken(String userToken) {
        putUserValue("token", userToken);
    }

    /**
     * A null argument stores empty strings in all three keys instead of removing them.
     */
    public static void saveCountry(CountryData countryData) {
        if (countryData == null) {
            putUserValue("country_code", "");
            putUserValue("country_name", "");
            putUserValue("country_url", "");
        } else {
            putUserValue("country_code", countryData.getCode());
            putUserValue("country_name", countryData.getName());
            putUserValue("country_url", countryData.getUrl());
        }
    }

    /**
     * True while the "postCount" flag in "app" is missing or false.
     */
    public static boolean isFirstPost() {
        SharedPreferences preferences = App.getInstance().getApplicationContext().
                getSharedPreferences("app", Context.MODE_PRIVATE);
        return !preferences.getBoolean("postCount", false);
    }

    public static String getLanguage() {
        return getUserValue("language");
    }

    public static void setLanguage(String language) {
        putUserValue("language", language);
    }

    /**
     * Returns null for an absent key.
     */
    private static String getUserValue(String name) {
        SharedPreferences preferences = App.getInstance().getApplicationContext().
                getSharedPreferences("user", Context.MODE_PRIVATE);
        String value = preferences.getString(name, null);
        String[] args = {"SPUtil", "getUser", "name: " + name, "value: " + value};
        return preferences.getString(name, null);
    }

    /**
     * Compares with the stored value first, so saving the same value again does not rewrite the
     * file. If both are null, nothing is written. If a value is stored and null is passed,
     * putString(name, null) removes the key.
     */
    private static void putUserValue(String name, String value) {
        SharedPreferences shared = App.getInstance().getApplicationContext().
                getSharedPreferences("user", Context.MODE_PRIVATE);
        String tempValue = shared.getString(name, null);
        if (tempValue == null || !tempValue.equals(value)) {
            SharedPreferences.Editor editor = shared.edit();
            editor.putString(name, value);
            // apply updates the in-memory map at once, so getters see the value right away, and
            // writes to disk in the background.
            editor.apply();
            String[] args = {"SPUtil", "saveUser", "name: " + name, "value: " + value};
        }
    }

    public static String getDeviceToken() {
        return getUserValue("deviceToken");
    }

    public static void setDeviceToken(String deviceToken) {
        putUserValue("deviceToken", deviceToken);
    }
}
