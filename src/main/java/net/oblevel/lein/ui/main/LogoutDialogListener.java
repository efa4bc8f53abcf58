/*
 * Click handler for the logout confirmation dialog. On the positive button it shows a progress
 * dialog and sends the same logout params to two user endpoints through MainActivity's request
 * queue. Only the second request carries LogoutCallback, which closes the progress dialog and
 * clears local state.
 */
package net.oblevel.lein.ui.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.util.DeviceInfo;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class LogoutDialogListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    LogoutDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes for any button, but only the positive button sends anything.
        dialog.dismiss();
        switch (which) {
            // -1 is DialogInterface.BUTTON_POSITIVE.
            case -1:
                ProgressDialog logoutProgressDialog = new ProgressDialog(activity);
                logoutProgressDialog.setMessage(activity.getString(R.string.logout_progress));
                logoutProgressDialog.show();
                // Both requests share this one map: the loginOut action, the stored token and this
                // device's id.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("a", "loginOut");
                params.put("token", UserPrefs.getToken());
                params.put("device_id", new DeviceInfo(activity).getDeviceId());
                ApiRequest<String> logoutRequest = new ApiRequest(true, "https://service.example/pp/api/user.php", new RequestCallback(activity)).setParams(params);
                activity.addRequest(logoutRequest);
                // The local sign-out depends on this second request succeeding; the first request
                // gets a plain RequestCallback.
                ApiRequest<String> cnLogoutRequest = new ApiRequest(true, "https://cn.service.example/api/user.php", new LogoutCallback(this, activity, logoutProgressDialog)).setParams(params);
                activity.addRequest(cnLogoutRequest);
                break;
        }
    }
}
