/*
 * Handles the post detail reply. It stores the post body, shows its media, appends the comments
 * that came with it and advances the comment page.
 */
package net.oblevel.lein.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.Comments;
import net.oblevel.lein.bean.retrofit.CommentsCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class PostDetailInfoCallback extends RequestCallback {
    final PostDetailActivity activity;

    PostDetailInfoCallback(PostDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

    }

    @Override
    protected void onError(int errorCode, String error) {
        super.onError(errorCode, error);
    }

    @Override
    protected void onSuccess(String url, Object o) {
        String s = (String) o;
        super.onSuccess(url, s);
        JsonBeanParser<CommentsCallback> parser = new JsonBeanParser<>(CommentsCallback.class);
        CommentsCallback commentsCallback = parser.parseBean(s);
        // A null parse result, or one without data, leaves the page untouched.
        if (commentsCallback != null && commentsCallback.getData() != null) {
            FullTable fullTable = commentsCallback.getData().getFullTable();
            // The picture or replay is shown only once a post body has arrived.
            if (fullTable != null) {
                activity.fullTable = fullTable;
                // The adapter gets the new body before the media is shown.
                activity.postAdapter.setFullTable(activity.fullTable);
                activity.showPostMedia();
            }
            List<Comments> note = commentsCallback.getData().getNote();
            if (note != null) {
                // Comments are appended to what the list already holds. The adapter then gets the
                // full list, and page moves on by one even when note is null.
                activity.comments.addAll(note);
            }
            activity.postAdapter.setData(activity.comments);
            activity.page++;
            activity.postAdapter.notifyDataSetChanged();

            // Type "11" posts get an extra step from the activity. That step reads
            // activity.fullTable, so it needs a post body from this reply or from an earlier one.
            if (TextUtils.equals(activity.fullTable.getType(), "11")) {
                activity.handleSpecialType();

            }
        }
    }
}
