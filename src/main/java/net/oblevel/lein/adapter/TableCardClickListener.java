/*
 * Reports a tap on a drawn-table row's card as onCardClick; the bound position minus headerOffset
 * and postOffset gives the tables index.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class TableCardClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    TableCardClickListener( MainAdapter adapter , int position ) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        adapter.listener.onCardClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
