/*
 * Result wrapper with an int ret, a reason string and an AddCommentData payload; it holds no
 * logic, so data stays null until set whatever ret holds.
 */
package net.oblevel.lein.bean.retrofit;

public class AddCommentCallback {
    private AddCommentData data;
    private String reason;
    private int ret;

    public AddCommentData getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }

    public int getRet() {
        return ret;
    }

    public void setData(AddCommentData data) {
        this.data = data;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
