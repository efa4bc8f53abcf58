/*
 * Holds one post as a Realm record: its text, type, tag, a JSON string, a local picture path,
 * three picture size strings, and width and height. As a RealmObject, each private field is a
 * column Realm stores. The class adds no logic; every accessor only reads or writes its field.
 */
package net.oblevel.lein.bean.Realm;

import io.realm.RealmObject;

public class RealmUploadData extends RealmObject {
    //发帖的内容等也进入数据库
    private String postTime;
    private String picPath;
    private String text;
    private String type;
    private String tag;
    private String tableJson;
    /**
     * A new object starts with false here and 0 in isUploadPic until a setter runs, and Realm
     * stores those defaults if they are never set.
     */
    private boolean isSuccess;
    /**
     * This is an int rather than a boolean, so more than two states can be stored; nothing here
     * limits its range.
     */
    private int isUploadPic;
    /**
     * The low, middle and high strings, with width and height below, match the low, middle, high,
     * picWidth and picHeight strings of PicData.
     */
    private String picLow;
    private String picMiddle;
    private String picHigh;
    /**
     * Width and height are strings, so a caller must parse them before using them as numbers; null
     * or non-numeric text is not rejected here.
     */
    private String picWidth;
    private String picHeight;

    public int getIsUploadPic() {
        return isUploadPic;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public String getPicHigh() {
        return picHigh;
    }

    public String getPicLow() {
        return picLow;
    }

    public String getPicMiddle() {
        return picMiddle;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getTableJson() {
        return tableJson;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    /**
     * The getter is isSuccess() and the setter is setIsSuccess(...), both built on the field name
     * isSuccess; keep them together if the field is renamed.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setIsUploadPic(int isUploadPic) {
        this.isUploadPic = isUploadPic;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public void setPicHigh(String picHigh) {
        this.picHigh = picHigh;
    }

    public void setPicLow(String picLow) {
        this.picLow = picLow;
    }

    public void setPicMiddle(String picMiddle) {
        this.picMiddle = picMiddle;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setTableJson(String tableJson) {
        this.tableJson = tableJson;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
