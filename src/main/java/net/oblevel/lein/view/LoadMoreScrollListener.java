package net.oblevel.lein.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class LoadMoreScrollListener
		extends RecyclerView.OnScrollListener {
	final MySwipeRefreshLayout layout;

	LoadMoreScrollListener(
			MySwipeRefreshLayout refreshLayout) {
		layout = refreshLayout;
	}

	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
	}

	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// The layout manager must be a LinearLayoutManager, or this cast throws.
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
				.getLayoutManager();
		int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
		int itemCount = layoutManager.getItemCount();
		// Fires when the last visible position reaches itemCount - 3; with 20 items that is 17.
		// A layout or a jump (dy 0) fires only exactly there; a scroll down (dy > 0) also fires
		// past it, so a fling that skips that position still fires.
		if ((itemCount > lastVisiblePosition
				- layoutManager
				.findFirstVisibleItemPosition())
				&& (layout.loadMoreEnable)
				&& (lastVisiblePosition == itemCount - 3
				|| (dy > 0 && lastVisiblePosition > itemCount - 3))
				&& (!layout.loadMoring)) {
			// loadMoring is set first to block repeat triggers until the layout clears it.
			layout.loadMoring = true;
			layout.onLoadMoreListener.onLoadMore();
		}
	}
}
