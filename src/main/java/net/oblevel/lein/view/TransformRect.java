/*
 * Keeps a rectangle as left, top, width and height floats tied to a ScaleImageView, and can be
 * cloned to copy a position.
 */
package net.oblevel.lein.view;

final class TransformRect implements Cloneable {
    final ScaleImageView view;
    float top;
    float left;
    float width;
    float height;

    private TransformRect(ScaleImageView scaleImageView) {
        view = scaleImageView;
    }

    TransformRect(ScaleImageView scaleImageView, byte unused) {
        this(scaleImageView);
    }

    /**
     * Object.clone makes a shallow copy: the floats are copied and the view reference is shared.
     */
    public final Object clone()
            throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * For example, left 10, top 20, width 100 and height 50 print as [left:10.0 top:20.0
     * width:100.0 height:50.0].
     */
    public final String toString() {
        return "[left:" + left + " top:" + top + " width:" + width
                + " height:" + height + "]";
    }
}
