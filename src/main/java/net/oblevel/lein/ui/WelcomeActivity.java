/*
 * Sign-in entry screen that offers email login and registration, third-party logins, and a skip
 * path to MainActivity. onCreate picks the locale from UserPrefs. For "zh-CN" it shows the WeChat
 * and Chinese email buttons and prepares the Weibo handler; otherwise it sets up Facebook and
 * Twitter login and shows their buttons. Login and registration screens are started for a result.
 * onActivityResult first passes every result to the present Facebook, Twitter and Weibo handlers,
 * then moves to MainActivity on a successful result. The screen also listens on EventBus for a
 * FlagPair and finishes when both of its flags are true.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.List;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.event.FlagPair;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.LocaleUtil;
import net.oblevel.lein.util.ThirdPartyLogin;
import net.oblevel.lein.util.UmengEventTracker;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ServerUrls;
import net.oblevel.lein.view.TwitterLoginButton;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {

    @InjectView(R.id.fbIcon)
    TextView mFbIcon;
    @InjectView(R.id.twIcon)
    TextView mTwIcon;
    @InjectView(R.id.fbText)
    TextView mFbText;
    @InjectView(R.id.wechatText)
    TextView mWeChatText;
    @InjectView(R.id.weiboText)
    TextView mWeiboText;
    @InjectView(R.id.twText)
    TextView mTwText;
    @InjectView(R.id.loginBtn)
    TextView mLoginBtn;
    @InjectView(R.id.twBtn)
    TwitterLoginButton mTwitterButton;
    @InjectView(R.id.fbBtn)
    ViewGroup mFacebookButton;
    @InjectView(R.id.wechatBtn)
    ViewGroup mWeChatButton;
    @InjectView(R.id.weiboBtn)
    ViewGroup mWeiboButton;
    @InjectView(R.id.emailBtn)
    ViewGroup mEmailButton;
    @InjectView(R.id.emailCNBtn)
    ViewGroup mEmailCNButton;
    /**
     * Set once in onCreate. Only the exact value "zh-CN" counts, so for example "zh-TW" takes the
     * English path.
     */
    private boolean isChineseLocale;
    /**
     * These request codes keep the started-for-result flows apart in onActivityResult. A RESULT_OK
     * under 1003 needs no extra to reach MainActivity.
     */
    private final int loginRequestCode = 1001;
    private final int registerRequestCode = 1002;
    private final int thirdPartyRequestCode = 1003;

    /**
     * Created in onCreate. showProgress needs it to exist, while hideProgress checks for null.
     */
    ProgressDialog progressDialog;

    /*
     * Facebook login.
     */
    private CallbackManager callbackManager;
    /**
     * Set only on the non-"zh-CN" path, together with callbackManager. It stays null for "zh-CN".
     */
    LoginManager loginManager;

    /*
     *Init weibo login sdk handler.
    */
    private SsoHandler ssoHandler;

    /**
     * Reads the Weibo user profile JSON, stores name and avatar, then logs in with the Weibo account.
     */
    void handleWeiboUserInfo(String userInfo) {
        JSONObject object;
        try {
            object = new JSONObject(userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        // Bad JSON is logged and dropped, so no login is attempted. Missing keys give empty
        // strings from optString, and those are still stored.
        if (object != null) {
            String avatar = object.optString("avatar_large");
            String name = object.optString("name");
            String weiboId = object.optString("idstr");
            UserPrefs.setName(name);
            UserPrefs.setAvatar(avatar);
            // The shared third-party login receives provider type "4" and an empty email, with
            // WelcomeFinishAction built on this activity as its callback.
            ThirdPartyLogin.loginThirdParty(this, weiboId, name, "", avatar, "4", new WelcomeFinishAction(this));
        }
    }

    /**
     * Dismisses the dialog only if it exists and is showing, so calling it with nothing on screen
     * does nothing.
     */
    final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Needs progressDialog from onCreate. The dialog cannot be cancelled, so it stays up until
     * hideProgress dismisses it, for example in onResume.
     */
    final void showProgress() {
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Builds the Weibo handler from the app id resource, a redirect address and the "email" scope.
     * It is called in onCreate for "zh-CN" and on first use in loginWithWeibo.
     */
    private void createSsoHandler() {
        com.sina.weibo.sdk.auth.AuthInfo weiboAuth = new com.sina.weibo.sdk.auth.AuthInfo(this, App.getInstance().getString(R.string.weibo_app_id),
                "http://games.example/wap/index.php", "email");
        ssoHandler = new SsoHandler(this, weiboAuth);
    }



    /**
     * Finishing after the start removes this screen, so back from MainActivity does not return
     * here.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Opens the privacy policy in WebviewActivity through its "url" extra. gotoTerm does the same
     * with the terms address.
     */
    @OnClick(R.id.policy_text)
    public void gotoPolicy() {
        Intent intent = new Intent();
        intent.setClass(this, WebviewActivity.class);
        intent.putExtra("url", new ServerUrls().privacyPolicyUrl);
        startActivity(intent);
    }

    @OnClick(R.id.term_text)
    public void gotoTerm() {
        Intent intent = new Intent();
        intent.setClass(this, WebviewActivity.class);
        intent.putExtra("url", new ServerUrls().termsOfServiceUrl);
        startActivity(intent);
    }

    /**
     * Records the tap event, then opens LoginActivity for a result under loginRequestCode.
     * LoginResponseCallback sets the matching "isLogin" result.
     */
    @OnClick(R.id.loginBtn)
    public void login() {
        UmengEventTracker.recordEvent(this, "tap_sign_in", "");
        startActivityForResult(new Intent(this, LoginActivity.class), loginRequestCode);
    }

    /**
     * Shows the non-cancelable progress dialog, then sends a WeChat authorisation request with the
     * user-info scope. onResume dismisses the dialog when this screen returns to the front.
     */
    @OnClick(R.id.wechatBtn)
    public void loginWithWeChat() {
        showProgress();
        IWXAPI api = WXAPIFactory.createWXAPI(this, App.getInstance().getString(R.string.wechat_app_id));
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "CardApp";
        api.sendReq(req);
    }

    /**
     * ssoHandler is null on the non-Chinese path, so it is created here on first use.
     * WeiboAuthListener receives the authorisation outcome.
     */
    @OnClick(R.id.weiboBtn)
    public void loginWithWeibo() {
        showProgress();
        if (ssoHandler == null) {
            createSsoHandler();
        }
        ssoHandler.authorize(new WeiboAuthListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to each present login handler first. mTwitterButton is bound by
        // inject, so it needs no null check.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        mTwitterButton.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        // Only RESULT_OK results are acted on. For example, a login result whose "isLogin" is
        // false returns without leaving, and a cancelled result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case loginRequestCode:
                {
                    if (!data.getBooleanExtra("isLogin", false)) {
                        return;
                    }
                    goToMain();
                    break;
                }
                case registerRequestCode:
                {
                    if (!data.getBooleanExtra("isRegist", false)) {
                        return;
                    }
                    goToMain();
                    break;
                }
                // No extra is checked here: RESULT_OK alone moves to the main screen.
                case thirdPartyRequestCode:
                    goToMain();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact saved value "zh-CN" selects the Chinese path. Any other value, including
        // none, takes the English path.
        if (TextUtils.equals(UserPrefs.getLanguage(), "zh-CN")) {
            isChineseLocale = true;
            LocaleUtil.setLocale("zh-CN", this);
        } else {
            isChineseLocale = false;
            LocaleUtil.setLocale("en", this);
            // FacebookSdk is initialised only on the English path, and before setContentView
            // inflates the layout.
            FacebookSdk.sdkInitialize(this.getApplicationContext());
        }
        setContentView(R.layout.activity_welcome);
        ButterKnife.inject(this);
        // The dialog is created before any button click can reach showProgress.
        progressDialog = new ProgressDialog(this);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives FlagPair
        // events for the whole life of the screen.
        de.greenrobot.event.EventBus.getDefault().register(this);

        // For "zh-CN", WeChat and Chinese email are shown while Facebook, Twitter and email are
        // hidden; otherwise it is the other way round. The Weibo button's visibility is left to
        // the layout.
        mWeChatButton.setVisibility(isChineseLocale ? View.VISIBLE : View.GONE);
        mEmailCNButton.setVisibility(isChineseLocale ? View.VISIBLE : View.GONE);
        mFacebookButton.setVisibility(isChineseLocale ? View.GONE : View.VISIBLE);
        mTwitterButton.setVisibility(isChineseLocale ? View.GONE : View.VISIBLE);
        mEmailButton.setVisibility(isChineseLocale ? View.GONE : View.VISIBLE);

        if (isChineseLocale) {
            mWeChatText.setTypeface(App.getRobotoMedium());
            mWeiboText.setTypeface(App.getRobotoMedium());
        } else {
            mFbIcon.setTypeface(App.getIcomoon());
            mTwIcon.setTypeface(App.getIcomoon());
            mFbText.setTypeface(App.getRobotoMedium());
            mTwText.setTypeface(App.getRobotoMedium());
        }
        mLoginBtn.setTypeface(App.getRobotoBold());
        // Only one path's login machinery is prepared here, which is why callbackManager can be
        // null and ssoHandler can be null in onActivityResult.
        if (isChineseLocale) {
            createSsoHandler();
        } else {
            callbackManager = CallbackManager.Factory.create();
            loginManager = LoginManager.getInstance();
            loginManager.registerCallback(callbackManager, new FacebookLoginCallback(this));
            // Facebook login asks for email and public profile read permissions.
            // FacebookLoginCallback gets the outcome through callbackManager, which
            // onActivityResult feeds.
            final List<String> permissions = Arrays.asList("email", "public_profile");
            mFacebookButton.setOnClickListener(new View.OnClickListener() {
            	
            	@Override
                public final void onClick(View view) {
                    loginManager.logInWithReadPermissions(WelcomeActivity.this, permissions);
                }
            });
            mTwitterButton.setClickable(true);
            mTwitterButton.setEnabled(true);

            // The Twitter button is given this activity and a TwitterLoginCallback. Its results
            // arrive through the onActivityResult forwarding above.
            mTwitterButton.setActivityRef(this);
            mTwitterButton.setCallback(new TwitterLoginCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread. The screen finishes only when both flags are true.
     */
    public void onEventMainThread(FlagPair flags) {
        if (flags.primary && flags.secondary) {
            finish();
        }
    }

    /**
     * Dismisses any progress dialog left from a third-party login once this screen is back in
     * front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideProgress();
    }

    /**
     * reg and regCN both open RegisterActivity under registerRequestCode. A result needs
     * "isRegist" set to true to reach the main screen.
     */
    @OnClick(R.id.emailBtn)
    public void reg() {
        startActivityForResult(new Intent(this, RegisterActivity.class), registerRequestCode);
    }

    @OnClick(R.id.emailCNBtn)
    public void regCN() {
        startActivityForResult(new Intent(this, RegisterActivity.class), registerRequestCode);
    }

    /**
     * Records the skip tap, then goes straight to MainActivity without logging in.
     */
    @OnClick(R.id.skipBtn)
    public void skip() {
        UmengEventTracker.recordEvent(this, "tap_trip", "");
        goToMain();
    }
}
