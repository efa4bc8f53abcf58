/*
 * Handles taps on the like count of a drawn-table post and passes its list index, the adapter
 * position minus headerCount, to onGoodClick.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class MainListTableGoodClickListener implements View.OnClickListener {
    final MainListAdapter adapter;
    final int position;

    MainListTableGoodClickListener(MainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onGoodClick(this.position - this.adapter.headerCount);
    }
}
