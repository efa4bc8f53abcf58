/*
 * Preview setup callback that sets the render thread's seatActed key 0 to true when done() runs.
 */
package net.oblevel.lein.view;

final class SeatBFirstCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatBFirstCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(0));
		this.host.seatActed.put(Integer.valueOf(0), Boolean.valueOf(true));
	}
}
