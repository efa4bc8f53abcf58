/*
 * Handles taps on the card of a drawn-table post and passes its list index, the adapter position
 * minus headerCount, to onCardClick.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class MainListTableCardClickListener implements View.OnClickListener {
    final MainListAdapter adapter;
    final int position;

    MainListTableCardClickListener(MainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onCardClick(this.position - this.adapter.headerCount);
    }
}
