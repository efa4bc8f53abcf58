/*
 * Holds a list of Comments under the name note, together with one FullTable; either may be null,
 * and the list is returned as stored, not copied.
 */
package net.oblevel.lein.bean.retrofit;

import java.util.List;

import net.oblevel.lein.bean.FullTable;

public class CommentsData {
    private List<Comments> note;
    private FullTable fullTable;

    public FullTable getFullTable() {
        return fullTable;
    }

    public List<Comments> getNote() {
        return note;
    }

    public void setFullTable(FullTable fullTable) {
        this.fullTable = fullTable;
    }

    public void setNote(List<Comments> note) {
        this.note = note;
    }
}
