/*
 * Handles the outcome of a Facebook share started from PostImageActivity. Success hands off to the
 * activity's syncFacebookShare, while cancel and error only show a long toast.
 */
package net.oblevel.lein.ui.post;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

final class PostImageFacebookCallback implements FacebookCallback {
  final PostImageActivity activity;

  PostImageFacebookCallback(PostImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    // The result object is not inspected, so success alone triggers the sync.
    activity.syncFacebookShare();
  }

  @Override
  public void onCancel() {
    Toast.makeText(activity.getApplicationContext(), "publish cancel", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onError(FacebookException e) {
    Toast.makeText(activity.getApplicationContext(), "publish error: " + e.getMessage(), Toast.LENGTH_LONG).show();
  }
}
