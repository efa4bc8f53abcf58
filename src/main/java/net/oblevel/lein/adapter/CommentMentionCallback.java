/*
 * Opens PersonalInformationActivity when the mention span in a reply comment is tapped. It passes
 * uid, name, country and avatar taken from the Comments object given to the constructor.
 */
package net.oblevel.lein.adapter;

import android.content.Intent;

import net.oblevel.lein.bean.retrofit.Comments;
import net.oblevel.lein.ui.PersonalInformationActivity;
import net.oblevel.lein.util.ActionListener;

final class CommentMentionCallback implements ActionListener {
    final CommentListAdapter adapter;
    final Comments comment;

    CommentMentionCallback(CommentListAdapter adapter, Comments comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onAction() {
        Intent personalInfo = new Intent(adapter.context, PersonalInformationActivity.class);
        personalInfo.putExtra("uid", comment.getUid());
        personalInfo.putExtra("name", comment.getAccount());
        personalInfo.putExtra("country", comment.getCountry());
        personalInfo.putExtra("avatar", comment.getHead());
        // NEW_TASK lets startActivity succeed even when the adapter's context is not an Activity.
        personalInfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(personalInfo);
    }
}
