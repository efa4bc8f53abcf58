/*
 * Click handler for the header's reply count. It calls the action listener's clearAll.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;

    ReplyClickListener(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        adapter.actionListener.clearAll();
    }
}
