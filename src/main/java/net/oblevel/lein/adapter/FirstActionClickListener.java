/*
 * Click listener fixed to one adapter position; it subtracts the adapter's header count and calls
 * insertAt, so with one header, position 3 becomes insertAt(2).
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class FirstActionClickListener implements View.OnClickListener {
    final CommentListAdapter owner;
    final int position;

    FirstActionClickListener(CommentListAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.actionListener.insertAt(position - owner.headerCount);
    }
}
