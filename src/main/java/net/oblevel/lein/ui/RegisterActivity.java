package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.umeng.message.UmengRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.util.AvatarPicker;
import net.oblevel.lein.util.DeviceInfo;
import net.oblevel.lein.util.ErrorCodeUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

/**
 * 描述：邮箱注册页面
 */
public class RegisterActivity extends BaseActivity {
    @InjectView(R.id.toolbarReg)
    GradientToolbar toolbar;
    @InjectView(R.id.register_photo)
    ImageView avatarImg;
    @InjectView(R.id.register_username_edit)
    EditText register_username_edit;
    @InjectView(R.id.register_email_edit)
    EditText register_email_edit;
    @InjectView(R.id.register_password_edit)
    EditText register_password_edit;
    @InjectView(R.id.register_button)
    Button register_button;
    @InjectView(R.id.signin_erro)
    TextView signinTips;

    String avatarUrl;
    boolean passwordVisible;
    /**
     * The server's country list (RegisterCountryCallback) and the device's country name
     * (RegisterGeocodeRunnable); registerClick sends the code of the list's entry of that name.
     */
    List<CountryData> countries = new ArrayList<>();
    String countryName;
    ProgressDialog progressDialog;
    private AvatarPicker avatarHelper;

    /**
     * Shows the message and makes the button unclickable until RegisterTextWatcher sees an edit.
     */
    static void showError(RegisterActivity activity, String msg) {
        activity.signinTips.setText(msg);
        activity.register_button.setClickable(false);
        activity.register_button.setBackgroundColor(activity.getResources().getColor(R.color.bg_login_comment));
    }

    @OnClick(R.id.register_photo)
    void avatarClick() {
        avatarHelper.showPickerDialog();
    }

    @OnClick(R.id.register_button)
    void registerClick() {
        String email = register_email_edit.getText().toString().trim();
        String pw = register_password_edit.getText().toString().trim();
        String tips = ErrorCodeUtil.validateEmail(email, this);
        if (tips == null) {
            tips = ErrorCodeUtil.validatePassword(pw, this);
        }
        if (tips != null) {
            showError(this, tips);
            return;
        }
        progressDialog.setMessage(getString(R.string.sign_up_ing));
        progressDialog.setCancelable(false);
        progressDialog.show();
        DeviceInfo deviceInfo = new DeviceInfo(this);
        Map<String, Object> params = new HashMap<>();
        params.put("a", "register");
        params.put("email", email);
        params.put("passwd", pw);
        params.put("account", register_username_edit.getText().toString().trim());
        for (CountryData country : countries) {
            if (TextUtils.equals(country.getName(), countryName)) {
                params.put("country", country.getCode());
            }
        }
        params.put("head", avatarUrl);
        params.put("type", "2");
        params.put("device_id", deviceInfo.getDeviceId());
        params.put("model", DeviceInfo.getDeviceModel());
        params.put("system_version", android.os.Build.VERSION.RELEASE);
        params.put("screen", deviceInfo.getScreenResolution());
        String deviceTokenS = UserPrefs.getDeviceToken();
        if (TextUtils.isEmpty(deviceTokenS)) {
            deviceTokenS = UmengRegistrar.getRegistrationId(this);
            UserPrefs.setDeviceToken(deviceTokenS);
        }
        params.put("deviceToken", deviceTokenS);
        addRequest(new ApiRequest(true, "api/user.php", new RegisterLoginCallback(this, getApplicationContext())).setParams(params));
    }

    /**
     * Same request codes as in EditUserInfoActivity: 10010 camera, 10020 gallery, 10030 crop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    avatarHelper.cropImage(avatarHelper.capturedFile);
                    break;
                case 10030:
                    Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                    avatarHelper.uploadAvatar(avatarHelper.saveAvatar(bitmap, "avatar.jpg"));
                    break;
                case 10020:
                    avatarHelper.cropImage(new File(avatarHelper.getPathFromUri(data.getData())));
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new RegisterBackClickListener(this));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_close);
        }
        progressDialog = new ProgressDialog(this);
        avatarHelper = new AvatarPicker(this);
        avatarHelper.setListener(new RegisterAvatarCallback(this));
        register_username_edit.addTextChangedListener(new RegisterTextWatcher(this));
        register_email_edit.addTextChangedListener(new RegisterTextWatcher(this));
        register_password_edit.addTextChangedListener(new RegisterTextWatcher(this));
        register_password_edit.setOnTouchListener(new RegisterPasswordToggleTouchListener(this));
        register_password_edit.setOnEditorActionListener(new RegisterPasswordEditorActionListener(this));

        Map<String, Object> par = new HashMap<>();
        par.put("a", "country");
        addRequest(new ApiRequest(true, "api/user.php", new RegisterCountryCallback(this, this)).setParams(par));
        // The country is looked up from the last known network location, off the main thread.
        try {
            Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                new Thread(new RegisterGeocodeRunnable(this, location.getLatitude(), location.getLongitude())).start();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
