/*
 * Preview setup callback that sets seatActed key 0 to false, overwriting any value stored there
 * before.
 */
package net.oblevel.lein.view;

final class SeatBSecondCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatBSecondCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(0));
		this.host.seatActed.put(Integer.valueOf(0), Boolean.valueOf(false));
	}
}
