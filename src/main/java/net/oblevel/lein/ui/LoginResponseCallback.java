/*
 * Handles the server's reply to a login request for LoginActivity. onStart and onError each run
 * the RequestCallback base handling first, then dismiss the activity's progress dialog. onSuccess
 * parses the reply string into a LoginCallback and asks ErrorCodeUtil for a message for its code.
 * A null message means success: the account data, the token and the typed email are stored in
 * UserPrefs, and the activity finishes with a result. Any other message is passed to showErrorTip.
 */
package net.oblevel.lein.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.retrofit.LoginCallback;
import net.oblevel.lein.util.ErrorCodeUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class LoginResponseCallback extends RequestCallback {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.activity.progressDialog.dismiss();
    }

    @Override
    protected final void onError(int code, String errorMsg) {
        super.onError(code, errorMsg);
        this.activity.progressDialog.dismiss();
    }

    @Override
    protected final void onSuccess(String tag, Object result) {
        // result must be a String, or the cast throws ClassCastException before any parsing.
        super.onSuccess(tag, (String) result);
        LoginCallback bean = (LoginCallback) new JsonBeanParser(LoginCallback.class).parseBean((String) result);
        // A null bean from the parser ends the call with no message and no change to the screen.
        if (bean != null) {
            // result is reused to hold the error text. A null return from getErrorMessage selects
            // the success branch.
            result = ErrorCodeUtil.getErrorMessage(bean.getData().getCode(), this.activity);
            if (result == null) {
                Toast.makeText(this.activity, this.activity.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
                UserPrefs.setUid(String.valueOf(bean.getData().getUid()));
                UserPrefs.setName(bean.getData().getAccount());
                UserPrefs.saveCountry(bean.getData().getCountry());
                UserPrefs.setAvatar(bean.getData().getHead());
                UserPrefs.setToken(bean.getToken());
                // The stored email is the trimmed text of the input field, not a value from the
                // server reply.
                UserPrefs.setEmail(this.activity.mEmail.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("isLogin", true);
                // Together with "isLogin" set to true, RESULT_OK lets WelcomeActivity move on to
                // the main screen.
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            } else {
                this.activity.showErrorTip((String) result);
            }
        }
    }
}
