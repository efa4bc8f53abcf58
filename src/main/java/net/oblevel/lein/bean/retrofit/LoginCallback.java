/*
 * Result wrapper for a UserData payload with ret, reason and a token string. The token sits beside
 * data, not inside UserData, so a caller reads it through getToken() on its own. Object fields
 * default to null and ret to 0.
 */
package net.oblevel.lein.bean.retrofit;

public class LoginCallback {

    private UserData data;
    private String reason;
    private int ret;
    private String token;

    public UserData getData() {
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

    public void setData(UserData data) {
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
