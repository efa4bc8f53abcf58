/*
 * Asks the server to start a password reset for an entered email. onCreate sets up the toolbar,
 * the progress dialog and a text watcher on the email field. reset, bound to the button, validates
 * the address with ErrorCodeUtil and then either shows the returned tip or posts the forget
 * request to api/user.php.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.ErrorCodeUtil;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

public class ForgetPasswordActivity extends BaseActivity {

    @InjectView(R.id.parent_layout)
    LinearLayout parentLayout;
    @InjectView(R.id.toolbar)
    GradientToolbar mToolbar;
    @InjectView(R.id.reset_email)
    EditText resetEamil;
    @InjectView(R.id.reset_btn)
    Button resetBtn;

    @InjectView(R.id.reset_tips)
    TextView resetTips;
    ProgressDialog progressDialog;

    void showSnackbar(String msg) {
        Snackbar.make(parentLayout, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setNavigationOnClickListener(new ForgetPasswordCloseListener(this));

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
        resetEamil.addTextChangedListener(new ResetPasswordTextWatcher(this));
    }

    @OnClick(R.id.reset_btn)
    public void reset() {
        // validateEmail returns null for an acceptable address and otherwise the message to show.
        String tips = ErrorCodeUtil.validateEmail(resetEamil.getText().toString(), this);
        if (tips != null) {
            resetTips.setText(tips);
            // On a rejected address the button is made unclickable and grayed. Nothing in this
            // method makes it clickable again.
            resetBtn.setClickable(false);
            resetBtn.setBackgroundColor(getResources().getColor(R.color.btn_gray));
        } else {
            progressDialog.setMessage("waiting...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Map<String, Object> params = new HashMap<>();
            params.put("a", "forget");
            // The address is read again from the field and sent as typed, without trimming.
            params.put("email", resetEamil.getText().toString());
            // The callback gets the application context rather than the activity.
            addRequest(new ApiRequest(true, "api/user.php",
                    new ForgetPasswordCallback(this, getApplicationContext()))
                    .setParams(params));
        }
    }
}
