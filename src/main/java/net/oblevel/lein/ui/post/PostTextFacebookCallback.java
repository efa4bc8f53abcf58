/*
 * Handles the outcome of a Facebook share from PostTextActivity. Success calls syncFacebookShare,
 * and an error shows a long toast with its message.
 */
package net.oblevel.lein.ui.post;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

final class PostTextFacebookCallback implements FacebookCallback {
  final PostTextActivity activity;

  PostTextFacebookCallback(PostTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    activity.syncFacebookShare();
  }

  /**
   * A cancel gives the user no feedback.
   */
  @Override
  public void onCancel() {

  }

  @Override
  public void onError(FacebookException error) {
    Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
  }
}
