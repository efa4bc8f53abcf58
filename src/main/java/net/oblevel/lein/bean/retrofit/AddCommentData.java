/*
 * Two int values, nid and poker_msg, are stored and returned as they are; each reads 0 when never
 * set.
 */
package net.oblevel.lein.bean.retrofit;

public class AddCommentData {
    private int nid;
    private int poker_msg;

    public int getNid() {
        return nid;
    }

    public int getPoker_msg() {
        return poker_msg;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public void setPoker_msg(int poker_msg) {
        this.poker_msg = poker_msg;
    }
}
