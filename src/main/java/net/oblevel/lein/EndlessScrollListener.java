package net.oblevel.lein;

import android.support.v7.widget.RecyclerView;

/**
 * Tells a list's scroll direction: onScrolledDown while the list moves on to later items,
 * onScrolledUp while it moves back, and onScrollChanged on every scroll.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public abstract void onScrolledUp();

    public abstract void onScrolledDown();

    public abstract void onScrollChanged();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            onScrolledDown();
        } else if (dy < 0) {
            onScrolledUp();
        }
        onScrollChanged();
    }
}
