/*
 * Handles the reply to a profile edit for EditUserInfoActivity. If no error message comes back,
 * the activity's avatar URL, nickname and country are saved to UserPrefs. A sticky UserInfoEvent
 * with uid, nickname, avatar and country URL is then posted on the default EventBus, and the
 * screen closes. Otherwise the error message is shown in a long toast.
 */
package net.oblevel.lein.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import net.oblevel.lein.bean.retrofit.LoginCallback;
import net.oblevel.lein.event.UserInfoEvent;
import net.oblevel.lein.util.ErrorCodeUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class EditUserInfoCallback extends RequestCallback {
    final EditUserInfoActivity activity;

    EditUserInfoCallback(EditUserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.activity.progressDialog.dismiss();
    }

    @Override
    protected final void onRequestSuccess(String tag, Object response) {
        super.onRequestSuccess(tag, (String) response);
        LoginCallback loginCallback = (LoginCallback) new JsonBeanParser(LoginCallback.class).parseBean((String) response);
        String error = "";
        // A null parse result leaves error empty, so it takes the same path as a success.
        if (loginCallback != null) {
            error = ErrorCodeUtil.getErrorMessage(loginCallback.getData().getCode(), this.activity);
        }
        if (TextUtils.isEmpty(error)) {
            UserPrefs.setAvatar(this.activity.avatarUrl);
            UserPrefs.setName(this.activity.nickname);
            UserPrefs.saveCountry(this.activity.country);
            // Because the event is sticky, subscribers that register later still receive this
            // latest user info.
            de.greenrobot.event.EventBus.getDefault().postSticky(new UserInfoEvent(this.activity.uid, this.activity.nickname, this.activity.avatarUrl, this.activity.country.getUrl()));
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, error, Toast.LENGTH_LONG).show();
    }
}
