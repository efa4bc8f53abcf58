/*
 * Base activity for the app's screens. onCreate applies the saved language, caches the window and
 * resources, and reports app start to the push agent, while onResume and onPause report to the
 * analytics agent. Network requests added through addRequest are queued under one tag per activity
 * instance, and onDestroy cancels everything under that tag. Subclasses must call super.onCreate
 * before using getPrimaryColor or getResourceString, because those read the resources cached
 * there.
 */
package net.oblevel.lein.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Window;

import com.android.volley.Request;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;

import net.oblevel.lein.R;
import net.oblevel.lein.util.LocaleUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    /**
     * Page size available to subclasses for paged lists.
     */
    protected final int maxItems = 20;
    protected String requestTag;
    private Resources resources;
    /**
     * Paging starts at page 1, not 0.
     */
    public int pageNumber = 1;
    public Window window;

    /**
     * The tag is made lazily from hashCode and then kept, so adding and cancelling always use the
     * same value for this instance.
     */
    private String getRequestTag() {
        if (requestTag == null) {
            requestTag = String.valueOf(hashCode());
        }
        return requestTag;
    }

    public final int getPrimaryColor() {
        return resources.getColor(R.color.primary);
    }

    public final String getResourceString(int id) {
        return resources.getString(id);
    }

    public final void addRequest(Request request) {
        ApiRequest.addToQueue(this, request, getRequestTag());
    }

    public final int[] getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    // Reads the status bar height from the internal dimension resource
    public final int getStatusBarHeight() {
        int height = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id; if any step fails the method logs it and returns 0,
            // so callers get no padding rather than a crash.
            int x = Integer.parseInt(field.get(o).toString());
            height = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any subclass inflates its layout, so the views pick up the chosen locale.
        LocaleUtil.setLocale(UserPrefs.getLanguage(), this);
        this.window = getWindow();
        this.resources = getResources();
        // Clearing the window background skips drawing it under the layout.
        this.window.setBackgroundDrawable(null);
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels queued or running requests of this activity, so their callbacks don't reach a
        // destroyed screen.
        ApiRequest.cancelAll(getRequestTag());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
