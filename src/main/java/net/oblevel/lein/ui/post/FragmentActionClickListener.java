/*
 * Holds one PostFragment and sends each click to its dealFlop, whichever view was tapped, so a
 * double tap calls dealFlop twice.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

/**
 * Plain, undebounced click forwarder to PostFragment.dealFlop.
 */
final class FragmentActionClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  FragmentActionClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.dealFlop();
  }
}
