/*
 * Completes sign-up when the register request succeeds. The JSON is parsed into a LoginCallback,
 * and ErrorCodeUtil maps its code to a message, where a null message means success. On success the
 * uid, name, country, avatar, token and email are saved in UserPrefs and the activity finishes
 * with RESULT_OK and isRegist set to true. Otherwise the message is shown through
 * RegisterActivity.showError.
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

final class RegisterLoginCallback extends RequestCallback {

  final RegisterActivity activity;

  RegisterLoginCallback(RegisterActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onStart() {
    super.onStart();
    activity.progressDialog.dismiss();
  }

  @Override protected void onRequestSuccess(final String method, final Object data) {
    final String json = (String) data;
    super.onRequestSuccess(method, json);
    LoginCallback callback = new JsonBeanParser<LoginCallback>(LoginCallback.class).parseBean(json);
    // A null parse result skips both branches, so the screen stays open and shows no message.
    if (null != callback) {
      String str = ErrorCodeUtil.getErrorMessage(callback.getData().getCode(), this.activity);
      if (null == str) {
        Toast.makeText(this.activity, activity.getString(R.string.sign_up_success),
            Toast.LENGTH_SHORT).show();
        // 缓存登录信息
        UserPrefs.setUid(String.valueOf(callback.getData().getUid()));
        UserPrefs.setName(callback.getData().getAccount());
        UserPrefs.saveCountry(callback.getData().getCountry());
        UserPrefs.setAvatar(callback.getData().getHead());
        UserPrefs.setToken(callback.getToken());
        UserPrefs.setEmail(callback.getData().getEmail());

        // The result is set before finish so the activity that launched registration receives it.
        Intent data1 = new Intent();
        data1.putExtra("isRegist", true);
        activity.setResult(Activity.RESULT_OK, data1);
        activity.finish();
      } else {
        RegisterActivity.showError(this.activity, str);
      }
    }
  }

  @Override protected void onError(final int state, final String error) {
    super.onError(state, error);
  }
}
