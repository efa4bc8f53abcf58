/*
 * Passes a debounced click on a view bound by ChangePasswordActivity$$ViewInjector to the
 * activity's changePassword method.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangePasswordClickListener extends DebouncingOnClickListener {

  final ChangePasswordActivity$$ViewInjector injector;
  final ChangePasswordActivity activity;

  ChangePasswordClickListener(ChangePasswordActivity$$ViewInjector injector, ChangePasswordActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  /**
   * This runs only when the ButterKnife base class lets the click through, so several quick taps
   * lead to one changePassword call.
   */
  @Override public void doClick(View view) {
    activity.changePassword();
  }
}
