/*
 * Paints an app bar background in onDraw as three layers: a radial gradient, a vertical linear
 * gradient over it, and a translucent tiled pattern of the corner_v drawable. The colours and both
 * shaders are rebuilt on every draw from the current size. The pattern comes from createRepeater,
 * which tiles the cell bitmap decoded once per instance. addShadow reuses the same colour fields,
 * so it only sees real colours after an onDraw has loaded them; before that they are all 0, which
 * is fully transparent.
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
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

import net.oblevel.lein.R;

public class GradientAppBarLayout extends AppBarLayout {
    Paint linearPaint = new Paint();
    Paint radialPaint = new Paint();
    Paint vPaint = new Paint();


    Shader finalShader;
    Shader linearShader;
    Shader radialShader;
    private int colorDark;
    private int colorLight;
    private int colorLightDark;
    private int colorLightLight;
    /**
     * Decoded when the field initializers run, which is after the AppBarLayout constructor, so
     * getResources already works; it is shared by every draw.
     */
    Bitmap cell = BitmapFactory.decodeResource(getResources(),R.drawable.corner_v);

    private
    GradientDrawable drawable1;
    private
    GradientDrawable drawable2;

    public GradientAppBarLayout(Context context) {
        super(context);
    }

    public GradientAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds a new width-by-height ARGB bitmap and stamps resource at every (column * tileWidth,
     * row * tileHeight) position until the area is covered; tiles that run past the edge are
     * clipped by the bitmap bounds.
     */
    public static Bitmap createRepeater(int width, int height, Bitmap resource) {
        // Integer ceiling of width / tileWidth, e.g. width 100 with a 30px tile gives (30 + 99) /
        // 30 = 4 columns, covering 120px; j does the same for rows.
        int i = (resource.getWidth() + width - 1) / resource.getWidth();
        int j = (resource.getHeight() + height - 1) / resource.getHeight();
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas newCanvasHolder = new Canvas(bm);
        for (int _item = 0; _item < i; _item++) {
            newCanvasHolder.drawBitmap(resource, resource.getWidth() * _item, 0.0F, null);
            for (int m = 0; m < j; m++) {
                newCanvasHolder.drawBitmap(resource, resource.getWidth() * _item, resource.getHeight() * m, null);
            }
        }
        return bm;
    }

    /**
     * Draws two GradientDrawables sized to this view into the given bitmap in place and returns
     * that same bitmap, so the bitmap must be mutable and is best sized like the view.
     */
    public Bitmap addShadow(Bitmap bitmap) {
        int[] colors = {colorLight, colorDark};
        drawable1 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        drawable1.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable1.setBounds(0,0,getWidth(),getHeight());

        // Fades from colorLightDark to colorLight and back, drawn diagonally over the vertical
        // dark-to-light layer.
        int[] colors2 = {colorLightDark, colorLight,colorLightDark};
        drawable2 = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors2);
        drawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable2.setBounds(0,0,getWidth(),getHeight());

        Canvas canvas = new Canvas(bitmap);
        drawable1.draw(canvas);
        drawable2.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        colorDark= getResources().getColor(R.color.colorGreenDark);
        colorLight=getResources().getColor(R.color.colorGreenLight);
        colorLightDark= getResources().getColor(R.color.colorGreenLightDark);
        colorLightLight= getResources().getColor(R.color.colorGreenLightLight);

        // Centred on the bottom middle with a radius of 1.5 times the height, e.g. a 400x200 view
        // gives centre (200, 200) and radius 300, so colorDark is reached only beyond the corners
        // at most.
        radialShader = new RadialGradient(getWidth()/2, getHeight(), (float) (getHeight()*1.5),
                colorLight, colorDark, Shader.TileMode.CLAMP);
        // Runs top to bottom and ends at 90% of the height, e.g. y = 180 for a 200px view; CLAMP
        // holds colorLightLight for the last strip.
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
        // Of vPaint, only the alpha affects the bitmap draw: 110 of 255 leaves the tiled pattern
        // about 43% opaque over the gradients.
        vPaint.setAlpha(110);
        Bitmap bitmap = createRepeater(getWidth(), getHeight(),cell);

        canvas.drawPaint(radialPaint);
        canvas.drawPaint(linearPaint);
        canvas.drawBitmap(bitmap, 0, 0, vPaint);
        // The tiled bitmap is made anew on each draw, so it is released right after use; the
        // shared cell is kept.
        bitmap.recycle();
    }
}
