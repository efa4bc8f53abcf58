package net.oblevel.lein.ui.message;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Pull-to-refresh in MessageCommentFragment calls access$6000 and then getRequestTag, in that
 * order.
 */
final class CommentRefreshListener implements OnRefreshListener {
    final MessageCommentFragment fragment;

    CommentRefreshListener(MessageCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MessageCommentFragment.access$6000(fragment);
        fragment.getRequestTag();
    }
}
