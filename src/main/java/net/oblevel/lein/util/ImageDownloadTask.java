/*
 * Background task that downloads an image from a URL, crops it square, scales it to dp56 by dp56
 * and hands the result to a BitmapCallback. The callback is called inside doInBackground, so it
 * runs on the worker thread, not the UI thread.
 */
package net.oblevel.lein.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

final class ImageDownloadTask extends AsyncTask<Void, Void, Void> {
    ImageDownloadTask(ShareHelper shareManager, String url, BitmapCallback callback) {
        this.shareManager = shareManager;
        this.url = url;
        this.callback = callback;
    }

    final ShareHelper shareManager;
    final String url;
    final BitmapCallback callback;

    @Override
    protected final Void doInBackground(Void... voids) {
        Bitmap bitmap = null;

        try {
            InputStream inputStream = new URL(url).openStream(); /* Download the image */

            Bitmap original;
            try {
                original = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }
            // decodeStream returns null for data it cannot decode; throwing here sends that case
            // to the catch, so the callback receives null.
            if (original == null) throw new IOException("Image could not be decoded");

            bitmap = ShareHelper.cropToSquare(original); /* Crop the bitmap to a square */

            /* Resize the bitmap to the specified size */
            bitmap = Bitmap.createScaledBitmap(bitmap, DimenUtil.dp56, DimenUtil.dp56, true);

            // The full-size download is freed once the scaled copy exists.
            original.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Called even after an IOException, with null in that case; other exceptions skip the
        // callback.
        callback.onBitmapReady(bitmap);

        return null;
    }
}
