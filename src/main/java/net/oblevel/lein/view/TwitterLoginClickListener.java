/*
 * Handles a tap on the Twitter login button. It records the tap_login_TW event, checks that the
 * button has a callback and a live activity, starts authorization through the Twitter auth client,
 * and then forwards the click to any extra onClickListener.
 */
package net.oblevel.lein.view;

import android.app.Activity;
import android.view.View;

import io.fabric.sdk.android.services.common.CommonUtils;

import net.oblevel.lein.App;
import net.oblevel.lein.util.UmengEventTracker;

final class TwitterLoginClickListener
		implements View.OnClickListener {
	final TwitterLoginButton button;

	TwitterLoginClickListener(
			TwitterLoginButton loginButton) {
		this.button = loginButton;
	}

	public final void onClick(View view) {
		UmengEventTracker.recordEvent(App
				.getInstance().getApplicationContext(), "tap_login_TW", "");
		// No return follows either check. The auth call below still runs unless CommonUtils.logOrThrowIllegalStateException
		// throws.
		if (this.button.callback == null) {
			CommonUtils.logOrThrowIllegalStateException("Twitter",
					"Callback must not be null, did you call setCallback?");
		}

		// An activity that is finishing is treated the same as a missing one.
		Activity activity = this.button.activityRef;
		if ((activity == null)
				|| (activity.isFinishing()))
			CommonUtils
					.logOrThrowIllegalStateException(
							"Twitter",
							"TwitterLoginButton requires an activity. Override getActivity to provide the activity for this button.");

		// Authorization gets the button's stored activityRef and callback.
		this.button
				.getTwitterAuthClient().authorize(
						this.button.activityRef,
						this.button.callback);
		// The extra listener runs after authorization has started, not instead of it.
		if (this.button.onClickListener != null) {
			this.button.onClickListener.onClick(view);
		}
	}
}
