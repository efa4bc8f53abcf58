/*
 * Wraps Glide loads for avatar and icon images, with round or plain variants that differ in
 * transformation and fallback drawable. Three public methods route through one helper that skips
 * empty URLs and caches everything on disk. The fourth calls Glide directly with its defaults.
 */
package net.oblevel.lein.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import net.oblevel.lein.R;
import net.oblevel.lein.view.RoundTransform;

final public class ImageLoadUtil {
    private static void loadImageInternal(Context context, String url, int placeholder, ImageView imageView,
            BitmapTransformation transformation) {
        // A null or empty URL starts no request at all, so the view keeps whatever it showed
        // before rather than the placeholder.
        if (!TextUtils.isEmpty(url)) {
            if (transformation != null) {
                // The same drawable serves as the placeholder while loading and as the image shown
                // on error.
                Glide.with(context).load(url).transform(transformation).placeholder(placeholder).error(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            } else {
                Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
        }
    }

    /**
     * 加载圆形用户头像，有缺省图
     *
     * @param url       图片地址
     * @param imageView 载入图片容器
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        loadImageInternal(context, url, R.drawable.user_logout, imageView, new RoundTransform(context));
    }

    /**
     * 加载圆形用户头像，无缺省图
     *
     * @param url       图片地址
     * @param imageView 载入图片容器
     */
    public static void loadRoundImageDefault(Context context, String url, ImageView imageView) {
        // Passes 0 instead of a drawable id, so no placeholder or error resource is named.
        loadImageInternal(context, url, 0, imageView, new RoundTransform(context));
    }

    /**
     * 加载普通用户头像，有缺省图
     *
     * @param url       图片地址
     * @param imageView 载入图片容器
     */
    public static void loadPlainImage(Context context, String url, ImageView imageView) {
        loadImageInternal(context, url, R.drawable.club_icon_gray, imageView, null);
    }

    /**
     * 加载图片无缺省
     */
    public static void loadImageNoPlaceholder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
