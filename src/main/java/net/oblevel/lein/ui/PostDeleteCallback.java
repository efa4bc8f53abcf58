/*
 * Handles the reply to a delete request for the open post. On success it publishes the post id as
 * a sticky TextRef so other screens can drop that post, then closes the screen.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.event.TextRef;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class PostDeleteCallback extends RequestCallback {
    final PostDetailActivity activity;

    PostDeleteCallback(PostDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog shown during the delete closes before the outcome is handled.
        activity.progressDialog.dismiss();
    }

    @Override
    protected void onSuccess(String url, Object o) {
        super.onSuccess(url, (String) o);
        // 删除自己发送的帖子

        de.greenrobot.event.EventBus.getDefault().postSticky(new TextRef(activity.fullTable.getPid()));
        activity.finish();
    }
}
