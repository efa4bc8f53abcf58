/*
 * Preview setup callback that sets the render thread's seatActed key 3 to true when done() runs.
 */
package net.oblevel.lein.view;

final class SeatEFirstCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatEFirstCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(3));
		this.host.seatActed.put(Integer.valueOf(3), Boolean.valueOf(true));
	}
}
