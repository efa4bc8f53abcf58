/*
 * Re-enables a disabled login button as soon as the user edits the text it watches. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package net.oblevel.lein.ui;

import android.text.Editable;
import android.text.TextWatcher;

import net.oblevel.lein.R;

final class LoginTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Clickability marks the disabled state. When the button is unclickable, typing clears the
        // tip text and restores its label, background and clicks. When it is already clickable, a
        // keystroke changes nothing.
        if (!this.activity.loginBtn.isClickable()) {
            this.activity.loginTips.setText("");
            this.activity.loginBtn.setClickable(true);
            this.activity.loginBtn.setText(this.activity.getString(R.string.log_in));
            this.activity.loginBtn.setBackgroundResource(R.drawable.bg_login_btn);
        }
    }
}
