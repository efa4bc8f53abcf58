/*
 * Starts the Facebook login chain for WelcomeActivity: this callback, then FacebookMeCallback,
 * FacebookPictureCallback, ThirdPartyLogin and FacebookLoginFinishAction. Each step holds the one
 * before it so it can reach the activity.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

/**
 * First step of Facebook login. Cancel and error both call hideProgress(), and success goes on to
 * fetch the profile.
 */
final class FacebookLoginCallback implements FacebookCallback {
    final WelcomeActivity activity;

    FacebookLoginCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        this.activity.hideProgress();
    }

    @Override
    public final void onError(FacebookException error) {
        Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        this.activity.hideProgress();
    }

    @Override
    public final void onSuccess(Object result) {
        LoginResult loginResult = (LoginResult) result;
        // The profile request uses the SDK's current access token, and loginResult is carried
        // forward so its user id can be used later.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new FacebookMeCallback(this, loginResult));
        Bundle parameters = new Bundle();
        // Only these four profile fields are requested, and FacebookMeCallback reads id, name and
        // email from them.
        parameters.putString("fields", "id,name,link,email");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
