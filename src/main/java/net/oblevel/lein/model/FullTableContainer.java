/*
 * Holds an int ret and a list of FullTable entries. The list is stored by reference, and getList
 * returns null until setList has been called.
 */
package net.oblevel.lein.model;

import java.util.List;

import net.oblevel.lein.bean.FullTable;

public class FullTableContainer {

    private int ret;

    private List<FullTable> list;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setList(List<FullTable> list) {
        this.list = list;
    }

    public int getRet() {
        return ret;
    }

    public List<FullTable> getList() {
        return list;
    }


}
