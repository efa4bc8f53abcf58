/*
 * Same shape as TableRef: one public Table field set by the constructor.
 */
package net.oblevel.lein.event;

import net.oblevel.lein.bean.Table;

public final class TableWrapper {
    public Table table;

    public TableWrapper(Table table) {
        this.table = table;
    }
}
