/*
 * On any dismissal, plays the options' shrink animation and restores full window opacity, undoing
 * what show did.
 */
package net.oblevel.lein.util;

import android.widget.PopupWindow;

final class PostPopupDismissListener implements PopupWindow.OnDismissListener {
    final PostPopupMenu menu;

    PostPopupDismissListener(PostPopupMenu popupMenu) {
        this.menu = popupMenu;
    }

    @Override
    public final void onDismiss() {
        menu.animateItems(false);
        menu.setWindowAlpha(1f);
    }
}
