/*
 * Converts density-independent sizes to pixels using the App singleton's display density. The dpN
 * constants are computed once during class initialization, so App.getInstance() must already
 * return a live instance when any member is first touched, and the values do not follow later
 * density or orientation changes. screenHeight scales the display width by a fixed factor: width
 * 1080 gives (int) (1080 * 0.62857145) = 678. dipToPx and getScreenSize can also be called
 * directly with another Context or Activity.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import net.oblevel.lein.App;

public final class DimenUtil {
    /**
     * At density 3.0, dp2 = (int) (2 * 3.0 + 0.5) = 6; the order of these constants does not
     * matter, because each one calls dipToPx on its own.
     */
    public static final int dp2 = dipToPx(App.getInstance(), 2f);
    public static final int dp3 = dipToPx(App.getInstance(), 3f);
    public static final int dp3_5 = dipToPx(App.getInstance(), 3.5f);
    public static final int dp4 = dipToPx(App.getInstance(), 4f);
    public static final int dp4_5 = dipToPx(App.getInstance(), 4.5f);
    public static final int dp5 = dipToPx(App.getInstance(), 5f);
    public static final int dp6 = dipToPx(App.getInstance(), 6f);
    public static final int dp8 = dipToPx(App.getInstance(), 8f);
    public static final int dp9 = dipToPx(App.getInstance(), 9f);
    public static final int dp7 = dipToPx(App.getInstance(), 7f);
    public static final int dp10 = dipToPx(App.getInstance(), 10f);
    public static final int dp15 = dipToPx(App.getInstance(), 15f);
    public static final int dp16 = dipToPx(App.getInstance(), 16f);
    public static final int dp18 = dipToPx(App.getInstance(), 18f);
    public static final int dp42 = dipToPx(App.getInstance(), 42f);
    public static final int dp48 = dipToPx(App.getInstance(), 48f);
    public static final int dp24 = dipToPx(App.getInstance(), 24f);
    public static final int dp28 = dipToPx(App.getInstance(), 28f);
    public static final int dp32 = dipToPx(App.getInstance(), 32f);
    public static final int dp52 = dipToPx(App.getInstance(), 52f);
    public static final int dp56 = dipToPx(App.getInstance(), 56f);
    public static final int dp58 = dipToPx(App.getInstance(), 58f);
    public static final int dp64 = dipToPx(App.getInstance(), 64f);
    public static final int dp72 = dipToPx(App.getInstance(), 72f);
    public static final int dp74 = dipToPx(App.getInstance(), 74f);
    public static final int dp80 = dipToPx(App.getInstance(), 80f);
    public static final int dp88 = dipToPx(App.getInstance(), 88f);
    public static final int dp107 = dipToPx(App.getInstance(), 107f);
    public static final int dp160 = dipToPx(App.getInstance(), 160f);
    public static final int dp200 = dipToPx(App.getInstance(), 200f);
    public static final int dp96 = dipToPx(App.getInstance(), 96f);
    public static final int dp128 = dipToPx(App.getInstance(), 128f);
    public static final int dp192 = dipToPx(App.getInstance(), 192f);
    public static final int dp320 = dipToPx(App.getInstance(), 320f);
    public static final int dp352 = dipToPx(App.getInstance(), 352f);
    /**
     * The aliases below read fields declared above them; Java rejects a forward simple-name
     * reference in a static initializer, so they must stay after their sources.
     */
    public static final int dp384 = dipToPx(App.getInstance(), 384f);
    /**
     * Extra height of the preview surface above the table (PreviewSurfaceView.setVideoLayout).
     */
    public static final int dpBar = dp28;
    /**
     * Moves the amount's baseline in the preview's bet box down to dp9 below the box top.
     */
    public static final int textBaselineOffset = dp5;
    /**
     * Gap between a card's edge and its value text.
     */
    public static final int valueMargin = dp3;
    /**
     * Height of a screen-wide table picture, in the proportion the preview uses (PreviewFragment).
     */
    public static final int screenHeight = (int) (App.getInstance().getResources().getDisplayMetrics().widthPixels
            * 0.62857145f);

    public static int dipToPx(Context context, float dpValue) {
        // density is the pixels-per-dp ratio, for example 1.0 on mdpi and 3.0 on xxhdpi screens.
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncation rounds non-negative input to the nearest pixel: 3.5 dp at
        // density 2.75 is 9.625 + 0.5 = 10.125, which gives 10.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Index 0 holds the width and index 1 the height, in pixels for the current orientation.
        int[] resolution = { displayMetrics.widthPixels, displayMetrics.heightPixels };

        return resolution;
    }
}
