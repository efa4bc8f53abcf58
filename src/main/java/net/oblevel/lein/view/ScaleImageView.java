package net.oblevel.lein.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image the transform classes (TransformHolder, TransformRect, TransformUpdateListener,
 * TransformEndListener) work on. Nothing in the app shows one or starts a transform, so it holds
 * only the members those classes use.
 */
public class ScaleImageView extends ImageView {
    public interface TransformListener {
        void onTransformComplete(int state);
    }

    int mState;
    int mBgAlpha;
    TransformHolder mTransform;
    TransformListener mTransformListener;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
