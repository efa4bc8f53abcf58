/*
 * Click listener fixed to one position at creation; on click it forwards that position unchanged
 * to the adapter's onSecondaryClick listener.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class SecondaryItemClickListener implements View.OnClickListener {
    final UserListAdapter owner;
    final int position;

    SecondaryItemClickListener(UserListAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.itemListener.onSecondaryClick(position);
    }
}
