/*
 * Adds load-more state to the support library's swipe-to-refresh layout. Callers store an enable
 * flag, an in-progress flag and an OnLoadMoreListener through the setters. setRecyclerView then
 * attaches a LoadMoreScrollListener, built with this layout, to the given list.
 */
package net.oblevel.lein.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MySwipeRefreshLayout extends SwipeRefreshLayout{
    RecyclerView recyclerView;
    OnLoadMoreListener onLoadMoreListener;
    boolean loadMoring;
    boolean loadMoreEnable;
    MySwipeRefreshLayout mySwipeRefreshLayout=this;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    public void setLoadMoring(boolean loadMoring) {
        this.loadMoring = loadMoring;
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // setOnScrollListener holds a single listener, so this replaces any listener set earlier
        // the same way on that list.
        recyclerView.setOnScrollListener(new LoadMoreScrollListener(this));
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
