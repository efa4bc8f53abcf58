/*
 * Routes taps from the post detail list back to PostDetailActivity. Position -1 stands for the
 * post itself, and any other position indexes activity.comments. Each tap leads to a reply, a
 * menu, or the profile screen of that item's author.
 */
package net.oblevel.lein.ui;

import android.content.Intent;

import net.oblevel.lein.adapter.ActionCallback;

// 帖子详情列表操作回调
final class PostDetailActionHandler implements ActionCallback {
    final PostDetailActivity activity;

    PostDetailActionHandler(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clearAll() {
        // 回复楼主
        activity.replyTo("0", activity.fullTable.getAccount());
        // After the reply target is set, the post detail is refreshed; a target id of "0" aims the
        // reply at the post rather than at a comment.
        activity.refreshPostDetail();

    }

    @Override
    public void showAll() {
        activity.showMoreMenu();
    }

    @Override
    public void insertAt(int position) {
        // The keyboard is hidden before the screen is left or a menu opens.
        activity.hideKeyboard();
        Intent intent = new Intent(activity, PersonalInformationActivity.class);
        if (position == -1) {
            // 点击楼主头像进入个人信息页
            intent.putExtra("uid", activity.fullTable.getUid());
            intent.putExtra("name", activity.fullTable.getAccount());
            intent.putExtra("country", activity.fullTable.getCountry());
            intent.putExtra("avatar", activity.fullTable.getHead());
        } else {
            // Sends the same four extras as for the post, taken from the tapped comment.
            intent.putExtra("uid", activity.comments.get(position).getUid());
            intent.putExtra("name", activity.comments.get(position).getAccount());
            intent.putExtra("country", activity.comments.get(position).getCountry());
            intent.putExtra("avatar", activity.comments.get(position).getHead());
        }
        activity.startActivity(intent);

    }

    @Override
    public void refreshAt(int position) {
        activity.hideKeyboard();
        if (position == -1) {
            // 帖子的操作菜单
            activity.showPostMenu();
        } else {
            activity.showCommentMenu(position);
        }
    }

    @Override
    public void removeAt(int position) {
        //回复评论
        activity.replyTo(activity.comments.get(position).getNid(), activity.comments.get(position).getAccount());
        // Works like clearAll, but the reply targets the tapped comment's nid and author.
        activity.refreshPostDetail();
    }

}
