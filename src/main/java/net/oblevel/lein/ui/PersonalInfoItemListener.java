/*
 * Handles taps on the personal post list. Card and reply taps open the post detail screen, the
 * like tap is passed to the activity, and profile taps are ignored.
 */
package net.oblevel.lein.ui;

import android.content.Intent;

import com.google.gson.Gson;

import net.oblevel.lein.adapter.MainItemActionListener;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.event.NameHolder;

// 动态列表点击事件
final class PersonalInfoItemListener implements MainItemActionListener {
    final PersonalInformationActivity activity;

    PersonalInfoItemListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProfileClick(int position) {
        return;
    }

    // 个人列表进入帖子详情
    @Override
    public void onCardClick(int position) {
        // The post goes to the detail screen as JSON in a sticky EventBus event, not as an Intent
        // extra; because it is sticky, it is still delivered when the detail screen registers
        // after starting.
        String postToString = new Gson().toJson(activity.posts.get(position), FullTable.class);
        Intent intent = new Intent(activity, PostDetailActivity.class);
        // 通知到详情页
        de.greenrobot.event.EventBus.getDefault().postSticky(new NameHolder(postToString));
        activity.startActivity(intent);

    }

    // 个人动态点赞
    @Override
    public void onGoodClick(int position) {
        activity.toggleGood(position);
    }

    // 个人列表进入帖子详情并回复
    @Override
    public void onReplyClick(int position) {
        String postToString = new Gson().toJson(activity.posts.get(position), FullTable.class);
        Intent intent = new Intent(activity, PostDetailActivity.class);
        // Tells the detail screen to open in reply mode.
        intent.putExtra("isReplyPost", true);
        // 通知到详情页
        de.greenrobot.event.EventBus.getDefault().postSticky(new NameHolder(postToString));
        activity.startActivity(intent);
    }

}
