/*
 * Result wrapper for PlatLoginData with an int ret and a token string; the token sits beside data
 * rather than inside it, and there is no reason field.
 */
package net.oblevel.lein.bean.retrofit;

public class PlatLoginCallback {
    private PlatLoginData data;
    private int ret;
    private String token;

    public PlatLoginData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public void setData(PlatLoginData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
