/*
 * Submits a comment from the PostDetailActivity comment box when the keyboard's search action is
 * pressed and the box holds more than whitespace.
 */
package net.oblevel.lein.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PostDetailEditorActionListener
    implements TextView.OnEditorActionListener {

  final PostDetailActivity activity;

  PostDetailEditorActionListener(PostDetailActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    // The trim makes input such as "   " count as empty, so addComments is skipped and false is
    // returned, which leaves the keyboard to handle the action itself.
    if (actionId == EditorInfo.IME_ACTION_SEARCH &&
        !activity.mCommentInput.getText().toString().trim().equals("")) {
        activity.addComments();
        handled = true;
    }
    return handled;
  }
}
