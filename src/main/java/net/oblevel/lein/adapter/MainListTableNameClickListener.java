/*
 * Handles taps on the name of a drawn-table post by calling onAvatarClick with the adapter
 * position minus headerCount, the same as an avatar tap.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class MainListTableNameClickListener implements View.OnClickListener {
    final MainListAdapter adapter;
    final int position;

    MainListTableNameClickListener(MainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onAvatarClick(this.position - this.adapter.headerCount);
    }
}
