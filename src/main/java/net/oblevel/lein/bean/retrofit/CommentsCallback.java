/*
 * Result wrapper around CommentsData with an int ret and a reason string; ret reads 0 and data and
 * reason read null until set, and nothing here ties data to ret.
 */
package net.oblevel.lein.bean.retrofit;

public class CommentsCallback {
    private CommentsData data;
    private String reason;
    private int ret;

    public CommentsData getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }

    public int getRet() {
        return ret;
    }

    public void setData(CommentsData data) {
        this.data = data;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
