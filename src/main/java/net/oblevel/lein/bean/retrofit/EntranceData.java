package net.oblevel.lein.bean.retrofit;

import java.io.Serializable;

/**
 * One entrance of the main screen's header. type 2 opens the post whose pid is value, 3 opens the
 * web page at value, 4 and 5 open a post list. icon "1" marks a hot entrance. Serializable, since
 * it is passed to the post list as an extra.
 */
public class EntranceData implements Serializable {
    private int type;
    private String value;
    private String pic;
    private String title;
    private String text;
    private String icon;
    private String img;
    private int width;
    private int height;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg() {
        return img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
