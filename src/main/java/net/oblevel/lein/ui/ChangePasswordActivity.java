/*
 * Lets the user change the account password. onCreate sets up the toolbar and a progress dialog.
 * Tapping finish runs changePassword, which checks the three fields in order and shows the first
 * problem as a snackbar. When all checks pass, it shows the dialog and queues an "api/user.php"
 * request with a ChangePasswordCallback that receives this activity.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

public class ChangePasswordActivity extends BaseActivity {

    @InjectView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @InjectView(R.id.toolbar)
    GradientToolbar toolbar;
    @InjectView(R.id.old_password)
    EditText oldPassword;
    @InjectView(R.id.new_password)
    EditText newPassword;
    @InjectView(R.id.retype_password)
    EditText retypePassword;
    @InjectView(R.id.finish)
    Button finish;
    /**
     * Created in onCreate and shown when a request starts; it is handed to the callback through
     * this activity.
     */
    ProgressDialog progressDialog;

    /**
     * Anchored to parentLayout so the message shows on this screen's root layout.
     */
    void showSnackbar(String title) {
        Snackbar.make(parentLayout, title, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.inject(this);
        progressDialog = new ProgressDialog(this);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new ChangePasswordCloseListener(this));
        if (AppUtil.isLollipopOrLater()) {
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams)toolbar.getLayoutParams();
            params.height = toolbar.getMinimumHeight() + getStatusBarHeight();
            toolbar.setLayoutParams(params);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white);
        }
    }

    @OnClick(R.id.finish)
    void changePassword() {
        // Only the first failing check is reported. For example, old "a", new "b" and retype ""
        // shows validate_retype_password, while new "b" and retype "c" shows password_not_same.
        // The old password is never compared with the new one.
        boolean isOk = false;
        String op = oldPassword.getText().toString();
        String np = newPassword.getText().toString();
        String rp = retypePassword.getText().toString();
        if (TextUtils.isEmpty(op)) {
            showSnackbar(getString(R.string.validate_current_password));
        } else if (TextUtils.isEmpty(np)) {
            showSnackbar(getString(R.string.validate_new_password));
        } else if (TextUtils.isEmpty(rp)) {
            showSnackbar(getString(R.string.validate_retype_password));
        } else if (!TextUtils.equals(np, rp)) {
            showSnackbar(getString(R.string.password_not_same));
        } else {
            isOk = true;
        }
        if (isOk) {
            // The progress message is a fixed English text rather than a string resource.
            progressDialog.setMessage("Change...");
            progressDialog.show();
            // "a" selects the server action; the uid comes from the stored user preferences, and
            // the text fields are read again, giving the same values as op and np.
            Map<String, Object> par = new HashMap<>();
            par.put("a", "passwd");
            par.put("uid", UserPrefs.getUid());
            par.put("passwd_old", oldPassword.getText().toString());
            par.put("passwd", newPassword.getText().toString());
            // Going through addRequest tags the request with this activity, so it is cancelled if
            // the activity is destroyed.
            addRequest(new ApiRequest(true, "api/user.php",
                    new ChangePasswordCallback(this, getApplicationContext()))
                    .setParams(par));
        }
    }
}
