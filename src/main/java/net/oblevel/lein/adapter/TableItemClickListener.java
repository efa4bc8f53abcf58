/*
 * Click handler for a whole table row. It forwards the bind-time position to TableItemCallback
 * without a null check, so setOnItemClickListener must run first.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class TableItemClickListener implements View.OnClickListener {
    final TableListAdapter adapter;
    final int position;

    TableItemClickListener(TableListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        adapter.itemClickListener.onItemClick(position);
    }
}
