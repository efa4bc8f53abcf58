/*
 * Preview setup callback that sets seatActed key 5 to false on the render thread; whichever of
 * seat A's two callbacks runs last decides the value.
 */
package net.oblevel.lein.view;

final class SeatASecondCardCallback
		implements PreviewSurfaceView.SetupPrePokerCallback {
	SeatASecondCardCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.seatActed.remove(Integer.valueOf(5));
		this.host.seatActed.put(Integer.valueOf(5), Boolean.valueOf(false));
	}
}
