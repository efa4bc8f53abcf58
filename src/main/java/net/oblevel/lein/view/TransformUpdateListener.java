/*
 * On each frame of the transform animator, copies the named animated values into the
 * ScaleImageView's transform and background alpha, then redraws.
 */
package net.oblevel.lein.view;

import android.animation.ValueAnimator;
import android.app.Activity;

final class TransformUpdateListener
		implements ValueAnimator.AnimatorUpdateListener {
	final ScaleImageView scaleImage;

	TransformUpdateListener(
			ScaleImageView scaleImageView) {
		scaleImage = scaleImageView;
	}

	public final synchronized void onAnimationUpdate(ValueAnimator animator) {
		// Each name must be an animated property of the matching type: a missing name returns null
		// and fails on unboxing, and a wrong type fails the cast.
		scaleImage.mTransform.scale = ((Float) animator
				.getAnimatedValue("scale"));
		scaleImage.mTransform.currentRect.left = ((Float) animator
				.getAnimatedValue("left"));
		scaleImage.mTransform.currentRect.top = ((Float) animator
				.getAnimatedValue("top"));
		scaleImage.mTransform.currentRect.width = ((Float) animator
				.getAnimatedValue("width"));
		scaleImage.mTransform.currentRect.height = ((Float) animator
				.getAnimatedValue("height"));
		scaleImage.mBgAlpha = ((Integer) animator
				.getAnimatedValue("alpha")).intValue();
		scaleImage.invalidate();
		((Activity) scaleImage.getContext()).getWindow()
				.getDecorView()
				.invalidate();
	}
}
