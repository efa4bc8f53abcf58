/*
 * Handles clicks on a comment row's avatar. It forwards the position captured at bind time to the
 * adapter's current listener through onAvatarClick.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class MessageAvatarClickListener implements View.OnClickListener {

    final MessageListAdapter adapter;
    final int position;

    MessageAvatarClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onAvatarClick(position);
    }
}
