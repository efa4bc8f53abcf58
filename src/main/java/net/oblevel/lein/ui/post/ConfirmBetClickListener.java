package net.oblevel.lein.ui.post;

import android.view.View;
import android.widget.Toast;

import net.oblevel.lein.App;
import net.oblevel.lein.R;

final class ConfirmBetClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  ConfirmBetClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The turn is dealt only when the flop's board cards are all picked. Otherwise a long toast
   * shows the btn_bet string and nothing else changes.
   */
  @Override public final void onClick(View view) {
      if (fragment.isCommunityDealt()) {
          fragment.dealTurn();
      } else {
          Toast.makeText(fragment.appContext, App.getInstance().getResources().getString(R.string.btn_bet), Toast.LENGTH_LONG).show();
      }
  }
}
