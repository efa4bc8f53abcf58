/*
 * Handles the server reply to one post upload. A reply that parses to a post id above zero removes
 * the stored RealmUploadData rows whose postTime matches this upload, then posts the parsed bean
 * marked as a success. After that it may share the post id through ShareHelper, depending on the
 * isRepost and uploading flags read from the owning PostService. Any other reply, or any error or
 * failure, posts an empty PostCallback instead.
 */
package net.oblevel.lein.service;

import android.content.Context;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import net.oblevel.lein.bean.Realm.RealmUploadData;
import net.oblevel.lein.bean.retrofit.PostCallback;
import net.oblevel.lein.util.ShareHelper;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

/**
 * Callback for one post upload. Every outcome posts a PostCallback on the event bus, so listeners
 * are not left waiting.
 */
final class PostRequestCallback extends RequestCallback {

    /**
     * Key that ties the reply to its stored upload rows; also handed to nothing else.
     */
    final String postTime;
    /**
     * Passed to ShareHelper along with the new post id; extraTag is only used by the second share
     * call.
     */
    final String tag;
    final PostService postService;
    final String extraTag;

    PostRequestCallback(PostService postService, Context context, String postTime, String tag,
                        String extraTag) {
        super(context);
        this.postService = postService;
        this.postTime = postTime;
        this.tag = tag;
        this.extraTag = extraTag;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onError(int code, String desc) {
        super.onError(code, desc);
        EventBus.getDefault().postSticky(new PostCallback());
    }

    @Override
    protected final void onFail(String desc) {
        super.onFail(desc);
        EventBus.getDefault().postSticky(new PostCallback());
    }

    @Override
    protected final void onSuccess(String url, Object response) {
        // The base callback is expected to deliver the raw JSON text, hence the cast before
        // anything else.
        final String json = (String) response;
        super.onSuccess(url, json);
        // Set once the success event is out, so a later exception (for example from a share call)
        // does not also post a failure event.
        boolean reported = false;
        try {
            final PostCallback bean = new JsonBeanParser<PostCallback>(PostCallback.class)
                    .parseBean(json);
            // A missing bean, a pid of 0 or a negative pid all count as failure; a null getData()
            // throws and is handled by the catch.
            if (bean != null && bean.getData().getPid() > 0) {
                //说明发帖成功
                final Realm realm = Realm.getInstance(postService.getApplicationContext());
                realm.beginTransaction();
                realm.where(RealmUploadData.class)
                        .equalTo("postTime", postTime).findAll()
                        .clear();
                realm.commitTransaction();
                realm.close();
                // Sticky posting keeps this event for subscribers that register later.
                bean.setIsPostSuccess(true);
                EventBus.getDefault().postSticky(bean);
                reported = true;
                // Both flags are checked on their own, so both share calls can run for one post.
                if (postService.isRepost) {//Facebook
                    ShareHelper.sharePost(tag, String.valueOf(bean.getData().getPid()));
                }
                if (postService.uploading) {//Twitter
                    ShareHelper.sharePostWithExtra(tag, String.valueOf(bean.getData().getPid()), extraTag);
                }
            } else {
                EventBus.getDefault().postSticky(new PostCallback());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!reported) {
                EventBus.getDefault().postSticky(new PostCallback());
            }
        }
    }
}
