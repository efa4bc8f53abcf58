/*
 * Click handler for the header's delete control, which is shown only to the topic's own user. It
 * calls the action listener's showAll.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class DeletePostClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;

    DeletePostClickListener(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        adapter.actionListener.showAll();
    }
}
