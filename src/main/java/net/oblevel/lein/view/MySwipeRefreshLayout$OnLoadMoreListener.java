package net.oblevel.lein.view;

/**
 * Callback registered through MySwipeRefreshLayout.setOnLoadMoreListener.
 */
public interface MySwipeRefreshLayout$OnLoadMoreListener {
    void onLoadMore();
}
