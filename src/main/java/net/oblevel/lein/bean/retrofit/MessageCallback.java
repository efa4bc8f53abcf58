/*
 * Result wrapper with an int ret and a MessageData payload, with no reason or token; data is null
 * until set.
 */
package net.oblevel.lein.bean.retrofit;

public class MessageCallback {
    private MessageData data;
    private int ret;

    public MessageData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public void setData(MessageData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
