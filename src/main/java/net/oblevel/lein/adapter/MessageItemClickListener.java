/*
 * Handles clicks on a whole comment row. It forwards the position captured at bind time to the
 * adapter's current listener through onItemClick.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class MessageItemClickListener implements View.OnClickListener {
    final MessageListAdapter adapter;
    final int position;

    MessageItemClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
