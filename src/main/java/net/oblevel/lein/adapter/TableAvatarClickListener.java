/*
 * Reports a tap on a drawn-table row's avatar as onProfileClick, turning the bound position into a
 * tables index by subtracting both current offsets.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class TableAvatarClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    TableAvatarClickListener( MainAdapter adapter , int position) {

        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {

        adapter.listener.onProfileClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
