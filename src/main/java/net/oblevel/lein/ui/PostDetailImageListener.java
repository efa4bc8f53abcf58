/*
 * Glide listener that tells the activity when the post image is ready. Both methods return false,
 * so Glide goes on to show the image or its error drawable as usual.
 */
package net.oblevel.lein.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// 图片加载回调
final class PostDetailImageListener implements RequestListener<String, GlideDrawable> {
    final PostDetailActivity activity;

    PostDetailImageListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        activity.onImageReady();

        return false;
    }
}
