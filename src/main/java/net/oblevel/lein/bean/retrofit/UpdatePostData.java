/*
 * Holds one set of post details: account, head, nid, pid, uid, a replies value, a good value, a
 * time zone string and a CountryData value. It shares all of these names except replies with
 * Comments, but has no text or time. Every accessor only stores or returns its field.
 */
package net.oblevel.lein.bean.retrofit;

import net.oblevel.lein.bean.CountryData;

public class UpdatePostData {
    private String account;
    private String head;
    private String nid;
    /**
     * replies and good are strings, so a count must be parsed before arithmetic:
     * Integer.parseInt("3") gives 3, while null or non-numeric text throws NumberFormatException.
     */
    private String replies;
    private String time_zone;
    private String uid;
    private String pid;
    private String good;
    /**
     * country is a nested object and may be null.
     */
    private CountryData country;

    public String getAccount() {
        return account;
    }

    public CountryData getCountry() {
        return country;
    }

    public String getGood() {
        return good;
    }

    public String getHead() {
        return head;
    }

    public String getNid() {
        return nid;
    }

    public String getPid() {
        return pid;
    }

    public String getReplies() {
        return replies;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public String getUid() {
        return uid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCountry(CountryData country) {
        this.country = country;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
