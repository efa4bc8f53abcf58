// Stand-in for SuperSLiM's com.tonicartos.superslim.LayoutManager: a vertical list of sections, each
// opened by its header row; a sticky header stays at the top until the next section's header pushes it up.
package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * There is no scrollToPosition override, so RecyclerView's default does nothing on a jump to a
 * row, while SuperSLiM's layout manager scrolls there.
 */
public class LayoutManager extends RecyclerView.LayoutManager {
    private int anchor;
    private int anchorTop;

    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy < 0 && anchor == 0) {
            dy = Math.max(dy, anchorTop);
        }
        anchorTop -= dy;
        int gap = fill(recycler, state);
        if (dy > 0 && gap > 0) {
            int back = Math.min(gap, dy);
            anchorTop += back;
            dy -= back;
            fill(recycler, state);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return dy;
    }

    // Lays out rows from the anchor down to the bottom edge; returns the space left below the
    // last row when the list ends above the bottom edge.
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            anchor = anchorTop = 0;
            return 0;
        }
        anchor = Math.min(anchor, count - 1);
        while (anchorTop > 0 && anchor > 0) {
            anchorTop -= measure(recycler, --anchor);
        }
        anchorTop = anchor == 0 ? Math.min(anchorTop, 0) : anchorTop;
        int height;
        while (anchor < count - 1 && anchorTop + (height = measure(recycler, anchor)) <= 0) {
            anchorTop += height;
            anchor++;
        }
        int top = anchorTop;
        int nextHeaderTop = Integer.MAX_VALUE;
        int position = anchor;
        for (; position < count && top < getHeight(); position++) {
            View row = add(recycler, position, top);
            if (position > anchor && nextHeaderTop == Integer.MAX_VALUE && isHeader(row, position)) {
                nextHeaderTop = top;
            }
            top += getDecoratedMeasuredHeight(row);
        }
        View first = getChildAt(0);
        int header = first == null ? anchor : ((LayoutParams) first.getLayoutParams()).firstPosition;
        if (first != null && (anchorTop < 0 || header != anchor)) {
            View sticky = header == anchor ? first : add(recycler, header, 0);
            // Only the sticky flag is read: overlay headers still take a row of their own and the
            // auto margins are unused, whereas SuperSLiM draws an overlay header over its
            // section's first items.
            if ((((LayoutParams) sticky.getLayoutParams()).headerDisplay & LayoutParams.HEADER_STICKY) != 0) {
                if (sticky == first) {
                    detachView(first);
                    attachView(first);
                }
                int stickyTop = Math.min(0, nextHeaderTop - getDecoratedMeasuredHeight(sticky));
                layoutDecorated(sticky, getPaddingLeft(), stickyTop, getPaddingLeft()
                        + getDecoratedMeasuredWidth(sticky), stickyTop + getDecoratedMeasuredHeight(sticky));
            } else if (sticky != first) {
                removeAndRecycleView(sticky, recycler);
            }
        }
        return position == count ? Math.max(0, getHeight() - top) : 0;
    }

    private View add(RecyclerView.Recycler recycler, int position, int top) {
        View row = recycler.getViewForPosition(position);
        addView(row);
        measureChildWithMargins(row, 0, 0);
        layoutDecorated(row, getPaddingLeft(), top, getPaddingLeft() + getDecoratedMeasuredWidth(row),
                top + getDecoratedMeasuredHeight(row));
        return row;
    }

    private int measure(RecyclerView.Recycler recycler, int position) {
        View row = recycler.getViewForPosition(position);
        measureChildWithMargins(row, 0, 0);
        int height = getDecoratedMeasuredHeight(row);
        recycler.recycleView(row);
        return height;
    }

    private static boolean isHeader(View row, int position) {
        return ((LayoutParams) row.getLayoutParams()).firstPosition == position;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int HEADER_INLINE = 0x01;
        public static final int HEADER_OVERLAY = 0x08;
        public static final int HEADER_STICKY = 0x10;

        public int headerDisplay = HEADER_INLINE | HEADER_STICKY;
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;
        int firstPosition;
        int slm;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }

        public boolean isHeaderInline() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        public boolean isHeaderOverlay() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }

        /**
         * The id is stored but never read, so every section is laid out one row per item; a
         * GridSLM section gets no columns here, unlike SuperSLiM.
         */
        public void setSlm(int id) {
            slm = id;
        }

        public void setFirstPosition(int firstPosition) {
            this.firstPosition = firstPosition;
        }
    }
}
