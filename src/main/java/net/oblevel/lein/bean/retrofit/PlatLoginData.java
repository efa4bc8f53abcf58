/*
 * Holds one account record: head, account, email, a platform string, an int uid and a CountryData
 * value; the accessors only store and return them.
 */
package net.oblevel.lein.bean.retrofit;

import net.oblevel.lein.bean.CountryData;

public class PlatLoginData {
    private String head;
    private String account;
    private String email;
    private String platform;
    /**
     * uid is an int here, while UserData, Comments and UpdatePostData keep uid as a String, so
     * moving a uid between them needs String.valueOf or Integer.parseInt.
     */
    private int uid;
    /**
     * country may be null, since nothing here fills it.
     */
    private CountryData country;

    public String getAccount() {
        return account;
    }

    public CountryData getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getHead() {
        return head;
    }

    public String getPlatform() {
        return platform;
    }

    public int getUid() {
        return uid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCountry(CountryData country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
