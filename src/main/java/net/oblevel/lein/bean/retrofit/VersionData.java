/*
 * Holds version fields: two ints, version_new and version_forced, plus a version_name string and
 * an update_url string, each only stored and returned.
 */
package net.oblevel.lein.bean.retrofit;

public class VersionData {
    /**
     * Both ints read 0 when never set, so a missing value can't be told from 0; nothing here
     * compares version_new with anything or acts on version_forced.
     */
    private int version_new;
    private String update_url;
    private int version_forced;
    private String version_name;

    public String getUpdate_url() {
        return update_url;
    }

    public int getVersion_forced() {
        return version_forced;
    }

    public String getVersion_name() {
        return version_name;
    }

    public int getVersion_new() {
        return version_new;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public void setVersion_forced(int version_forced) {
        this.version_forced = version_forced;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setVersion_new(int version_new) {
        this.version_new = version_new;
    }
}
