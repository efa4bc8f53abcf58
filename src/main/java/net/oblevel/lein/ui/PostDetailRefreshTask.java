/*
 * Runnable that refreshes the post detail on whatever thread or handler runs it.
 */
package net.oblevel.lein.ui;

final class PostDetailRefreshTask implements Runnable {
    final PostDetailActivity activity;

    PostDetailRefreshTask(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshPostDetail();
    }
}
