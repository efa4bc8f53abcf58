/*
 * Relays an animation's start and end to the source FAB's checked-change listener, each time
 * reporting the target FAB and the checked flag fixed at construction.
 */
package net.oblevel.lein.view;

import android.view.animation.Animation;

final class CheckedAnimationListener
		implements Animation.AnimationListener {
	final FAB sourceView;
	final FAB targetView;
	final boolean checked;

	CheckedAnimationListener(FAB source,
			FAB target, boolean isChecked) {
		sourceView = source;
		targetView = target;
		checked = isChecked;
	}

	public final void onAnimationEnd(
			Animation animation) {
		// The drawable state is refreshed on every end, even with no listener; only the
		// notification depends on the listener.
		sourceView.refreshDrawableState();
		if (sourceView.mOnCheckedChangeListener != null)
			sourceView.mOnCheckedChangeListener.onCheckedChanged(
					targetView, checked);
	}

	public final void onAnimationRepeat(
			Animation animation) {
	}

	public final void onAnimationStart(
			Animation animation) {
		// The listener is read at callback time, so one set during the animation still receives
		// its events.
		if (sourceView.mOnCheckedChangeListener != null)
			sourceView.mOnCheckedChangeListener.onCheckedBegin(
					targetView, checked);
	}
}
