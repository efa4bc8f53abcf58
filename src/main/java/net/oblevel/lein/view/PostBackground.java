/*
 * Paints a composite background behind a relative layout's children: a cell image tiled across the
 * view with a table image scaled and placed on top. init loads both images and, from the vertical
 * attribute, picks the table image and two vertical offsets. onDraw tiles the cell to the view
 * size and hands it to toConformBitmap, which draws the table over a copy, and then blits the
 * result.
 */
package net.oblevel.lein.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.oblevel.lein.R;
import net.oblevel.lein.util.BitmapTiler;
import net.oblevel.lein.util.DimenUtil;

public class PostBackground extends RelativeLayout {
    Bitmap newBmp;
    Bitmap cell;
    Bitmap table;
    int padding, offset, smallOffset;
    private boolean vertical;

    public PostBackground(Context context) {
        // Does not call init, so cell, table and the offsets keep their defaults.
        super(context);
    }

    public PostBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PostBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PostBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default; without this call the background would never be
        // painted.
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.postBg);
        // Attribute index 0 of postBg, defaulting to true; true selects bg_table with offsets dp74
        // and dp16, false selects bg_table_horizontal with both offsets 0.
        vertical = ta.getBoolean(0, true);
        ta.recycle();
        cell = BitmapFactory.decodeResource(getResources(), R.drawable.cell_app_bar);
        table = BitmapFactory.decodeResource(getResources(), vertical ? R.drawable.bg_table : R.drawable.bg_table_horizontal);
        padding = DimenUtil.dp8;
        offset = vertical ? DimenUtil.dp74 : 0;
        smallOffset = vertical ? DimenUtil.dp16 : 0;

    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        // Scales to five sixths of newBmp in each dimension, e.g. 600×960 gives 500×800, so newBmp
        // must already hold the current composite.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (newBmp.getWidth() * 5 / 6f), (int) (newBmp.getHeight() * 5 / 6f), true);
        return bitmap;
    }

    private Bitmap toConformBitmap(Bitmap background, Bitmap front) {
        if (background == null) {
            return null;
        } else {
            int w = background.getWidth();
            int h = background.getHeight();

            // Assigned before scaleBitmap runs, because scaling reads its size.
            newBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBmp);
            canvas.drawBitmap(background, 0, 0, null);
            front = scaleBitmap(front);
            // Centred horizontally. Vertically, the position is computed as if offset pixels were
            // cut from the bottom, then shifted down by smallOffset. With both offsets 0 in
            // horizontal mode the table is exactly centred, with integer division rounding down.
            canvas.drawBitmap(front, (w - front.getWidth()) / 2, (h - offset - front.getHeight()) / 2 + smallOffset, null);
            canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            canvas.restore();
        }

        return newBmp;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both the tiled background and the composite are rebuilt at the current view size on
        // every draw and recycled once drawn. refresh only requests that redraw.
        Bitmap tiledCell = BitmapTiler.tileBitmap(getWidth(), getHeight(), cell);
        Bitmap composite = toConformBitmap(tiledCell, table);


        canvas.drawBitmap(composite, 0f, 0f, null);
        tiledCell.recycle();
        composite.recycle();

    }
    public void refresh() {
        invalidate();
    }



}
