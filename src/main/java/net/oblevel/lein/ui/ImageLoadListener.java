package net.oblevel.lein.ui;

import android.view.View;

final class ImageLoadListener implements com.bumptech.glide.request.c<String, com.bumptech.glide.load.resource.a.b> {
    final ImageDetailActivity activity;

    ImageLoadListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Both a() and b() hide the progress bar and return false.
     */
    @Override
    public final boolean a() {
        activity.loadProgressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean b() {
        activity.loadProgressBar.setVisibility(View.GONE);
        return false;
    }
}
