/*
 * Event carrying one Table reference, stored as passed with no null check.
 */
package net.oblevel.lein.event;

import net.oblevel.lein.bean.Table;

public final class TableRef {
    public Table table;

    public TableRef(Table table) {
        this.table = table;
    }
}
