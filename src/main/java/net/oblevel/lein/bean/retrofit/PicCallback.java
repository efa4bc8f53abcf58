/*
 * Result wrapper with an int ret and a PicData payload; it carries no reason text, and data is
 * null until set.
 */
package net.oblevel.lein.bean.retrofit;

public class PicCallback {

    private PicData data;
    private int ret;

    public PicData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public void setData(PicData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
