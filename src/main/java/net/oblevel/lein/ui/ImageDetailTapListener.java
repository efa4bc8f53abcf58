package net.oblevel.lein.ui;

final class ImageDetailTapListener implements uk.co.senab.photoview.j {
    final ImageDetailActivity activity;

    ImageDetailTapListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.finish();
    }

}
