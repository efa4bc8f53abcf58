/*
 * Screen for composing a post about a table. It parses the table JSON from its arguments, draws it
 * in a preview view, and lets the user type text and toggle Facebook and Twitter sharing before
 * handing everything to PostService. onCreate parses the arguments, and onCreateView binds the
 * views, sets up the preview and toolbar and registers the Facebook login callback. post starts
 * the service and closes the activity.
 */
package net.oblevel.lein.ui.post;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import java.util.Collections;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.Table;
import net.oblevel.lein.service.PostService;
import net.oblevel.lein.ui.BaseFragment;
import net.oblevel.lein.view.PreviewSurfaceView;

public class PreviewFragment extends BaseFragment implements TextWatcher {

    @InjectView(R.id.preview) PreviewSurfaceView mPreview;
    @InjectView(R.id.post_edit) EditText mEditPost;
    @InjectView(R.id.preview_toolbar) Toolbar mToolbar;
    @InjectView(R.id.share_to_facebook) TextView mShareFacebook;
    @InjectView(R.id.share_to_twitter) TextView mShareTwitter;

    /**
     * table is the parsed copy used for the preview, and tableJson keeps the original string so
     * that post can pass it on unchanged.
     */
    private Table table;
    private String tableJson;

    private String tag;
    /**
     * These flags track the two share toggles and become the facebook and twitter extras that post
     * sends.
     */
    private boolean facebookShared;
    private boolean twitterShared;

    private CallbackManager callbackManager;

    private int cachedWidth = 0;
    private int cachedHeight = 0;

    public static PreviewFragment newInstance(String tag, String table) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putString("table", table);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tag, tableJson and table all stay null, and onCreateView then hands
        // the preview a null table.
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
            tableJson = getArguments().getString("table");
            Gson gson = new Gson();
            table = gson.fromJson(tableJson, Table.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_preview, container, false);
        ButterKnife.inject(this, rootView);

        // The preview height is the first getScreenSize() value times 0.62857145, truncated by the
        // cast: 1080 gives 678.
        int height = (int) (getScreenSize()[0] * 0.62857145f);
        mPreview.setVideoLayout(getScreenSize()[0], height);
        mPreview.setTableData(table);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationOnClickListener(new PreviewBackClick(this));
        mToolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back);


        // The callback manager is created and registered before syncFacebookShare reads the token,
        // and it must exist before a login result reaches onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new PreviewFacebookCallback(this));
        syncFacebookShare();

        mEditPost.addTextChangedListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPreview.destroy();
    }

    /**
     * Sets facebookShared and the Facebook icon from the current access token: on only when a
     * token exists and already holds publish_actions, off otherwise.
     */
    final void syncFacebookShare() {
        if (AccessToken.getCurrentAccessToken() != null &&
                AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
            facebookShared = true;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_facebook_on), null, null);
        } else {
            facebookShared = false;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_facebook), null, null);
        }
    }

    @OnClick(R.id.share_to_twitter)
    public void shareToTwitter() {
        // Twitter sharing is a local toggle: the flag and the icon flip, and no request is made
        // until post passes the flag to the service.
        if (!twitterShared) {
            twitterShared = true;
            mShareTwitter.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_twitter_on), null, null);
        } else {
            twitterShared = false;
            mShareTwitter.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_twitter), null, null);
        }
    }

    @OnClick(R.id.share_to_facebook)
    public void shareToFacebook() {
        // Turning Facebook on sets the flag and the icon first and then starts a login asking for
        // publish_actions, so the flag is true before the login result arrives.
        if (!facebookShared) {
            facebookShared = true;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_facebook_on), null, null);
            LoginManager.getInstance().logInWithPublishPermissions(this, Collections.singletonList("publish_actions"));
        } else {
            facebookShared = false;
            mShareFacebook.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_facebook), null, null);
            // Turning Facebook off sends an asynchronous DELETE for the publish_actions permission
            // with the current token, and PreviewGraphCallback receives the response.
            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/me/permissions/publish_actions",
                    null,
                    HttpMethod.DELETE,
                    new PreviewGraphCallback(this)
            ).executeAsync();
        }
    }

    @OnClick(R.id.post)
    public void post() {
        // A sticky Integer 0 is posted on the default EventBus first, so subscribers that register
        // later still receive it.
        de.greenrobot.event.EventBus.getDefault().postSticky(0);
        Intent intent = new Intent(getActivity(), PostService.class);
        intent.putExtra("text", mEditPost.getText().toString());
        intent.putExtra("tableJson", tableJson);
        intent.putExtra("type", "1");
        intent.putExtra("facebook", facebookShared);
        intent.putExtra("twitter", twitterShared);
        // The tag extra is added only when tag is neither null nor empty.
        if (!TextUtils.isEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        getActivity().startService(intent);
        // The activity finishes right after the service starts, so the remaining work happens in
        // PostService after this screen closes.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to callbackManager is what delivers Facebook login results to
        // PreviewFacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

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
