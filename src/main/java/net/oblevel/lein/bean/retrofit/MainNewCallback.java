/*
 * Same shape as LoginCallback, with ret, reason and token, but its payload is MainNewData. Fields
 * are only stored and returned, so a token never set reads null and ret reads 0.
 */
package net.oblevel.lein.bean.retrofit;

public class MainNewCallback {
    private MainNewData data;
    private String reason;
    private int ret;
    private String token;

    public MainNewData getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }

    public int getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public void setData(MainNewData data) {
        this.data = data;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
