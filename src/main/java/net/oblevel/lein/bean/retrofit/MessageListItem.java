/*
 * Pairs one FullTable with the list of Comments kept under note, the same pairing CommentsData
 * uses; either field may be null.
 */
package net.oblevel.lein.bean.retrofit;

import java.util.List;

import net.oblevel.lein.bean.FullTable;

public class MessageListItem {
    private FullTable table;
    private List<Comments> note;

    public List<Comments> getNote() {
        return note;
    }

    public FullTable getTable() {
        return table;
    }

    public void setNote(List<Comments> note) {
        this.note = note;
    }

    public void setTable(FullTable table) {
        this.table = table;
    }
}
