/*
 * Lets the user write a text-only post and hand it to PostService, optionally flagged for sharing
 * to Facebook and Twitter. onCreate reads the optional tag, fits the toolbar under the status bar
 * on Lollipop and later, registers a Facebook login callback, and sets the Facebook toggle from
 * the current access token. The share toggles keep two booleans that postText sends with the text.
 * Turning Facebook on starts a publish-permission login, and turning it off revokes that
 * permission through the Graph API. postText refuses blank text; otherwise it starts the service
 * and closes the screen.
 */
package net.oblevel.lein.ui.post;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;

import de.greenrobot.event.EventBus;

import java.util.Collections;

import net.oblevel.lein.R;
import net.oblevel.lein.service.PostService;
import net.oblevel.lein.ui.BaseActivity;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.view.GradientToolbar;

public class PostTextActivity extends BaseActivity implements TextWatcher {

    @InjectView(R.id.toolbar)
    GradientToolbar mToolbar;
    @InjectView(R.id.post_edit)
    EditText mEdit;
    @InjectView(R.id.share_to_facebook)
    TextView mShareFacebook;
    @InjectView(R.id.share_to_twitter)
    TextView mShareTwitter;

    private int retryCount = 0, retryLimit = 0;
    /**
     * Both flags start false; syncFacebookShare corrects the Facebook one from the token in
     * onCreate, while Twitter always starts off.
     */
    private boolean facebookEnabled, twitterEnabled;
    private CallbackManager callbackManager;
    /**
     * Optional tag from the launching intent, forwarded by postText only when non-empty.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_single_text);
        // Injection must follow setContentView so the views exist, and must precede every use of
        // mToolbar and the other bound fields below.
        ButterKnife.inject(this);

        tag = getIntent().getStringExtra("tag");
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text));
        mToolbar.setNavigationOnClickListener(new PostTextCloseListener(this));
        if (AppUtil.isLollipopOrLater()) {
            mToolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            // The cast requires the toolbar's parent to be a LinearLayout; a 56 px minimum height
            // with a 24 px status bar yields an 80 px toolbar whose content sits below the bar.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            params.height = mToolbar.getMinimumHeight() + getStatusBarHeight();
            mToolbar.setLayoutParams(params);
        }
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.bga_pp_ic_back);
        }

        // Must be in place before any login starts, because onActivityResult routes the login
        // result through it to PostTextFacebookCallback.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new PostTextFacebookCallback(this));

        syncFacebookShare();
        mEdit.addTextChangedListener(this);
    }

    /**
     * The toggle is on only for a current token holding publish_actions, so no login, or a login
     * without that permission, shows the plain Facebook icon.
     */
    final void syncFacebookShare() {
        if (AccessToken.getCurrentAccessToken() != null && AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
            facebookEnabled = true;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_badge), null, null);
        } else {
            facebookEnabled = false;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_to_facebook), null, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the login started by shareToFacebook would never reach the
        // registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.post)
    public void postText() {
        // The check trims first, so text of only spaces or newlines shows the toast and nothing is
        // sent.
        if (TextUtils.isEmpty(mEdit.getText().toString().trim())) {
            Toast.makeText(this, "please input text", Toast.LENGTH_SHORT).show();
        } else {
            // Posted sticky on the default EventBus before the service starts, so a subscriber
            // registering later still receives it.
            EventBus.getDefault().postSticky(new Integer(0));
            Intent service = new Intent(this, PostService.class);
            // The text is sent untrimmed, so leading and trailing whitespace reaches the service;
            // the image screen trims its caption instead.
            service.putExtra("text", mEdit.getText().toString());
            // Type "3" marks a text post; the image screen sends "2".
            service.putExtra("type", "3");
            service.putExtra("facebook", facebookEnabled);
            service.putExtra("twitter", twitterEnabled);
            if (!TextUtils.isEmpty(tag)) {
                service.putExtra("tag", tag);
            }
            // The post runs in the started service, so finishing right afterwards does not stop
            // it.
            startService(service);
            finish();
        }
    }

    @OnClick(R.id.share_to_facebook)
    public void shareToFacebook() {
        // The flag and the badge are set before the login result is known; the outcome arrives
        // later through onActivityResult and PostTextFacebookCallback.
        if (!facebookEnabled) {
            facebookEnabled = true;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_badge), null, null);
            LoginManager.getInstance().logInWithPublishPermissions(this, Collections.singletonList("publish_actions"));
        } else {
            facebookEnabled = false;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_to_facebook), null, null);
            // Turning sharing off revokes publish_actions with an asynchronous Graph DELETE, while
            // the flag and icon change at once without waiting for PostTextGraphCallback.
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/publish_actions", null, HttpMethod.DELETE, new PostTextGraphCallback(this));
            request.executeAsync();
        }
    }

    @OnClick(R.id.share_to_twitter)
    public void shareToTwitter() {
        // The Twitter toggle is local only: it flips twitterEnabled and its icon, and postText
        // forwards the flag.
        if (!twitterEnabled) {
            twitterEnabled = true;
            mShareTwitter.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_badge1), null, null);
        } else {
            twitterEnabled = false;
            mShareTwitter.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_to_twitter), null, null);
        }
    }

    /**
     * All three TextWatcher callbacks do nothing; the text is read only when postText runs.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
