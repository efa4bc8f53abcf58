/*
 * Increments the currentPhase counter of the view held by the given render thread, once per done
 * call.
 */
package net.oblevel.lein.view;

final class AdvancePhaseOneCallback
		implements PreviewSurfaceView.SetupPokerCallback {
	AdvancePhaseOneCallback(TableRenderThread thread) {
		this.host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		this.host.view.currentPhase++;
	}
}
