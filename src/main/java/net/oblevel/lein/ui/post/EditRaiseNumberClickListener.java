package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder to editRaiseNumber. The base class drops repeat clicks that arrive
 * before it re-enables itself.
 */
final class EditRaiseNumberClickListener extends DebouncingOnClickListener {
  private final PostFragment$$ViewInjector injector;
  private final PostFragment fragment;

  EditRaiseNumberClickListener(PostFragment$$ViewInjector variable, PostFragment fragment) {
    this.injector = variable;
    this.fragment = fragment;
  }

  @Override public final void doClick(View view) {
    fragment.editRaiseNumber();
  }
}
