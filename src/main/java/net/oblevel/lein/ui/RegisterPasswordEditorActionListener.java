/*
 * Starts registration from the password field's keyboard Done action, but only if the password
 * holds more than whitespace.
 */
package net.oblevel.lein.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class RegisterPasswordEditorActionListener
    implements TextView.OnEditorActionListener {

  final RegisterActivity activity;

  RegisterPasswordEditorActionListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    // A blank or all-space password returns false, which leaves the keyboard's default Done
    // handling in place.
    if (actionId == EditorInfo.IME_ACTION_DONE && !activity.register_password_edit
        .getText().toString().trim().equals("")) {
      activity.registerClick();
      handled = true;
    }
    return handled;
  }
}
