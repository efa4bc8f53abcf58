/*
 * Last Facebook step: takes data.url from the picture reply as the avatar. It then calls
 * ThirdPartyLogin with the user id, the saved name and email, and type "1".
 */
package net.oblevel.lein.ui;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import net.oblevel.lein.util.ThirdPartyLogin;

final class FacebookPictureCallback implements GraphRequest.Callback {
    final FacebookMeCallback outer;
    final String name;
    final String email;

    FacebookPictureCallback(FacebookMeCallback outer, String name, String email) {
        this.outer = outer;
        this.name = name;
        this.email = email;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        String avatar = response.getJSONObject().optJSONObject("data").optString("url");
        // The user id comes from the LoginResult's access token, not from the profile id read in
        // FacebookMeCallback.
        ThirdPartyLogin.loginThirdParty(this.outer.outer.activity, this.outer.result.getAccessToken().getUserId(), this.name, this.email, avatar, "1", new FacebookLoginFinishAction(this));
    }
}
