/*
 * Runs PostFragment.undoAction on each click and then sets backBtn and nextBtn to GONE, so neither
 * is drawn or takes up space.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class ResetNavButtonsClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  ResetNavButtonsClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.undoAction();
    fragment.backBtn.setVisibility(View.GONE);
    fragment.nextBtn.setVisibility(View.GONE);
  }
}
