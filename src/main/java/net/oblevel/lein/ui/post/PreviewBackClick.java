/*
 * Leaves the preview through the host activity's normal back handling, by calling onBackPressed
 * when clicked.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class PreviewBackClick implements View.OnClickListener {
  final PreviewFragment fragment;

  PreviewBackClick(PreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().onBackPressed();
  }
}
