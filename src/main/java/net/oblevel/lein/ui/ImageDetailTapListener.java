/*
 * Closes the held ImageDetailActivity on any tap on the photo. The tap coordinates x and y play no
 * part in the result.
 */
package net.oblevel.lein.ui;

final class ImageDetailTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
    final ImageDetailActivity activity;

    ImageDetailTapListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotoTap(android.view.View view, float x, float y) {
        activity.finish();
    }

}
