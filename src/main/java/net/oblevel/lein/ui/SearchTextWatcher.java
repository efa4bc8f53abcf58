/*
 * Shows the clear menu item while the search input holds any text, spaces included, and hides it
 * when the input is empty; nothing happens while the item is null.
 */
package net.oblevel.lein.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {

  final SearchActivity activity;

  SearchTextWatcher(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (activity.clearMenuItem != null) {
      // There is no trim here, so " " shows the clear item even though the search action treats
      // that input as blank.
      if (!"".equals(s.toString())) {
        activity.clearMenuItem.setVisible(true);
      } else {
        activity.clearMenuItem.setVisible(false);
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
