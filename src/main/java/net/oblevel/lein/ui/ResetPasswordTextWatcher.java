/*
 * Enables ForgetPasswordActivity's reset button and gives it its active background the first time
 * the watched text changes.
 */
package net.oblevel.lein.ui;

import android.text.Editable;
import android.text.TextWatcher;

import net.oblevel.lein.R;

final class ResetPasswordTextWatcher implements TextWatcher {
    final ForgetPasswordActivity activity;

    ResetPasswordTextWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This check makes the work run only once; later edits, even ones that clear the field,
        // never disable the button again.
        if (!activity.resetBtn.isClickable()) {
            activity.resetBtn.setClickable(true);
            activity.resetBtn.setBackgroundResource(R.drawable.login_btn_selector);
        }
    }
}
