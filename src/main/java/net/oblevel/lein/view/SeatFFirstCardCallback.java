/*
 * Preview setup callback that sets the render thread's seatActed key 4 to true when done() runs.
 */
package net.oblevel.lein.view;

final class SeatFFirstCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatFFirstCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(4));
		this.host.seatActed.put(Integer.valueOf(4), Boolean.valueOf(true));
	}
}
