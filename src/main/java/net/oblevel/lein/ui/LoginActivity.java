/*
 * Login screen that checks an email and password and sends them, with device details, to
 * api/user.php. onCreate must run first: it binds the views, sets up the toolbar, attaches the
 * input listeners and creates the DeviceInfo and ProgressDialog that login later reads. When the
 * login button is clicked, the email is validated first, then the password. The first error goes
 * to showErrorTip. If both pass, the dialog is shown and an ApiRequest carrying a
 * LoginResponseCallback is queued through addRequest.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.umeng.message.UmengRegistrar;

import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.ErrorCodeUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

/**
 * 描述：登录页面
 */

public class LoginActivity extends BaseActivity {
    /**
     * Created in onCreate; login reads the device id and screen resolution from it.
     */
    private net.oblevel.lein.util.DeviceInfo deviceInfo;
    /**
     * Created in onCreate and shown by login as a non-cancelable dialog while the request is under
     * way.
     */
    ProgressDialog progressDialog;
    @InjectView(R.id.toolbarLogin)
    GradientToolbar mToolbar;
    @InjectView(R.id.login_email)
    EditText mEmail;
    @InjectView(R.id.login_password)
    EditText mPassword;
    @InjectView(R.id.login_btn)
    Button loginBtn;
    @InjectView(R.id.login_tips)
    TextView loginTips;
    boolean passwordVisible;

    /**
     * Each field gets its own LoginTextWatcher, and each watcher holds this activity.
     */
    private void watchInput(EditText mEditText) {
        mEditText.addTextChangedListener(new LoginTextWatcher(this));
    }


    /**
     * Puts the message in loginTips, resets the button's text and background, and makes the button
     * unclickable; nothing in this method makes it clickable again.
     */
    void showErrorTip(String s) {
        loginTips.setText(s);
        loginBtn.setClickable(false);
        loginBtn.setBackgroundColor(getResources().getColor(R.color.bg_login_comment));
        loginBtn.setText(getString(R.string.btn_login));
    }

    @OnClick(R.id.forgot_password)
    public void forgot() {
        startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.login_btn)
    void login() {
        InputMethodManager imm = (InputMethodManager) mPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the window token of the view that currently has focus.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        boolean valid = false;
        // ErrorCodeUtil returns null for valid input. Email is checked first and password only if
        // the email passes, so at most one error is shown per click. Both values are trimmed.
        String error = ErrorCodeUtil.validateEmail(mEmail.getText().toString().trim(), this);
        if (error != null) {
            showErrorTip(error);
        } else {
            error = ErrorCodeUtil.validatePassword(mPassword.getText().toString().trim(), this);
            if (error != null) {
                showErrorTip(error);
            } else {
                valid = true;
            }
        }
        if (valid) {
            progressDialog.setMessage(getString(R.string.loading_login));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The fields are read and trimmed again here, so the values sent match the values
            // validated.
            String email = mEmail.getText().toString().trim();
            String pw = mPassword.getText().toString().trim();
            Map<String, Object> params = new HashMap<>();
            params.put("a", "login");
            params.put("type", "2");
            params.put("email", email);
            params.put("passwd", pw);
            params.put("device_id", deviceInfo.getDeviceId());
            params.put("type", "2");
            //手机型号
            params.put("model", net.oblevel.lein.util.DeviceInfo.getDeviceModel());
            //android 版本号
            params.put("system_version", android.os.Build.VERSION.RELEASE);
            params.put("screen", deviceInfo.getScreenResolution());
            // The push token is cached in UserPrefs. If it is empty or null, the Umeng
            // registration id is fetched and stored, so later logins reuse it.
            String deviceTokenS = UserPrefs.getDeviceToken();
            if (TextUtils.isEmpty(deviceTokenS)) {
                deviceTokenS = UmengRegistrar.getRegistrationId(this);
                UserPrefs.setDeviceToken(deviceTokenS);
            }
            params.put("deviceToken", deviceTokenS);
            // The callback receives both this activity and the application context.
            addRequest(new ApiRequest(true, "api/user.php", new LoginResponseCallback(this, getApplicationContext())).setParams(params));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationOnClickListener(new LoginCloseListener(this));
        // 为 Toolbar 留出状态栏高度
        if (AppUtil.isLollipopOrLater()) {
            mToolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            // The cast assumes the toolbar's parent in activity_login is a LinearLayout.
            LinearLayout.LayoutParams layoutParams
                    = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            layoutParams.height = mToolbar.getMinimumHeight() + getStatusBarHeight();
            mToolbar.setLayoutParams(layoutParams);
        }
        // The close icon replaces the default up arrow; the click itself is handled by
        // LoginCloseListener.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_close);
        }
        watchInput(mEmail);
        watchInput(mPassword);
        // Both objects must exist before the first login click, because login uses them without
        // checking for null.
        deviceInfo = new net.oblevel.lein.util.DeviceInfo(this);
        progressDialog = new ProgressDialog(this);
        // The password field gets a touch listener and an editor-action listener, and both hold
        // this activity.
        mPassword.setOnTouchListener(new PasswordToggleTouchListener(this));
        mPassword.setOnEditorActionListener(new LoginEditorActionListener(this));
    }
}
