/*
 * Reports a tap on a drawn-table row's good count as onGoodClick, passing the bound position less
 * both adapter offsets as the tables index.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class TableGoodClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    TableGoodClickListener( MainAdapter adapter , int position) {

        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        adapter.listener.onGoodClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
