/*
 * Click listener fixed to one position at creation; on click it forwards that position unchanged
 * to the adapter's onPrimaryClick listener.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class PrimaryItemClickListener implements View.OnClickListener {
    final UserListAdapter owner;
    final int position;

    PrimaryItemClickListener(UserListAdapter adapter, int i) {
        owner = adapter;
        position = i;
    }

    @Override
    public final void onClick(View v) {
        owner.itemListener.onPrimaryClick(position);
    }
}
