/*
 * Closes RegisterActivity when its back view is clicked, by calling finish.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class RegisterBackClickListener implements View.OnClickListener {

  final RegisterActivity activity;

  RegisterBackClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
