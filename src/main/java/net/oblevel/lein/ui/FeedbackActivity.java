/*
 * Collects a feedback title and body and posts them, with the device model and token, to
 * api/msg.php. onCreate sets up the toolbar and a progress dialog. sendFeedback, bound to the send
 * button, validates the two inputs and then issues the request, whose outcome goes to
 * FeedbackSubmitCallback.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DeviceInfo;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

public class FeedbackActivity extends BaseActivity {
    @InjectView(R.id.parent_layout)
    LinearLayout parentLayout;
    @InjectView(R.id.toolbarFeedback)
    GradientToolbar mToolbar;
    @InjectView(R.id.theme)
    EditText theme;
    @InjectView(R.id.content)
    EditText content;

    ProgressDialog progressDialog;

    /**
     * Shows a short Snackbar anchored on parentLayout, used for the validation messages.
     */
    void showSnackbar(String msg) {
        Snackbar.make(parentLayout, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationOnClickListener(new FeedbackCloseListener(this));

        // Applies the same status-bar offset as the other screens: top padding and height both
        // grow by the status bar height.
        if (AppUtil.isLollipopOrLater()) {
            mToolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            params.height = mToolbar.getMinimumHeight() + getStatusBarHeight();
            mToolbar.setLayoutParams(params);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_edit);
        }

        progressDialog = new ProgressDialog(this);
    }

    @OnClick(R.id.send_feedback)
    public void sendFeedback() {
        // Both inputs are trimmed, so text made only of whitespace counts as empty.
        String themeStr = theme.getText().toString().trim();
        String contentStr = content.getText().toString().trim();
        // The title is checked first, so when both inputs are empty only the "title" message
        // appears.
        if (TextUtils.isEmpty(themeStr)) {
            showSnackbar("title");
        } else if (TextUtils.isEmpty(contentStr)) {
            showSnackbar("text");
        } else {
            // Shown non-cancelable before the request is queued, so back cannot dismiss it while
            // the send is pending.
            progressDialog.setMessage("sending...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("a", "feedback");
            map.put("title", themeStr);
            map.put("text", contentStr);
            map.put("type", "feedback");
            // A DeviceInfo is built from this activity before the static getDeviceModel call. The
            // instance itself is not kept.
            new DeviceInfo(this);
            map.put("phone_info", DeviceInfo.getDeviceModel());
            map.put("token", UserPrefs.getToken());
            // The activity is passed twice to FeedbackSubmitCallback.
            addRequest(new ApiRequest(true, "api/msg.php", new FeedbackSubmitCallback(this, this))
                    .setParams(map));
        }
    }

}
