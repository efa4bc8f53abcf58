/*
 * Base fragment that queues network requests under one tag per instance, so all of them can be
 * cancelled together in onDestroy. It also holds a page counter and a screen-size helper.
 */
package net.oblevel.lein.ui;

import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;

import com.android.volley.Request;

import net.oblevel.lein.util.requestutil.ApiRequest;

public class BaseFragment extends Fragment {
    protected final int pageSize = 20;
    protected String requestTag;

    /**
     * Built lazily from hashCode and then cached, so queuing and cancelling always use the same
     * string.
     */
    private String getRequestTag() {
        if (requestTag == null) {
            requestTag = String.valueOf(this.hashCode());
        }
        return requestTag;
    }

    public final void addRequest(Request request) {
        ApiRequest.addToQueue(getActivity(), request, getRequestTag());
    }

    public int page = 1;

    /**
     * Needs the fragment to be attached to an activity; returns {width, height} in pixels.
     */
    public final int[] getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiRequest.cancelAll(getRequestTag());
    }
}
