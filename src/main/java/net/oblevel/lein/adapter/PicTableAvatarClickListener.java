/*
 * Reports a tap on a picture row's avatar as onProfileClick, turning the bound position into a
 * tables index by subtracting offsets read at tap time.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class PicTableAvatarClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    PicTableAvatarClickListener( MainAdapter adapter ,int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        adapter.listener.onProfileClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
