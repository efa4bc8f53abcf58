/*
 * Holds an image_type string and two ints, w and h, each with a getter and setter. All start at
 * null or 0, and no value is validated.
 */
package net.oblevel.lein.model;

public class TwitterImage {

    private String image_type;
    private int w;
    private int h;

    public String getImage_type() {
        return image_type;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setH(int h) {
        this.h = h;
    }
}
