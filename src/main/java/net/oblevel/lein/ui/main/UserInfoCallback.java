/*
 * Callback for the user-info request. The data object of the reply is parsed into UserData, its
 * uid, name, country and avatar are stored in UserPrefs, and MainActivity then redraws the
 * signed-in user.
 */
package net.oblevel.lein.ui.main;

import android.content.Context;

import net.oblevel.lein.bean.retrofit.UserData;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class UserInfoCallback extends RequestCallback<String> {
    final MainActivity activity;

    UserInfoCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected final void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        JsonBeanParser parser = new JsonBeanParser(UserData.class);
        UserData data = (UserData) parser.parseDataBean(response);
        // A reply with no data changes nothing. The uid is stored as text through String.valueOf.
        if (data != null) {
            UserPrefs.setUid(String.valueOf(data.getUid()));
            UserPrefs.setName(data.getAccount());
            UserPrefs.saveCountry(data.getCountry());
            UserPrefs.setAvatar(data.getHead());
            // The display refresh comes after every field has been saved.
            activity.showSignedInUser();
        }
    }
}
