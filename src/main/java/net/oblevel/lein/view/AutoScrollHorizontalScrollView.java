package net.oblevel.lein.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * The row AutoScrollTask and AutoScrollLayoutListener work on. Nothing in the app shows one or
 * starts its scrolling, so it holds only the members those classes use.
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

    public AutoScrollHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childContainer = new LinearLayout(context);
        addView(childContainer);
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
}
