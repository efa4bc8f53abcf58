package net.oblevel.lein.ui;

import android.content.Context;
import android.widget.Toast;

import net.oblevel.lein.util.requestutil.RequestCallback;

/**
 * Result handler for a feedback submission. On success it shows a confirmation toast and then
 * closes the screen.
 */
final class FeedbackSubmitCallback extends RequestCallback {
    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        activity.progressDialog.dismiss();
    }

    @Override
    protected final void onRequestSuccess(String requestFlag, Object resultObj) {
        super.onRequestSuccess(requestFlag, (String) resultObj);
        Toast.makeText(activity.getApplicationContext(), "feedback success", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
