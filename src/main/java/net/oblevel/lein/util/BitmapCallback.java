/*
 * Receives a bitmap, possibly null, when an image load finishes.
 */
package net.oblevel.lein.util;

import android.graphics.Bitmap;

public interface BitmapCallback {
    public void onBitmapReady(Bitmap bitmap);
}
