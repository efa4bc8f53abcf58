/*
 * Debounced click handler for ButterKnife binding that runs ForgetPasswordActivity.reset.
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity$$ViewInjector injector;
    final ForgetPasswordActivity activity;

    ForgetPasswordClickListener(ForgetPasswordActivity$$ViewInjector injector, ForgetPasswordActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.reset();
    }
}
