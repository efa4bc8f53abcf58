/*
 * Click handler for the post header's author name. Like the avatar handler, it calls the action
 * listener's insertAt with -1.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class AuthorNameClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;

    AuthorNameClickListener(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        adapter.actionListener.insertAt(-1);
    }
}
