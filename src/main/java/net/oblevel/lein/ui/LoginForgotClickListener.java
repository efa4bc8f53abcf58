/*
 * Debounced click handler for the forgot-password link. DebouncingOnClickListener lets a click
 * through to doClick, which calls forgot on the held LoginActivity.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginForgotClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity$$ViewInjector injector;

    LoginForgotClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.forgot();
    }
}
