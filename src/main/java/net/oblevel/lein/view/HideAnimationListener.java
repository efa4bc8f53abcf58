/*
 * When a hide animation ends, disables the given TextView: it clears its click listener, makes it
 * unclickable and sets it GONE so it no longer takes layout space.
 */
package net.oblevel.lein.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

final class HideAnimationListener
		implements Animation.AnimationListener {
	final KeywordsFlow flow;
	final TextView textView;

	HideAnimationListener(
			KeywordsFlow keywordsFlow,
			TextView view) {
		flow = keywordsFlow;
		textView = view;
	}

	public final void onAnimationEnd(Animation animation) {
		textView.setOnClickListener(null);
		textView.setClickable(false);
		textView.setVisibility(View.GONE);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
