/*
 * Restores the register button after a text change. If the button was made unclickable, the change
 * clears signinTips, makes the button clickable again, and resets its label and ripple background.
 */
package net.oblevel.lein.ui;

import android.text.Editable;
import android.text.TextWatcher;

import net.oblevel.lein.R;

final class RegisterTextWatcher implements TextWatcher {

  final RegisterActivity activity;

  RegisterTextWatcher(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // This check keeps edits made while the button is already clickable from resetting its text
    // and background on every keystroke.
    if (!activity.register_button.isClickable()) {
      activity.signinTips.setText("");
      activity.register_button.setClickable(true);
      activity.register_button.setText(activity.getString(R.string.not_verified));
      activity.register_button.setBackgroundResource(R.drawable.button_style_ripple);
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
