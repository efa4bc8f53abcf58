/*
 * Click handler for the header's praise count. It calls the action listener's refreshAt with -1
 * instead of a position.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class PraiseClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;

    PraiseClickListener(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        adapter.actionListener.refreshAt(-1);
    }
}
