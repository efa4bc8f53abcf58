/*
 * Preview setup callback that sets seatActed key 3 to false, overwriting any value stored there
 * before.
 */
package net.oblevel.lein.view;

final class SeatESecondCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatESecondCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(3));
		this.host.seatActed.put(Integer.valueOf(3), Boolean.valueOf(false));
	}
}
