/*
 * Holds a media_id both as a long and as a String, a long size, and a nested TwitterImage. All
 * start at 0 or null and have plain getters and setters. Nothing checks that the two id forms
 * agree.
 */
package net.oblevel.lein.model;

public class TwitterMedia {

    private long media_id;
    private String media_id_string;
    private long size;
    private TwitterImage image;

    public long getMedia_id() {
        return media_id;
    }

    public String getMedia_id_string() {
        return media_id_string;
    }

    public long getSize() {
        return size;
    }

    public TwitterImage getImage() {
        return image;
    }

    public void setMedia_id(long media_id) {
        this.media_id = media_id;
    }

    public void setMedia_id_string(String media_id_string) {
        this.media_id_string = media_id_string;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setImage(TwitterImage image) {
        this.image = image;
    }
}
