package net.oblevel.lein.bean.Realm;

import io.realm.RealmObject;

/**
 * Where a post's drawn table picture is stored: path is relative to AppUtil.getTableDirPath().
 */
public class RealmTableDict extends RealmObject {
    private String pid;
    private String path;

    public String getPid() {
        return pid;
    }

    public String getPath() {
        return path;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
