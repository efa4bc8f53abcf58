/*
 * Relays a tapped list position to EventBus subscribers as IndexWeight(-2, position), then closes
 * the owner's popup.
 */
package net.oblevel.lein.util;

import net.oblevel.lein.adapter.PositionClickListener;
import net.oblevel.lein.event.IndexWeight;

final class ChooseBlindsItemListener implements PositionClickListener {
    ChooseBlindsItemListener(ChooseBlindsUtil owner) {
        this.owner = owner;
    }

    final ChooseBlindsUtil owner;

    @Override
    public final void onPositionClick(int position) {
        de.greenrobot.event.EventBus.getDefault().post(new IndexWeight(-2, position));
        owner.popupWindow.dismiss();
    }
}
