package net.oblevel.lein.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that grows from a thumbnail's place on screen to fit the whole view (transform in) and
 * shrinks back to it (transform out), over a black background that fades with it. Its context
 * must be an Activity.
 */
public class ScaleImageView extends ImageView {
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;

    public interface TransformListener {
        void onTransformComplete(int state);
    }

    /**
     * 0 shows the image as an ImageView does; otherwise the transform of that state runs.
     */
    int mState;
    int mBgAlpha;
    TransformHolder mTransfrom;
    TransformListener mTransformListener;
    private final Paint mPaint = new Paint();
    private int originalLeft, originalTop, originalWidth, originalHeight;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
    }

    /**
     * The thumbnail's place in this view, where a transform in starts and a transform out ends.
     */
    public void setOriginalInfo(int left, int top, int width, int height) {
        originalLeft = left;
        originalTop = top;
        originalWidth = width;
        originalHeight = height;
    }

    public void setOnTransformListener(TransformListener listener) {
        mTransformListener = listener;
    }

    public void transformIn() {
        mState = STATE_TRANSFORM_IN;
        mTransfrom = null;
        invalidate();
    }

    public void transformOut() {
        mState = STATE_TRANSFORM_OUT;
        mTransfrom = null;
        invalidate();
    }

    /**
     * The thumbnail is filled (cropped), the whole view fitted.
     */
    private void startTransform(Drawable d) {
        TransformRect thumb = new TransformRect(this, (byte) 0);
        thumb.left = originalLeft;
        thumb.top = originalTop;
        thumb.width = originalWidth;
        thumb.height = originalHeight;
        TransformRect full = new TransformRect(this, (byte) 0);
        full.width = getWidth();
        full.height = getHeight();
        float thumbScale = Math.max(thumb.width / d.getIntrinsicWidth(), thumb.height / d.getIntrinsicHeight());
        float fullScale = Math.min(full.width / d.getIntrinsicWidth(), full.height / d.getIntrinsicHeight());

        boolean in = mState == STATE_TRANSFORM_IN;
        mTransfrom = new TransformHolder(this, (byte) 0);
        mTransfrom.startRect = in ? thumb : full;
        mTransfrom.endRect = in ? full : thumb;
        try {
            mTransfrom.currentRect = (TransformRect) mTransfrom.startRect.clone();
        } catch (CloneNotSupportedException e) {
            return;
        }
        mTransfrom.scale = in ? thumbScale : fullScale;
        TransformRect from = mTransfrom.startRect;
        TransformRect to = mTransfrom.endRect;
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scale", mTransfrom.scale, in ? fullScale : thumbScale),
                PropertyValuesHolder.ofFloat("left", from.left, to.left),
                PropertyValuesHolder.ofFloat("top", from.top, to.top),
                PropertyValuesHolder.ofFloat("width", from.width, to.width),
                PropertyValuesHolder.ofFloat("height", from.height, to.height),
                PropertyValuesHolder.ofInt("alpha", in ? 0 : 255, in ? 255 : 0));
        animator.addUpdateListener(new TransformUpdateListener(this));
        animator.addListener(new TransformEndListener(this, mState));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (mState == 0 || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        if (mTransfrom == null) {
            startTransform(d);
        }
        mPaint.setAlpha(mBgAlpha);
        canvas.drawPaint(mPaint);
        // The image is centred in the current rect at the current scale, cut to the rect.
        TransformRect rect = mTransfrom.currentRect;
        mTransfrom.panX = (rect.width - d.getIntrinsicWidth() * mTransfrom.scale) / 2;
        mTransfrom.panY = (rect.height - d.getIntrinsicHeight() * mTransfrom.scale) / 2;
        canvas.save();
        canvas.translate(rect.left, rect.top);
        canvas.clipRect(0, 0, rect.width, rect.height);
        canvas.translate(mTransfrom.panX, mTransfrom.panY);
        canvas.scale(mTransfrom.scale, mTransfrom.scale);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        canvas.restore();
    }
}
