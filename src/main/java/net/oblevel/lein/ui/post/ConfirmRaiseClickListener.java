/*
 * Click handler tied to one PostFragment that lets the hand end only when isCommunityDealt returns
 * true.
 */
package net.oblevel.lein.ui.post;

import android.view.View;
import android.widget.Toast;

import net.oblevel.lein.App;
import net.oblevel.lein.R;

final class ConfirmRaiseClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  ConfirmRaiseClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Same guard as ConfirmBetClickListener, but a valid click calls postHandEnd instead of dealTurn.
   */
  @Override public final void onClick(View view) {
      if (fragment.isCommunityDealt()) {
          fragment.postHandEnd();
      } else {
          // The toast uses fragment.appContext as its context but reads its text through App's
          // resources, and the fragment's state is left as it was.
          Toast.makeText(fragment.appContext, App.getInstance().getResources().getString(R.string.btn_bet), Toast.LENGTH_LONG).show();
      }
  }
}
