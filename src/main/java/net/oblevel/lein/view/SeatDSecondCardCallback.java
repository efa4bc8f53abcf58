/*
 * Preview setup callback that sets seatActed key 2 to false, overwriting any value stored there
 * before.
 */
package net.oblevel.lein.view;

final class SeatDSecondCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatDSecondCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(2));
		this.host.seatActed.put(Integer.valueOf(2), Boolean.valueOf(false));
	}
}
