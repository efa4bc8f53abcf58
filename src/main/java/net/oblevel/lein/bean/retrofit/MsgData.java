/*
 * Two int values, comment_read and poker_msg_read, are stored and returned as they are; each reads
 * 0 when never set, so a missing value can't be told from a real zero.
 */
package net.oblevel.lein.bean.retrofit;

public class MsgData {
    private int comment_read;
    private int poker_msg_read;

    public int getComment_read() {
        return comment_read;
    }

    public int getPoker_msg_read() {
        return poker_msg_read;
    }

    public void setComment_read(int comment_read) {
        this.comment_read = comment_read;
    }

    public void setPoker_msg_read(int poker_msg_read) {
        this.poker_msg_read = poker_msg_read;
    }
}
