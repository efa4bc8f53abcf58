/*
 * On click, calls PostFragment.undoAction first and then sets backBtn and nextBtn to GONE, so both
 * buttons vanish and release their layout space.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class HideButtonsOnClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  HideButtonsOnClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.undoAction();
    fragment.backBtn.setVisibility(View.GONE);
    fragment.nextBtn.setVisibility(View.GONE);
  }
}
