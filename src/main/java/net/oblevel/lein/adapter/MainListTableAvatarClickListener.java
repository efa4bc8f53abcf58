/*
 * Handles taps on the avatar of a drawn-table post and passes the adapter position minus
 * headerCount, the index into tables, to onAvatarClick.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class MainListTableAvatarClickListener implements View.OnClickListener {
    final MainListAdapter adapter;
    final int position;

    MainListTableAvatarClickListener(MainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onAvatarClick(this.position - this.adapter.headerCount);
    }
}
