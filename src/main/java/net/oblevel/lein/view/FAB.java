package net.oblevel.lein.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import net.oblevel.lein.util.AppUtil;

/**
 * Round floating action button: clipped to an oval (FabOutlineProvider) and shown or hidden as a
 * whole.
 */
public class FAB extends ImageButton {
    OnCheckedChangeListener mOnCheckedChangeListener;

    public FAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (AppUtil.isLollipopOrLater()) {
            setOutlineProvider(new FabOutlineProvider(this));
            setClipToOutline(true);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * GONE, which ShowFabRunnable checks before showing the button again.
     */
    public void hide() {
        setVisibility(GONE);
    }

    interface OnCheckedChangeListener {
        void onCheckedBegin(FAB fab, boolean checked);

        void onCheckedChanged(FAB fab, boolean checked);
    }
}
