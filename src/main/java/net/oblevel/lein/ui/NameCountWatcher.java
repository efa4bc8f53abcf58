/*
 * Updates the nickname counter on EditUserInfoActivity after every text change, showing the
 * current length over 20; typing a fifth character shows "5/20".
 */
package net.oblevel.lein.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class NameCountWatcher implements TextWatcher {
    final EditUserInfoActivity activity;

    NameCountWatcher(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the whole text after the change, so the count is also right after pastes and
        // deletions.
        this.activity.nameCount.setText(s.length() + "/" + 20);
    }
}
