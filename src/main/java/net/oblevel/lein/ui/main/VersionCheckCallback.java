/*
 * Callback for the version check. It compares the installed version code with version_new from the
 * reply and, when the app is older, shows a non-cancelable dialog whose buttons are handled by
 * UpdateDialogListener.
 */
package net.oblevel.lein.ui.main;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.retrofit.VersionData;
import net.oblevel.lein.util.DeviceInfo;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class VersionCheckCallback extends RequestCallback<String> {
    final MainActivity activity;
    final DeviceInfo deviceInfo;

    VersionCheckCallback(MainActivity activity, Context context, DeviceInfo deviceInfo) {
        super(context);
        this.activity = activity;
        this.deviceInfo = deviceInfo;
    }

    @Override
    protected final void onSuccess(final String tag, String response) {
        super.onSuccess(tag, response);
        JsonBeanParser parser = new JsonBeanParser(VersionData.class);
        VersionData data = (VersionData) parser.parseDataBean(response);
        int version = deviceInfo.getVersionCode();
        // Example: an installed 30 against version_new 32 shows the dialog; an installed 32 or
        // higher shows nothing.
        if (data != null && version < data.getVersion_new()) {
            android.content.DialogInterface.OnClickListener updateListener = new UpdateDialogListener(this, data);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Because the dialog is not cancelable, back and outside touches don't close it; only
            // its buttons do.
            builder.setCancelable(false);
            builder.setTitle(activity.getString(R.string.new_version));
            // need_update_msg is a format string with one slot, filled with the new version name.
            builder.setMessage(String.format(activity.getString(R.string.need_update_msg), new Object[]{
                data.getVersion_name()
            }));
            builder.setPositiveButton(activity.getString(R.string.upgrade), updateListener);
            // The cancel button appears only when the installed version is above version_forced.
            // Example: with version_forced 30 and an installed 30, only the upgrade button is
            // offered, and it finishes the activity.
            if (version > data.getVersion_forced()) {
                builder.setNegativeButton(activity.getString(R.string.cancel), updateListener);
            }
            builder.create().show();
        }
    }
}
