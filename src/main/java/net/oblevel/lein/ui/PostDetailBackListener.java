/*
 * Closes the post detail screen when the bound view is clicked.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class PostDetailBackListener implements View.OnClickListener {

    final PostDetailActivity activity;

    PostDetailBackListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
