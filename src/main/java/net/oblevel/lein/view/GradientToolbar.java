/*
 * Gives a Toolbar the same layered background as the gradient layouts: a radial gradient, a linear
 * gradient and a faded tiled corner_v pattern. They are composed in a view-sized offscreen bitmap,
 * copied to the canvas, and all temporary bitmaps are recycled within the same onDraw.
 */
package net.oblevel.lein.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import net.oblevel.lein.R;
import net.oblevel.lein.util.BitmapTiler;

public class GradientToolbar extends Toolbar {
    Paint linearPaint = new Paint();
    Paint radialPaint = new Paint();
    Paint vPaint = new Paint();


    Shader linearShader;
    Shader radialShader;
    private int colorDark;
    private int colorLight;
    private int colorLightDark;
    private int colorLightLight;
    Canvas canvasHolder = new Canvas();

    public GradientToolbar(Context context) {
        super(context);
        // Needed so the framework calls onDraw for this ViewGroup; each constructor sets it.
        setWillNotDraw(false);
    }

    public GradientToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public GradientToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Toolbar background is drawn first and then fully painted over by the bitmap below;
        // title and menu children draw afterwards.
        super.onDraw(canvas);
        // Creating a bitmap with a zero width or height throws, so this relies on the toolbar
        // being laid out.
        Bitmap bm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvasHolder.setBitmap(bm);
        colorDark = getResources().getColor(R.color.colorGreenDark);
        colorLight = getResources().getColor(R.color.colorGreenLight);
        colorLightDark = getResources().getColor(R.color.colorGreenLightDark);
        colorLightLight = getResources().getColor(R.color.colorGreenLightLight);
        Bitmap cell = BitmapFactory.decodeResource(getResources(), R.drawable.corner_v);
        radialShader = new RadialGradient(getWidth() / 2, getHeight(), (float) (getHeight() * 1.5),
                colorLight, colorDark, Shader.TileMode.CLAMP);
        // Vertical fade ending at 90% of the height, e.g. 50.4px of a 56px toolbar; the rest is
        // clamped to colorLightLight.
        linearShader = new LinearGradient(0,
                0,
                0,
                getHeight() * 9 / 10,
                colorLightDark,
                colorLightLight,
                Shader.TileMode.CLAMP);

        linearPaint.setShader(linearShader);
        radialPaint.setShader(radialShader);

        vPaint.setStyle(Paint.Style.STROKE);
        vPaint.setAlpha(110);

        canvasHolder.drawPaint(radialPaint);
        canvasHolder.drawPaint(linearPaint);
        Bitmap bitmap = BitmapTiler.tileBitmap(getWidth(), getHeight(), cell);
        canvasHolder.drawBitmap(bitmap, 0, 0, vPaint);
        // All three bitmaps are recycled only after this copy, since bm holds the composed result.
        canvas.drawBitmap(bm, 0, 0, null);
        bm.recycle();
        bitmap.recycle();
        cell.recycle();

    }



}
