/*
 * Second Facebook step: reads id, name and email from the profile JSON and requests that user's
 * picture. Name and email are handed to FacebookPictureCallback.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback outer;
    final LoginResult result;

    FacebookMeCallback(FacebookLoginCallback outer, LoginResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        String id = object.optString("id");
        String name = object.optString("name");
        String email = object.optString("email");
        Bundle parameters = new Bundle();
        // With redirect set to false, the picture edge answers with JSON holding data.url, which
        // FacebookPictureCallback reads, instead of redirecting to the image itself.
        parameters.putBoolean("redirect", false);
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + id + "/picture", parameters, HttpMethod.GET, new FacebookPictureCallback(this, name, email)).executeAsync();
    }
}
