/*
 * Reacts to a completed Graph API request for PreviewFragment. It shows a long toast with the raw
 * response and the current token's permissions, then calls syncFacebookShare.
 */
package net.oblevel.lein.ui.post;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;

final class PreviewGraphCallback implements GraphRequest.Callback {
  final PreviewFragment fragment;

  PreviewGraphCallback(PreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCompleted(GraphResponse response) {

    try {
      // A JSONException here, such as a missing success key, is only printed. The toast and the
      // sync still run.
      response.getJSONObject().getBoolean("success");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    Toast.makeText(fragment.getActivity(), "jkl" + response.getRawResponse() + AccessToken.getCurrentAccessToken().getPermissions().toString(), Toast.LENGTH_LONG).show();
    fragment.syncFacebookShare();

  }
}
