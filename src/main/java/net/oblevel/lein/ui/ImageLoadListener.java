/*
 * Glide listener for ImageDetailActivity that hides the loading progress bar once an image either
 * loads or fails.
 */
package net.oblevel.lein.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.view.View;

final class ImageLoadListener implements RequestListener<String, GlideDrawable> {
    final ImageDetailActivity activity;

    ImageLoadListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks hide the progress bar and return false.
     */
    @Override
    public final boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        activity.loadProgressBar.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its default handling, such as setting an error
        // drawable on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        activity.loadProgressBar.setVisibility(View.GONE);
        // False again, so Glide puts the loaded drawable into the target itself.
        return false;
    }
}
