/*
 * Click listener fixed to one adapter position; it subtracts the header count and calls insertAt,
 * so with two headers, position 5 becomes insertAt(3).
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class SecondActionClickListener implements View.OnClickListener {
    final CommentListAdapter owner;
    final int position;

    SecondActionClickListener(CommentListAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.actionListener.insertAt(position - owner.headerCount);
    }
}
