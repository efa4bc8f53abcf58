/*
 * Shows a bottom-anchored share panel over an Activity and turns each button tap into a
 * ShareHelper call using the pid, title, description, links and type stored by setShareData, which
 * must run before a tap or null values are passed. The constructor inflates the layout and wires
 * the buttons from the saved language: zh-CN turns the WhatsApp slot into Sina Weibo and leaves
 * the Facebook, Twitter and Messenger buttons without listeners. showPopWindow dims the Activity
 * window while the panel is up. onActivityResult and both reInitWeibo overloads forward platform
 * callbacks to the same ShareHelper.
 */
package net.oblevel.lein.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.ShareHelper;
import net.oblevel.lein.util.UserPrefs;

public class SharePopupWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private Activity activity;
    private String title;
    private String description;
    private String webUrl;
    private String imgUrl;
    private String type;
    private String pid;
    private ShareHelper shareUtil;

    public SharePopupWindow(Activity ac) {
        this.activity = ac;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.share_pop_window, null);
        // Full screen width, height taken from the inflated content.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the panel receives key events such as Back; the empty background drawable
        // gives the window a background to dismiss against.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new SharePopupDismissListener(this));
        popupWindow.setAnimationStyle(R.style.animation_share);
        TextView wcFriend = (TextView) contentView.findViewById(R.id.weChat_friend);
        TextView weChat = (TextView) contentView.findViewById(R.id.weChat);
        TextView facebook = (TextView) contentView.findViewById(R.id.facebook);
        TextView twitter = (TextView) contentView.findViewById(R.id.twitter);
        TextView messenger = (TextView) contentView.findViewById(R.id.messenger);
        TextView whatsApp = (TextView) contentView.findViewById(R.id.whatsapp);
        // The same language test is repeated in onClick, so the button's Weibo label and its Weibo
        // action stay in step.
        if (TextUtils.equals(UserPrefs.getLanguage(), "zh-CN")) {
            // 中文环境下此按钮改为新浪微博
            whatsApp.setCompoundDrawablesWithIntrinsicBounds(null, App.getInstance().getResources().getDrawable(R.mipmap.icon_share_weibo), null, null);
            whatsApp.setText(App.getInstance().getString(R.string.sina_weibo));
        } else {
            // The social row is made visible and wired only outside zh-CN; in zh-CN it keeps
            // whatever visibility the layout gives it.
            ViewGroup social = (ViewGroup) contentView.findViewById(R.id.social_layout);
            social.setVisibility(View.VISIBLE);
            facebook.setOnClickListener(this);
            twitter.setOnClickListener(this);
            messenger.setOnClickListener(this);
        }
        wcFriend.setOnClickListener(this);
        weChat.setOnClickListener(this);
        whatsApp.setOnClickListener(this);
        shareUtil = new ShareHelper(activity);

    }

    /**
     * Window alpha runs from 0 (transparent) to 1 (opaque); 0.5 makes the whole Activity window
     * half transparent behind the panel.
     */
    final void setPopBackground(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    public void handleWeiboResponse() {
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareUtil != null) {
            shareUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {

        // The two WeChat buttons differ only in the last boolean: false for weChat_friend, true
        // for weChat. Twitter and WhatsApp receive fewer fields than the other targets.
        switch (v.getId()) {
            case R.id.weChat_friend:
                shareUtil.shareToWeChat(pid, title, description, webUrl, imgUrl, type, false);
                break;
            case R.id.weChat:
                shareUtil.shareToWeChat(pid, title, description, webUrl, imgUrl, type, true);
                break;
            case R.id.facebook:
                shareUtil.shareToFacebookDialog(pid, title, description, webUrl, imgUrl, type);
                break;
            case R.id.messenger:
                shareUtil.shareToMessenger(pid, title, description, webUrl, imgUrl, type);
                break;
            case R.id.twitter:
                shareUtil.shareToTwitterComposer(pid, description, webUrl, imgUrl);
                break;
            case R.id.whatsapp:
                if (TextUtils.equals("zh-CN", UserPrefs.getLanguage())) {
                    shareUtil.shareToWeibo(activity.getApplicationContext(), pid, description, webUrl, imgUrl, type);
                } else {
                    // If WhatsApp is not installed, nothing is shared, but the panel still closes
                    // below.
                    if (AppUtil.isPackageInstalled("com.whatsapp"))
                        shareUtil.shareToWhatsApp(pid, description, webUrl);
                }
                break;
        }
        // Every click closes the panel, including a click whose share was skipped.
        popupWindow.dismiss();
    }


    public void reInitWeibo(Intent intent) {
        if (shareUtil != null)
            shareUtil.handleWeiboIntent(intent);
    }

    /**
     * Forwards only when savedInstanceState is non-null, that is, when the Activity is being
     * recreated from saved state.
     */
    public void reInitWeibo(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState != null && shareUtil != null) {
            shareUtil.handleWeiboIntent(intent);
        }
    }

    public void setShareData(String pid, String title, String description, String webUrl, String imgUrl, String type) {
        this.title = title;
        this.description = description;
        this.webUrl = webUrl;
        this.imgUrl = imgUrl;
        this.type = type;
        this.pid = pid;
    }

    public void showPopWindow(View v) {
        // v only supplies the window to attach to; with Gravity.BOTTOM and zero offsets the panel
        // sits at the bottom edge of that window.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        setPopBackground(0.5f);
    }

}
