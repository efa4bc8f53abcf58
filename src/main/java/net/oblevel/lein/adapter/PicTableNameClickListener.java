/*
 * Reports a tap on a picture row's name as onProfileClick, the same callback as the avatar, using
 * position minus headerOffset and postOffset.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class PicTableNameClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    PicTableNameClickListener( MainAdapter adapter , int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        adapter.listener.onProfileClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
