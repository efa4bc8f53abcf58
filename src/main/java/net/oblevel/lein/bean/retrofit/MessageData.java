/*
 * Wraps one list of MessageListItem values; the list is returned as stored and may be null.
 */
package net.oblevel.lein.bean.retrofit;

import java.util.List;

public class MessageData {
    private List<MessageListItem> list;

    public List<MessageListItem> getList() {
        return list;
    }

    public void setList(List<MessageListItem> list) {
        this.list = list;
    }
}
