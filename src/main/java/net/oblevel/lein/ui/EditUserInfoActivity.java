/*
 * Lets the signed-in user edit a profile of nickname, country and avatar, then send it to the
 * server. onCreate fills the form from UserPrefs and wires the listeners. onClick routes taps to
 * the avatar picker, the country chooser or the submit request, and onActivityResult takes back
 * what those screens return. Avatars go through AvatarPicker in two stages: a file is cropped, and
 * the cropped bitmap is saved and uploaded. The fields nickname, avatarUrl and country hold the
 * form state that submit reads.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.AvatarPicker;
import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.UmengEventTracker;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.GradientToolbar;

/**
 * Implements OnClickListener itself, so one onClick serves the four clickable views registered in
 * onCreate.
 */
public class EditUserInfoActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.parent_layout)
    LinearLayout parentLayout;
    @InjectView(R.id.edit_user_toolbar)
    GradientToolbar toolbar;
    @InjectView(R.id.avatar_img)
    ImageView avatarImg;
    @InjectView(R.id.avatar_text)
    TextView avatarText;
    @InjectView(R.id.email_text)
    EditText emailText;
    @InjectView(R.id.name_text)
    EditText nameText;
    @InjectView(R.id.name_count)
    TextView nameCount;
    @InjectView(R.id.country_layout)
    LinearLayout countryLayout;
    @InjectView(R.id.country_text)
    TextView countryText;

    @InjectView(R.id.country_img)
    ImageView countryImg;
    @InjectView(R.id.submit_info)
    Button submitBtn;

    String uid;
    private String email;
    /**
     * Overwritten with the trimmed text of the name field on each submit.
     */
    String nickname;
    /**
     * Starts as the stored avatar and is sent as head on submit, whatever it holds at that moment.
     */
    String avatarUrl;
    /**
     * Dereferenced in onCreate, on country selection and on submit, so it is expected to be
     * non-null from onCreate on.
     */
    CountryData country;
    ProgressDialog progressDialog;
    /**
     * Created in onCreate and used for every avatar step: the captured file, cropping, saving and
     * uploading.
     */
    private AvatarPicker avatarHelper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is dropped, so the form keeps its previous avatar and
        // country.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both 10010 and 10020 end in cropImage. They differ only in where the file comes
                // from: the helper's capturedFile here, or a path resolved from the returned Uri
                // below.
                case 10010:
                    avatarHelper.cropImage(avatarHelper.capturedFile);

                    break;
                case 10030:
                    // The cropped image arrives as a Bitmap under the "data" extra. It is written
                    // to avatar.jpg, and that file is then uploaded.
                    Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                    File file = avatarHelper.saveAvatar(bitmap, "avatar.jpg");
                    avatarHelper.uploadAvatar(file);

                    break;
                case 10020:
                    Uri uri = data.getData();
                    String filePath = avatarHelper.getPathFromUri(uri);

                    File file2 = new File(filePath);
                    avatarHelper.cropImage(file2);
                    break;
                // Allowed as a case label because countryRequestCode is a final field with a
                // constant initializer, which makes it a compile-time constant.
                case countryRequestCode:

                    // The chosen CountryData replaces the field, so the next submit sends its
                    // code. The country text and the round image from its url update at once.
                    country = (CountryData) data.getSerializableExtra("country");
                    countryText.setText(country.getName());
                    ImageLoadUtil.loadRoundImageDefault(EditUserInfoActivity.this,
                            country.getUrl(), countryImg);
                    break;

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only a tap on the image is recorded as the icon_upload event. A tap on the caption
            // opens the same picker without recording anything.
            case R.id.avatar_img:
                UmengEventTracker.recordEvent(this, "icon_upload", "");
                avatarHelper.showPickerDialog();
                break;
            case R.id.avatar_text:
                avatarHelper.showPickerDialog();
                break;
            case R.id.country_layout:
                startActivityForResult(new Intent(EditUserInfoActivity.this,
                        ChooseCountryActivity.class), countryRequestCode);
                break;
            case R.id.submit_info:
                // The dialog is non-cancelable, so back cannot dismiss it while the request is
                // pending.
                progressDialog.setMessage(getString(R.string.works));
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The request body holds action up, the stored token, head as the current
                // avatarUrl, the country code, and the trimmed name as account. For example,
                // typing "  Ann " sends account "Ann".
                Map<String, Object> map = new HashMap<>();
                map.put("a", "up");
                map.put("token", UserPrefs.getToken());
                map.put("head", avatarUrl);
                map.put("country", country.getCode());
                nickname = nameText.getText().toString().trim();
                map.put("account", nickname);

                // The activity is passed twice to EditUserInfoCallback. addRequest is inherited,
                // since this class does not declare it.
                addRequest(new ApiRequest(true, "api/user.php",
                        new EditUserInfoCallback(this, this)).setParams(map));
                break;
        }
    }

    /**
     * Request code for ChooseCountryActivity, matched in onActivityResult.
     */
    private final int countryRequestCode = 1020;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_userinfo);
        // Must run right after setContentView, because every @InjectView field is null until it
        // does.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new EditUserInfoCloseListener(this));

        // From Lollipop on, padding pushes the toolbar below the status bar, and its height grows
        // by the same amount so its content keeps the minimum height. For example, a minimum of 56
        // and a status bar of 24 give a height of 80 with 24 top padding.
        if (AppUtil.isLollipopOrLater()) {
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
            params.height = toolbar.getMinimumHeight() + getStatusBarHeight();
            toolbar.setLayoutParams(params);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_edit);
        }

        uid = UserPrefs.getUid();

        email = UserPrefs.getEmail();
        nickname = UserPrefs.getName();
        avatarUrl = UserPrefs.getAvatar();
        country = UserPrefs.getCountry();
        // The email is shown only as a hint, so the field starts empty and takes no part in the
        // submit.
        emailText.setHint(email);
        nameText.setText(nickname);
        // The counter uses n/20 form: "Ann" gives "3/20", and a null or empty name gives "0/20"
        // without calling length.
        nameCount.setText(TextUtils.isEmpty(nickname) ? "0/20" : nickname.length() + "/20");
        countryText.setText(country.getName());

        ImageLoadUtil.loadRoundImage(EditUserInfoActivity.this, avatarUrl,
                avatarImg);
        ImageLoadUtil.loadRoundImageDefault(EditUserInfoActivity.this,
                country.getUrl(), countryImg);

        // Created once here and reused for every submit.
        progressDialog = new ProgressDialog(this);
        nameText.addTextChangedListener(new NameCountWatcher(this));
        avatarHelper = new AvatarPicker(this);
        avatarHelper.setListener(new AvatarSelectListener(this));
        // All four taps go to this activity's onClick, which dispatches them by view id.
        avatarImg.setOnClickListener(this);
        avatarText.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        countryLayout.setOnClickListener(this);
    }


}
