/*
 * Reports a tap on a text row's reply count as onReplyClick, with the bound position less both
 * current offsets as the tables index.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class TextReplyClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    TextReplyClickListener( MainAdapter adapter , int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        adapter.listener.onReplyClick(position - adapter.headerOffset - adapter.postOffset);
    }
}
