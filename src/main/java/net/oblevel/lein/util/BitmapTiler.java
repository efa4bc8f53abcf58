/*
 * Fills a new width-by-height ARGB_8888 bitmap by repeating the source in a grid from the top-left
 * corner, clipping the last column and row at the edges.
 */
package net.oblevel.lein.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapTiler {
    public static Bitmap tileBitmap(int width, int height, Bitmap bitmap) {
        if (width != 0 && height != 0) {
            /* Calculate how many times we need to repeat the original bitmap along the width and height */
            int xSteps = (width + bitmap.getWidth() - 1) / bitmap.getWidth();
            int ySteps = (height + bitmap.getHeight() - 1) / bitmap.getHeight();

            Bitmap tiledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tiledBitmap);
            for (int i = 0; i < xSteps; i++) {
                canvas.drawBitmap(bitmap, i * bitmap.getWidth(), 0, null);

                // Starts at 1 because the outer loop has already drawn row 0 of this column.
                for (int j = 1; j < ySteps; j++) {
                    canvas.drawBitmap(bitmap, i * bitmap.getWidth(), j * bitmap.getHeight(), null);
                }
            }

            bitmap = tiledBitmap;
        }

        // With a zero width or height the source bitmap is returned unchanged.
        return bitmap;
    }
}
