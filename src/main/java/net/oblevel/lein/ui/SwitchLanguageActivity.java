/*
 * Lets the user choose between "zh-CN" and "en". onCreate sets up the toolbar and marks the stored
 * language with showSelectedLanguage. A tap on the row of the other language calls changeLanguage.
 * That shows a blocking progress dialog and sends a device request with the device details, the
 * token and a device token. The reply is handled by LanguageSwitchCallback, which gets the chosen
 * id and code and the dialog. Nothing here stores the new language or moves the marks.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.message.UmengRegistrar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.DeviceInfo;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

public class SwitchLanguageActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.m_toolbar)
    GradientToolbar mToolbar;
    @InjectView(R.id.chinese_layout)
    LinearLayout chineseLayout;
    @InjectView(R.id.global_layout)
    LinearLayout globalLayout;
    @InjectView(R.id.chinese_gou)
    ImageView chineseGou;
    @InjectView(R.id.global_gou)
    ImageView globalGou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_switch_language);
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.gprogress_green));
        mToolbar.setNavigationOnClickListener(new SwitchLanguageCloseListener(this));

        if (AppUtil.isLollipopOrLater()) {
            mToolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            // The cast needs the toolbar's parent in act_switch_language to be a LinearLayout. The
            // status bar height is added both as padding and to the height, so the content keeps
            // its minimum height.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            layoutParams.height = mToolbar.getMinimumHeight() + getStatusBarHeight();
            mToolbar.setLayoutParams(layoutParams);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_back);
        }

        // Any stored value other than "zh-CN", including none, marks the second row.
        String language = UserPrefs.getLanguage();
        if (TextUtils.equals("zh-CN", language)) {
            showSelectedLanguage(1);
        } else {
            showSelectedLanguage(2);
        }
        chineseLayout.setOnClickListener(this);
        globalLayout.setOnClickListener(this);
    }

    /**
     * 1 shows the first image and hides the second; any other value does the reverse. INVISIBLE
     * keeps the hidden image's space, so the rows do not shift.
     */
    final void showSelectedLanguage(int language) {
        if (language == 1) {
            chineseGou.setVisibility(View.VISIBLE);
            globalGou.setVisibility(View.INVISIBLE);
        } else {
            chineseGou.setVisibility(View.INVISIBLE);
            globalGou.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chinese_layout:
                // Tapping the language already stored does nothing, so no request is sent.
                if (!TextUtils.equals(UserPrefs.getLanguage(), "zh-CN")) {
                    changeLanguage(1, "zh-CN");
                }
                break;
            case R.id.global_layout:
                if (!TextUtils.equals(UserPrefs.getLanguage(), "en")) {
                    changeLanguage(2, "en");
                }
                break;
        }
    }

    private void changeLanguage(final int languageId, final String language) {
        DeviceInfo deviceInfo = new DeviceInfo(this);

        // The dialog is not cancelable, so a back press cannot dismiss it; the dialog is handed to
        // the callback.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("a", "device");
        params.put("type", "2");
        params.put("device_id", deviceInfo.getDeviceId());
        params.put("type", "2");
        params.put("model", DeviceInfo.getDeviceModel());
        params.put("system_version", Build.VERSION.RELEASE);
        params.put("screen", deviceInfo.getScreenResolution());
        params.put("token", UserPrefs.getToken());
        // The device token is fetched from UmengRegistrar only when none is stored, then stored
        // for later calls.
        String deviceToken = UserPrefs.getDeviceToken();
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = UmengRegistrar.getRegistrationId(this);
            UserPrefs.setDeviceToken(deviceToken);
        }
        params.put("deviceToken", deviceToken);
        // The host is picked from the language stored before the switch, not the one being chosen:
        // a stored "zh-CN" selects the second address, and anything else the first.
        String url = "https://cn.service.example/api/user.php";
        if (TextUtils.equals(UserPrefs.getLanguage(), "zh-CN")) {
            url = "https://service.example/pp/api/user.php";
        }
        addRequest(new ApiRequest(true, url, new LanguageSwitchCallback(this, getApplicationContext(), languageId, language, progressDialog)).setParams(params));
    }

    /**
     * Deletes children depth first and stops at the first failure, returning false with the rest
     * left in place. Only when every child is gone is the directory itself deleted, and that
     * result is returned. For a plain file the loop is skipped and the file is deleted directly.
     */
    boolean deleteRecursive(File dir) {
        boolean ret = false;
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                ret = deleteRecursive(new File(dir, children[i]));
                if (!ret) {
                    return ret;
                }

            }
        }

        ret = dir.delete();
        return ret;
    }


}
