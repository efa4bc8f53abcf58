/*
 * Sends every click straight to the held PostFragment's postHandEnd, with none of the
 * isCommunityDealt checks the confirm listeners make.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

final class FragmentMethodClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  FragmentMethodClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.postHandEnd();
  }
}
