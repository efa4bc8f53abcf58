package net.oblevel.lein.ui.post;

import android.view.View;
import android.widget.Toast;

import net.oblevel.lein.App;
import net.oblevel.lein.R;

final class RaiseCheckClickListener implements View.OnClickListener {
  private final PostFragment fragment;

  RaiseCheckClickListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Until the street's board cards are all picked only the btn_bet toast appears; then postHandEnd
   * runs.
   */
  @Override public final void onClick(View view) {
      if (fragment.isCommunityDealt()) {
          fragment.postHandEnd();
      } else {
          Toast.makeText(fragment.appContext, App.getInstance().getResources().getString(R.string.btn_bet), Toast.LENGTH_LONG).show();
      }
  }
}
