/*
 * Carries one comment entry: ids for itself and for what it points to, author and recipient
 * accounts, text, time fields, tag, level, a good value and flag, and a CountryData value.
 * CommentsData and MessageListItem collect these entries in lists named note. Every accessor only
 * reads or writes its field, with no parsing or checks.
 */
package net.oblevel.lein.bean.retrofit;

import net.oblevel.lein.bean.CountryData;

public class Comments {
    private String head;
    /**
     * Most ids, counts and times are kept as String, so comparing them as numbers needs parsing
     * first; as text, "10" sorts before "9".
     */
    private String nid;
    private String account;
    /**
     * to_account, to_uid and to_nid sit beside account, uid and nid as a second set of the same
     * kinds of values; they are null when never set, so check them before use.
     */
    private String to_account;
    private String to_uid;
    private String text;
    private String time;
    private String time_zone;
    private String uid;
    private String type;
    private String ids;
    private String pid;
    private String tag;
    private String to_nid;
    /**
     * good is a String while is_good is an int; the two are kept apart and nothing here keeps them
     * in step.
     */
    private String good;
    /**
     * lv and is_good are primitives, so a value never set reads 0 rather than null, and that can't
     * be told apart from a real 0.
     */
    private int lv;
    private int is_good;
    /**
     * country is a nested CountryData object and may be null.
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

    public String getIds() {
        return ids;
    }

    public int getIs_good() {
        return is_good;
    }

    public int getLv() {
        return lv;
    }

    public String getNid() {
        return nid;
    }

    public String getPid() {
        return pid;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public String getTo_account() {
        return to_account;
    }

    public String getTo_nid() {
        return to_nid;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public String getType() {
        return type;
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

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public void setTo_account(String to_account) {
        this.to_account = to_account;
    }

    public void setTo_nid(String to_nid) {
        this.to_nid = to_nid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
