package net.oblevel.lein.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A row of items that scrolls by itself once started: back and forth in repeat mode; in cycle
 * mode on and on, the first item moving behind the last each time the end is reached.
 */
public class AutoScrollHorizontalScrollView extends HorizontalScrollView {
    public enum ShowWay { repeat, cycle }

    ShowWay showWay = ShowWay.repeat;
    /**
     * The scroll x of the row's end: the items' total width, less this view's width once laid out.
     */
    int autoScrollPosition;
    int resetPositionCount;
    /**
     * true scrolls rightward, false leftward.
     */
    boolean derectionFlag = true;
    int speedLength = 1;
    final Handler mHandler = new Handler();
    private final LinearLayout childContainer;
    private final AutoScrollTask task = new AutoScrollTask(this);

    public AutoScrollHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        childContainer = new LinearLayout(context);
        addView(childContainer);
        getViewTreeObserver().addOnGlobalLayoutListener(new AutoScrollLayoutListener(this));
    }

    public void setShowWay(ShowWay showWay) {
        this.showWay = showWay;
    }

    /**
     * Adds an item of the given width at the end of the row.
     */
    public void addItem(View item, int width) {
        childContainer.addView(item, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        autoScrollPosition += width;
    }

    public void startAutoScroll() {
        mHandler.removeCallbacks(task);
        mHandler.post(task);
    }

    public void stopAutoScroll() {
        mHandler.removeCallbacks(task);
    }

    /**
     * Moves the first item behind the last (atEnd) or the last before the first, scrolling by its
     * width so the items in sight stay where they are.
     */
    void addViewInChildContainer(boolean atEnd) {
        View moved = childContainer.getChildAt(atEnd ? 0 : childContainer.getChildCount() - 1);
        childContainer.removeView(moved);
        childContainer.addView(moved, atEnd ? childContainer.getChildCount() : 0);
        scrollBy(atEnd ? -moved.getWidth() : moved.getWidth(), 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }
}
