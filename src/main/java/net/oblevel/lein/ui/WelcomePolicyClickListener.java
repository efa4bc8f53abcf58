/*
 * Debounced click listener built by WelcomeActivity$$ViewInjector that calls
 * WelcomeActivity.gotoPolicy(). After a click it ignores further clicks until the next main-thread
 * pass re-enables it.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WelcomePolicyClickListener extends DebouncingOnClickListener {
    final WelcomeActivity activity;
    final WelcomeActivity$$ViewInjector injector;

    WelcomePolicyClickListener(WelcomeActivity$$ViewInjector injector, WelcomeActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.gotoPolicy();
    }
}
