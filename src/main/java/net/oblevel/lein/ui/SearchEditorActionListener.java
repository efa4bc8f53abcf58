/*
 * Runs the search when the keyboard's search action is pressed with non-blank input.
 */
package net.oblevel.lein.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener
    implements TextView.OnEditorActionListener {
  final SearchActivity activity;
  SearchEditorActionListener(SearchActivity activity) {
    this.activity = activity;
  }
  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    // Blank input such as "  " returns false, so no search runs and the keyboard handles the
    // action itself.
    if (actionId == EditorInfo.IME_ACTION_SEARCH && !activity
        .searchInput.getText().toString().trim().equals("")) {
      activity.search();
      handled = true;
    }
    return handled;
  }
}
