/*
 * Describes a picture as six strings: picUrl, the low, middle and high values, and width and
 * height. RealmUploadData keeps the same kinds of values under picLow, picMiddle, picHigh,
 * picWidth and picHeight.
 */
package net.oblevel.lein.bean.retrofit;

public class PicData {
    private String picUrl;
    private String low;
    private String middle;
    private String high;
    /**
     * Width and height are strings, so Integer.parseInt on them throws NumberFormatException when
     * they are null or hold non-numeric text.
     */
    private String picWidth;
    private String picHeight;

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getMiddle() {
        return middle;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }
}
