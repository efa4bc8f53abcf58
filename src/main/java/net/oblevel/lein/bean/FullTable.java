/*
 * Plain data holder for one record: string ids, type and tag, account and head, text, counter
 * strings, time fields and two flags, plus a nested PicData, Table and CountryData. Each getter
 * and setter stores or returns its value as is, with no checks. Every field therefore stays null,
 * zero or false until set.
 */
package net.oblevel.lein.bean;

import net.oblevel.lein.bean.retrofit.PicData;

public class FullTable {
    private String uid;
    private String pid;
    private String nid;
    private String type;
    private String tag;
    private String head;
    private String account;
    /**
     * good, replies and following are held as strings, so any arithmetic on them needs parsing
     * first.
     */
    private String good;
    private int is_good;
    /**
     * time and time_zone are both plain strings; nothing here parses or combines them.
     */
    private String time;
    private String time_zone;
    private PicData pic;
    private String text;
    private String replies;
    private String following;
    /**
     * isOpen is the only boolean; its setter is named setIsOpen and its getter isOpen.
     */
    private boolean isOpen;
    /**
     * Nested objects are stored by reference, so callers share them with this record.
     */
    private Table table;
    private CountryData country;

    public String getAccount() {
        return account;
    }

    public CountryData getCountry() {
        return country;
    }

    public String getFollowing() {
        return following;
    }

    public String getGood() {
        return good;
    }

    public String getHead() {
        return head;
    }

    public int getIs_good() {
        return is_good;
    }

    public String getNid() {
        return nid;
    }

    /**
     * Returns the stored PicData itself, so changes made through it alter this record.
     */
    public PicData getPic() {
        return pic;
    }

    public String getPid() {
        return pid;
    }

    public String getReplies() {
        return replies;
    }

    public Table getTable() {
        return table;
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

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCountry(CountryData country) {
        this.country = country;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setIsOpen(boolean open) {
        isOpen = open;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPic(PicData pic) {
        this.pic = pic;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setTable(Table table) {
        this.table = table;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
