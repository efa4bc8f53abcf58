/*
 * Turns an index selection in the blinds list into a position click. It passes the selected
 * Blind's getBb value to the adapter's listener.
 */
package net.oblevel.lein.adapter;

import net.oblevel.lein.model.Blind;

final class BlindClickHandler implements IndexSelectListener {

    final BlindsAdapter adapter;

    BlindClickHandler(BlindsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onIndexSelected(int index) {
        Blind blind = adapter.blinds.get(index);
        adapter.listener.onPositionClick(blind.getBb());
    }
}
