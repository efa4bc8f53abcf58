/*
 * Handles the reply to a password reset request in ForgetPasswordActivity. It parses the reply and
 * shows a snackbar for the result codes it recognises.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.retrofit.ForgetCallback;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class ForgetPasswordCallback extends RequestCallback {
    final ForgetPasswordActivity activity;

    ForgetPasswordCallback(ForgetPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        activity.progressDialog.dismiss();
    }

    @Override
    protected final void onFail(String errorMsg) {
        super.onFail(errorMsg);
    }

    @Override
    protected final void onRequestSuccess(String requestFlag, Object resultObj) {
        String result = (String) resultObj;

        super.onRequestSuccess(requestFlag, result);
        // Parsing sits inside the try so that a malformed body cannot escape the callback.
        try {
            JsonBeanParser<ForgetCallback> jsonBean = new JsonBeanParser<>(ForgetCallback.class);
            ForgetCallback mForget = jsonBean.parseBean(result);
            // Code 1 shows the reset-success string and -5 shows the email-missing string; any
            // other code shows nothing.
            if (mForget.getData().getCode() == 1) {
                activity.showSnackbar(activity.getString(R.string.reset_password_success));
            } else if (mForget.getData().getCode() == -5) {
                activity.showSnackbar(activity.getString(R.string.email_dosenot_exist));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }
}
