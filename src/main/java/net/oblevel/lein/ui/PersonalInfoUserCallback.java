/*
 * Takes the user record for the personal page and redraws the name, avatar and country flag only
 * where they differ from what the activity holds. When anything changed and the page belongs to
 * the signed-in user, it publishes the new values so other screens can update.
 */
package net.oblevel.lein.ui;

import android.content.Context;
import android.text.TextUtils;

import net.oblevel.lein.bean.retrofit.UserData;
import net.oblevel.lein.event.UserInfoEvent;
import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

//用户数据回调
final class PersonalInfoUserCallback extends RequestCallback {
    final PersonalInformationActivity activity;

    PersonalInfoUserCallback(PersonalInformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Whatever the reply, the activity then asks for the page of posts that pageNumber names.
        activity.loadPosts();
    }

    @Override
    protected void onFail(String error) {
        super.onFail(error);
    }

    @Override
    protected void onSuccess(String url, Object o) {
        String s = (String) o;
        super.onSuccess(url, s);
        JsonBeanParser<UserData> parser = new JsonBeanParser<>(UserData.class);
        // The parsed record replaces activity.userData outright; the checks below compare it with
        // the activity's own copies, not with the previous record.
        activity.userData = parser.parseDataBean(s);

        boolean isUpdate = false;
        // TextUtils.equals treats two nulls as equal, so a value that is missing in both causes no
        // redraw.
        if (!TextUtils.equals(activity.userName, activity.userData.getAccount())) {
            activity.userName = activity.userData.getAccount();
            activity.nameText.setText(activity.userName);
            isUpdate = true;
        }
        if (!TextUtils.equals(activity.avatarUrl, activity.userData.getHead())) {
            activity.avatarUrl = activity.userData.getHead();
            ImageLoadUtil.loadRoundImage(activity, activity.avatarUrl, activity.avatarImg);
            isUpdate = true;
        }
        if (!TextUtils.equals(activity.countryData.getUrl(), activity.userData.getCountry().getUrl())) {
            activity.countryData = activity.userData.getCountry();
            ImageLoadUtil.loadImageNoPlaceholder(activity, activity.countryData.getUrl(), activity.country);
            isUpdate = true;
        }
        // isUpdate is set if any one of the three fields changed; a new avatar alone still sends
        // all four values.
        if (isUpdate) {
            if (TextUtils.equals(activity.userData.getUid(), UserPrefs.getUid())) {
                UserInfoEvent event = new UserInfoEvent(activity.userData.getUid(), activity.userName,
                        activity.avatarUrl, activity.countryData.getUrl());
                // The event is sticky, so a screen that registers later still gets the latest
                // profile.
                de.greenrobot.event.EventBus.getDefault().postSticky(event);
            }
        }


    }
}
