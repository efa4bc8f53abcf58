/*
 * Pairs one FullTable, kept in a field named List, with an untyped List called note. getList
 * returns that FullTable, not a collection.
 */
package net.oblevel.lein.model;

import java.util.List;

import net.oblevel.lein.bean.FullTable;

public class NetTableResult {

    private FullTable List;

    private List note;

    public void setList(FullTable list) {
        this.List = list;
    }

    public void setNote(List note) {
        this.note = note;
    }

    public FullTable getList() {
        return List;
    }

    public List getNote() {
        return note;
    }
}
