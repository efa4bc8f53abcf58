package net.oblevel.lein.ui.message;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Pull-to-refresh in MessageCommentFragment restarts at page 1 and then calls loadPage.
 */
final class CommentRefreshListener implements OnRefreshListener {
    final MessageCommentFragment fragment;

    CommentRefreshListener(MessageCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.page = 1;
        fragment.loadPage();
    }
}
