/*
 * Result wrapper with ret, reason and a UserDataList payload; data and reason are null and ret is
 * 0 until set, and no field is checked against another.
 */
package net.oblevel.lein.bean.retrofit;

public class UserDataCallback {
    private UserDataList data;
    private String reason;
    private int ret;

    public UserDataList getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }

    public int getRet() {
        return ret;
    }

    public void setData(UserDataList data) {
        this.data = data;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
