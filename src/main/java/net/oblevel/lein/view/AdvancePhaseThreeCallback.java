/*
 * Increments the currentPhase counter of the view held by the given render thread, once per done
 * call.
 */
package net.oblevel.lein.view;

final class AdvancePhaseThreeCallback
		implements PreviewSurfaceView.SetupPokerCallback {
	AdvancePhaseThreeCallback(TableRenderThread thread) {
		host = thread;
	}

	final TableRenderThread host;

	public final void done() {
		host.view.currentPhase++;
	}
}
