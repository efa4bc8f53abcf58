/*
 * Serializable holder for one country: its code, name and image URL, plus an isHeader flag and a
 * sectionFirstPosition int that are only stored and returned here. Every field stays null, zero or
 * false until its setter is called.
 */
package net.oblevel.lein.bean;

import java.io.Serializable;

public class CountryData implements Serializable {
    private String code;
    private String name;
    private int sectionFirstPosition;
    private boolean isHeader;
    private String url;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getSectionFirstPosition() {
        return sectionFirstPosition;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSectionFirstPosition(int sectionFirstPosition) {
        this.sectionFirstPosition = sectionFirstPosition;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
