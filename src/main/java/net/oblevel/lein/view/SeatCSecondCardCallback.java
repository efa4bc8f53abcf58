/*
 * Preview setup callback that sets seatActed key 1 to false, overwriting any value stored there
 * before.
 */
package net.oblevel.lein.view;

final class SeatCSecondCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatCSecondCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(1));
		this.host.seatActed.put(Integer.valueOf(1), Boolean.valueOf(false));
	}
}
