/*
 * Reports a tap on a picture row's card as onCardClick, with the bound position minus headerOffset
 * and postOffset giving the tables index.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class PicTableCardClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    PicTableCardClickListener(MainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        adapter.listener.onCardClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
