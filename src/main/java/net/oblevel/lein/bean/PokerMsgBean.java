package net.oblevel.lein.bean;

/**
 * A poker message: value is the pid of the post it names.
 */
public class PokerMsgBean {
    private String mid;
    private String time;
    private String title;
    private String text;
    private String head;
    private String value;

    public String getMid() {
        return mid;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getHead() {
        return head;
    }

    public String getValue() {
        return value;
    }
}
