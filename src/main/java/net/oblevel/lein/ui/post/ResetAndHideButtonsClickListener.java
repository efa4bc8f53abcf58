/*
 * Click handler that calls undoAction on its PostFragment and afterwards makes backBtn and nextBtn
 * GONE, removing them from the layout.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class ResetAndHideButtonsClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  ResetAndHideButtonsClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.undoAction();
    fragment.backBtn.setVisibility(View.GONE);
    fragment.nextBtn.setVisibility(View.GONE);
  }
}
