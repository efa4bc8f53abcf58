/*
 * Click handler for the post header's avatar. Each click calls the adapter's action listener's
 * insertAt with -1 rather than a comment position.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class AuthorAvatarClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;

    AuthorAvatarClickListener(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        adapter.actionListener.insertAt(-1);
    }
}
