/*
 * Reacts to a completed Graph API request for PostImageActivity. It shows a long toast with the
 * raw response and the current token's permissions, then calls syncFacebookShare.
 */
package net.oblevel.lein.ui.post;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;

final class PostImageGraphCallback implements GraphRequest.Callback {
  final PostImageActivity activity;

  PostImageGraphCallback(PostImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted(GraphResponse response) {

    try {
      // A JSONException here, for example when the body has no success key, is only printed. The
      // toast and the sync below still run.
      response.getJSONObject().getBoolean("success");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    Toast.makeText(activity.getApplicationContext(),
        "jkl" + response.getRawResponse() + AccessToken.getCurrentAccessToken().getPermissions().toString(), Toast.LENGTH_LONG).show();
    activity.syncFacebookShare();
  }
}
