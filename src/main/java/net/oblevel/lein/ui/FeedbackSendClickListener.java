/*
 * Debounced click listener built by FeedbackActivity$$ViewInjector that calls
 * FeedbackActivity.sendFeedback. After a click it ignores further clicks until it re-enables
 * itself on the next main-thread pass.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FeedbackSendClickListener extends DebouncingOnClickListener {
    final FeedbackActivity activity;
    final FeedbackActivity$$ViewInjector injector;

    FeedbackSendClickListener(FeedbackActivity$$ViewInjector injector, FeedbackActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.sendFeedback();
    }
}
