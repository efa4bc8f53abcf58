/*
 * When a ScaleImageView transform animation ends, resets mState to 0 if the target state is 1,
 * then reports the target state to any transform listener.
 */
package net.oblevel.lein.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TransformEndListener
		extends AnimatorListenerAdapter {
	final ScaleImageView view;
	final int targetState ;

	TransformEndListener(
			ScaleImageView scaleImageView, int state) {
		view = scaleImageView;
		targetState = state;
	}

	public final void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		if (targetState == 1) {
			view.mState = 0;
		}
		if (view.mTransformListener != null) {
			view.mTransformListener.onTransformComplete(targetState);
		}
	}
}
