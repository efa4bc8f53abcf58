/*
 * Holds a list of FullTable entries plus an int diff; the list is returned as stored and may be
 * null, while diff reads 0 if never set.
 */
package net.oblevel.lein.bean.retrofit;

import java.util.List;

import net.oblevel.lein.bean.FullTable;

public class MainNewData {
    private int diff;
    private List<FullTable> list;

    public int getDiff() {
        return diff;
    }

    public List<FullTable> getList() {
        return list;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public void setList(List<FullTable> list) {
        this.list = list;
    }
}
