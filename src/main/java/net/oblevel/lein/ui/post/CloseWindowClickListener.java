package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife binding for the close button; a double tap closes once.
 */
final class CloseWindowClickListener extends DebouncingOnClickListener {
  final PostFragment$$ViewInjector injector;
  final PostFragment fragment;

  CloseWindowClickListener(PostFragment$$ViewInjector injector, PostFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.closeWindow();
  }
}
