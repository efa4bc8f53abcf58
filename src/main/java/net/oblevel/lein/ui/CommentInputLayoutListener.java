/*
 * Runs once after the next layout pass and gives the comment button the measured height of the
 * comment input, so the two line up.
 */
package net.oblevel.lein.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

// 布局完成后使评论按钮高度与输入框一致
final class CommentInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PostDetailActivity activity;

    CommentInputLayoutListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes, including the one this resize triggers, do
        // not run it again.
        activity.mCommentInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int height = activity.mCommentInput.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.mCommentBtn.getLayoutParams();
        layoutParams.height = height;
        activity.mCommentBtn.setLayoutParams(layoutParams);
    }
}
