/*
 * Each click runs the fragment's undoAction and then hides backBtn and nextBtn with GONE, so the
 * buttons change only after undoAction returns.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class HideNavButtonsClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  HideNavButtonsClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.undoAction();
    fragment.backBtn.setVisibility(View.GONE);
    fragment.nextBtn.setVisibility(View.GONE);
  }
}
