/*
 * When the share popup is dismissed, calls setPopBackground with 1.0 on the popup.
 */
package net.oblevel.lein.view;

import android.widget.PopupWindow;

final class SharePopupDismissListener
		implements PopupWindow.OnDismissListener {
	final SharePopupWindow popupWindow;

	SharePopupDismissListener(
			SharePopupWindow window) {
		this.popupWindow = window;
	}

	public final void onDismiss() {
		this.popupWindow.setPopBackground(1.0F);
	}
}
