/*
 * Handles taps on MessageActivity's rows, by position in messageItems. A row tap sends the row's
 * table as FullTable JSON in a sticky NameHolder and opens PostDetailActivity. An avatar tap opens
 * PersonalInformationActivity for the first comment's author, with the same extra keys
 * MainPostItemListener uses.
 */
package net.oblevel.lein.ui.message;

import android.content.Intent;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.adapter.ItemActionListener;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.Comments;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.ui.PersonalInformationActivity;
import net.oblevel.lein.ui.PostDetailActivity;

final class MessageItemClickListener implements ItemActionListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity messageactivity) {
        this.activity = messageactivity;
    }

    @Override
    public final void onItemClick(int position) {
        String fullTableJson = new Gson().toJson(this.activity.messageItems.get(position).getTable(), FullTable.class);
        Intent intent = new Intent(this.activity, PostDetailActivity.class);
        EventBus.getDefault().postSticky(new NameHolder(fullTableJson));
        this.activity.startActivity(intent);
    }

    @Override
    public final void onAvatarClick(int position) {
        // Only the first entry of the row's note list is used, and an empty list makes get(0)
        // throw.
        Comments comments = this.activity.messageItems.get(position).getNote().get(0);
        Intent intent = new Intent(this.activity, PersonalInformationActivity.class);
        intent.putExtra("uid", comments.getUid());
        intent.putExtra("name", comments.getAccount());
        intent.putExtra("country", comments.getCountry());
        intent.putExtra("avatar", comments.getHead());
        this.activity.startActivity(intent);
    }
}
