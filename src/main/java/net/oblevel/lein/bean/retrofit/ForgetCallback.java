/*
 * Result wrapper with an int ret and a ForgetData payload; it has no reason string, so ret is the
 * only status it carries.
 */
package net.oblevel.lein.bean.retrofit;

public class ForgetCallback {
    private ForgetData data;
    private int ret;

    public ForgetData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public void setData(ForgetData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
