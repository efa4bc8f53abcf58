/*
 * Forwards an animator's start, end and cancel events, with the animator itself, to a
 * WaveDrawable.WaveCallback and drops repeat events.
 */
package net.oblevel.lein.view;

import android.animation.Animator;

final class WaveAnimatorListener
		implements Animator.AnimatorListener {
	final WaveDrawable drawable;
	final WaveDrawable.WaveCallback callback;

	WaveAnimatorListener(
			WaveDrawable waveDrawable,
			WaveDrawable.WaveCallback waveCallback) {
		this.drawable = waveDrawable;
		this.callback = waveCallback;
	}

	public final void onAnimationCancel(
			Animator animator) {
		// The callback is called without a null check, so it must be non-null. A cancelled
		// Animator also fires onAnimationEnd, so end follows cancel.
		this.callback
				.cancel(animator);
	}

	public final void onAnimationEnd(
			Animator animator) {
		this.callback.end(animator);
	}

	public final void onAnimationRepeat(
			Animator animator) {
	}

	public final void onAnimationStart(
			Animator animator) {
		this.callback
				.start(animator);
	}
}
