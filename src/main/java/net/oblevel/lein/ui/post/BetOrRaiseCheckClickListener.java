package net.oblevel.lein.ui.post;

import android.view.View;
import android.widget.Toast;

import net.oblevel.lein.App;
import net.oblevel.lein.R;

final class BetOrRaiseCheckClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  BetOrRaiseCheckClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Same guard as RaiseCheckClickListener: postHandEnd once the board is picked, the btn_bet
   * toast otherwise.
   */
  @Override public final void onClick(View view) {
      if (fragment.isCommunityDealt()) {
          fragment.postHandEnd();
      } else {
          Toast.makeText(fragment.appContext, App.getInstance().getResources().getString(R.string.btn_bet), Toast.LENGTH_LONG).show();
      }
  }
}
