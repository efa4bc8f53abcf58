/*
 * Click listener fixed to one adapter position; it subtracts the header count and calls refreshAt,
 * so with one header, position 4 becomes refreshAt(3).
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class ThirdActionClickListener implements View.OnClickListener {
    final CommentListAdapter owner;
    final int position;

    ThirdActionClickListener(CommentListAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.actionListener.refreshAt(position - owner.headerCount);
    }
}
