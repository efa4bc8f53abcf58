/*
 * Lets the user add a caption to one local image and hand it to PostService for upload, optionally
 * flagged for Facebook and Twitter sharing. onCreate reads the image path, size and tag from the
 * launching intent, loads the image from disk with Glide, and sets the Facebook toggle from the
 * current access token. The share toggles flip booleans and icons; turning Facebook on also starts
 * a publish-permission login, and turning it off sends a Graph DELETE for that permission.
 * postImage corrects the size for EXIF rotation, starts the service with everything as extras and
 * closes the screen.
 */
package net.oblevel.lein.ui.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Collections;

import net.oblevel.lein.R;
import net.oblevel.lein.service.PostService;
import net.oblevel.lein.ui.BaseActivity;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.view.GradientToolbar;

public class PostImageActivity extends BaseActivity implements TextWatcher {

    @InjectView(R.id.toolbar)
    GradientToolbar mToolbar;
    @InjectView(R.id.post_image)
    ImageView mImage;
    @InjectView(R.id.post_edit)
    EditText mEdit;
    @InjectView(R.id.share_to_facebook)
    TextView mShareFacebook;
    @InjectView(R.id.share_to_twitter)
    TextView mShareTwitter;

    /**
     * Local file path read in onCreate and used both for the Glide preview and as the upload
     * extra.
     */
    private String imagePath;
    /**
     * Width and height arrive as strings from the intent and are passed on as strings; postImage
     * may swap them before sending.
     */
    private String imageHeight, imageWidth;
    private int retryCount = 0, retryLimit = 0;
    private boolean facebookEnabled, twitterEnabled;
    private CallbackManager callbackManager;
    /**
     * Optional and forwarded by postImage only when non-empty.
     */
    private String tag;
    private Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_single_image);
        // Injection must follow setContentView so the views exist, and must precede every use of
        // mToolbar and the other bound fields below.
        ButterKnife.inject(this);

        appContext = getApplicationContext();

        imagePath = getIntent().getStringExtra("path");
        imageWidth = getIntent().getStringExtra("width");
        imageHeight = getIntent().getStringExtra("height");
        tag = getIntent().getStringExtra("tag");
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text));
        mToolbar.setNavigationOnClickListener(new PostImageCloseListener(this));
        // From Lollipop on, the toolbar is padded by the status bar height and grown by the same
        // amount, so a 56 px minimum height with a 24 px status bar gives an 80 px toolbar; the
        // cast requires the toolbar's parent to be a LinearLayout.
        if (AppUtil.isLollipopOrLater()) {
            mToolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            params.height = mToolbar.getMinimumHeight() + getStatusBarHeight();
            mToolbar.setLayoutParams(params);
        }
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.bga_pp_ic_back);
        }

        // The callback manager must exist before any login starts, because onActivityResult
        // forwards the Facebook login result through it to PostImageFacebookCallback.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new PostImageFacebookCallback(this));

        // The toggle starts from the real permission state instead of the field default of false.
        syncFacebookShare();
        String path = imagePath;
        // Glide is given the application context, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(appContext).load(new File(path)).into(mImage);
        mEdit.addTextChangedListener(this);
    }

    /**
     * Facebook sharing counts as on only when a token exists and holds publish_actions; each
     * branch sets the flag and the matching icon together so they never disagree.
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
        // Without this forward, the login started by shareToFacebook would never report back to
        // the registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.post)
    void postImage() {
        // a rotated image reports width and height the other way round
        int orientation = PostService.getExifRotation(imagePath);
        // For example, width "1080" and height "1920" with orientation 90 are sent as width "1920"
        // and height "1080"; orientations 0 and 180 leave them as they are.
        if (orientation == 90 | orientation == 270) {
            String swap = imageWidth;
            imageWidth = imageHeight;
            imageHeight = swap;
        }

        // The Integer 0 is posted sticky on the default EventBus, so a subscriber that registers
        // after this call still receives it.
        EventBus.getDefault().postSticky(new Integer(0));
        Intent service = new Intent(this, PostService.class);
        service.putExtra("path", imagePath);
        service.putExtra("height", imageHeight);
        service.putExtra("width", imageWidth);
        // The caption is trimmed and may end up empty; this screen sends an image post without any
        // text check.
        service.putExtra("text", mEdit.getText().toString().trim());
        if (!TextUtils.isEmpty(tag)) {
            service.putExtra("tag", tag);
        }
        // Type "2" marks an image post; the text screen sends "3".
        service.putExtra("type", "2");
        service.putExtra("facebook", facebookEnabled);
        service.putExtra("twitter", twitterEnabled);
        // The upload runs in the started service, so finishing right afterwards does not stop it.
        startService(service);
        finish();
    }

    @OnClick(R.id.share_to_facebook)
    public void shareToFacebook() {
        // The flag and the badge are set before the login result is known; the outcome arrives
        // later through onActivityResult and PostImageFacebookCallback.
        if (!facebookEnabled) {
            facebookEnabled = true;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_badge), null, null);
            LoginManager.getInstance().logInWithPublishPermissions(this, Collections.singletonList("publish_actions"));
        } else {
            facebookEnabled = false;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_to_facebook), null, null);
            // Turning sharing off revokes publish_actions on the server with an asynchronous Graph
            // DELETE, while the flag and icon change at once without waiting for
            // PostImageGraphCallback.
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/publish_actions", null, HttpMethod.DELETE, new PostImageGraphCallback(this));
            request.executeAsync();
        }
    }

    @OnClick(R.id.share_to_twitter)
    public void shareToTwitter() {
        // The Twitter toggle is local only: it flips twitterEnabled and its icon, and postImage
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
     * All three TextWatcher callbacks do nothing; the caption is read only when postImage runs.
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
