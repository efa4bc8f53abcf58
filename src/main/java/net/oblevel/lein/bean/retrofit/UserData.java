/*
 * Holds one user's profile: account, email, head, uid, a level, a time string, the int values
 * fans, poker, score, code and is_friend, and a CountryData value. The accessors only store and
 * return, with no checks.
 */
package net.oblevel.lein.bean.retrofit;

import net.oblevel.lein.bean.CountryData;

public class UserData {
    private int fans;
    private String head;
    /**
     * lv is a String here but an int in Comments, so the same level read from both needs a
     * conversion before comparing.
     */
    private String lv;
    /**
     * is_friend is an int, not a boolean, so any value is accepted; a value never set reads 0.
     */
    private int is_friend;
    private int poker;
    private String time;
    private int score;
    private String account;
    /**
     * code defaults to 0 like the other int fields, so a missing code reads the same as a real 0.
     */
    private int code;
    /**
     * uid is a String here, unlike the int uid in PlatLoginData.
     */
    private String uid;
    private String email;
    private CountryData country;

    public String getAccount() {
        return account;
    }

    public int getCode() {
        return code;
    }

    public CountryData getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public int getFans() {
        return fans;
    }

    public String getHead() {
        return head;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public String getLv() {
        return lv;
    }

    public int getPoker() {
        return poker;
    }

    public int getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountry(CountryData country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public void setPoker(int poker) {
        this.poker = poker;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
