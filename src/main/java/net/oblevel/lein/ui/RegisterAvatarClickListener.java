package net.oblevel.lein.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A ButterKnife debounced binding, so quick repeated taps on the avatar call avatarClick once.
 */
final class RegisterAvatarClickListener extends DebouncingOnClickListener {

  final RegisterActivity$$ViewInjector injector;
  final RegisterActivity activity;

  RegisterAvatarClickListener(RegisterActivity$$ViewInjector injector, RegisterActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.avatarClick();
  }
}
