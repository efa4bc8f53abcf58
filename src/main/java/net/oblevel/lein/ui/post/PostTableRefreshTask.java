/*
 * Rebuilds the table when run, by passing the activity's container to its initTableUtil.
 */
package net.oblevel.lein.ui.post;

final class PostTableRefreshTask implements Runnable {

  final PostTableActivity activity;

  PostTableRefreshTask(PostTableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.initTableUtil.initTable(activity.mContainer);
  }
}
