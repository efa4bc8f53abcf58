/*
 * Handles taps on the reply count of a drawn-table post and passes the adapter position minus
 * headerCount, its index in tables, to onReplyClick.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class MainListTableReplyClickListener implements View.OnClickListener {
    final MainListAdapter adapter;
    final int position;

    MainListTableReplyClickListener(MainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onReplyClick(this.position - this.adapter.headerCount);
    }
}
