/*
 * Reports a tap on a picture row's reply count as onReplyClick, passing the bound position less
 * both adapter offsets as the tables index.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class PicTableReplyClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    PicTableReplyClickListener( MainAdapter adapter , int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        adapter.listener.onReplyClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
