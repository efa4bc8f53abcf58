/*
 * Paints a RelativeLayout background as three layers composed in an offscreen bitmap the size of
 * the view: a radial gradient, a vertical linear gradient on top, and a translucent tiled corner_v
 * pattern from BitmapTiler. The finished bitmap is copied onto the view canvas at the origin. Then
 * it, the tiled bitmap and the decoded cell are recycled, so every draw allocates and frees all
 * three. canvasHolder is kept across draws and only pointed at the new bitmap each time.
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
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.oblevel.lein.R;
import net.oblevel.lein.util.BitmapTiler;

public class GradientRelativeLayout extends RelativeLayout {

    private int colorDark;
    private int colorLight;
    private int colorLightDark;
    private int colorLightLight;
    Shader linearShader;
    Paint linearPaint = new Paint();
    Paint radialPaint = new Paint();
    Paint vPaint = new Paint();
    Shader radialShader;
    Canvas canvasHolder = new Canvas();


    public GradientRelativeLayout(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; without this flag the gradient would never paint.
        // Every constructor sets it.
        setWillNotDraw(false);
    }

    public GradientRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public GradientRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public GradientRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sized to the view on each draw; a zero width or height, as before layout, makes
        // createBitmap throw.
        Bitmap bm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvasHolder.setBitmap(bm);
        colorDark = getResources().getColor(R.color.colorGreenDark);
        colorLight = getResources().getColor(R.color.colorGreenLight);
        colorLightDark = getResources().getColor(R.color.colorGreenLightDark);
        colorLightLight = getResources().getColor(R.color.colorGreenLightLight);
        Bitmap cell = BitmapFactory.decodeResource(getResources(), R.drawable.corner_v);
        // Same geometry as the app bar: centre at the bottom middle, radius 1.5 times the height.
        radialShader = new RadialGradient(getWidth() / 2, getHeight(), (float) (getHeight() * 1.5),
                colorLight, colorDark, Shader.TileMode.CLAMP);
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

        // Order decides stacking: the radial fill goes down first, the linear fill over it, and
        // the pattern last.
        canvasHolder.drawPaint(radialPaint);
        canvasHolder.drawPaint(linearPaint);
        Bitmap bitmap = BitmapTiler.tileBitmap(getWidth(), getHeight(), cell);
        canvasHolder.drawBitmap(bitmap, 0, 0, vPaint);
        // Copied after super.onDraw, so it covers any background the layout drew; children are
        // drawn later and stay on top.
        canvas.drawBitmap(bm,0, 0, null);
        bm.recycle();
        bitmap.recycle();
        cell.recycle();

    }
}
