/*
 * Preview setup callback that sets the render thread's seatActed key 5 to true; seat A uses 5,
 * while seats B–F use 0–4.
 */
package net.oblevel.lein.view;

final class SeatAFirstCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatAFirstCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;
	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(5));
		this.host.seatActed.put(Integer.valueOf(5), Boolean.valueOf(true));
	}
}
