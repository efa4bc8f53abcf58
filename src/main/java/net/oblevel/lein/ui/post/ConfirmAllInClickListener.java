package net.oblevel.lein.ui.post;

import android.view.View;
import android.widget.Toast;

import net.oblevel.lein.App;
import net.oblevel.lein.R;

final class ConfirmAllInClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  ConfirmAllInClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Guarded like ConfirmBetClickListener. A valid click calls dealRiver; otherwise the btn_bet
   * toast is shown.
   */
  @Override public final void onClick(View view) {
      if (fragment.isCommunityDealt()) {
          fragment.dealRiver();
      } else {
          Toast.makeText(fragment.appContext, App.getInstance().getResources().getString(R.string.btn_bet), Toast.LENGTH_LONG).show();
      }
  }
}
