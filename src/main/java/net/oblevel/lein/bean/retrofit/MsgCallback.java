/*
 * Result wrapper with ret, reason and a MsgData payload holding two int values; nothing here ties
 * data to ret, so data may be null whatever ret holds.
 */
package net.oblevel.lein.bean.retrofit;

public class MsgCallback {
    private MsgData data;
    private String reason;
    private int ret;

    public MsgData getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }

    public int getRet() {
        return ret;
    }

    public void setData(MsgData data) {
        this.data = data;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
