/*
 * Click handler for a comment row's container. It keeps the adapter position from bind time and
 * subtracts headerCount before calling removeAt, so position 3 with one header passes 2.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final int position;

    CommentClickListener(CommentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        adapter.actionListener.removeAt(position - adapter.headerCount);
    }
}
