/*
 * Click handler for the new-version dialog. The upgrade button opens the update URL from
 * VersionData and then finishes the activity, and the cancel button only closes the dialog.
 */
package net.oblevel.lein.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import net.oblevel.lein.bean.retrofit.VersionData;

final class UpdateDialogListener implements android.content.DialogInterface.OnClickListener {
    final VersionCheckCallback versionCallback;
    final VersionData versionData;
    
    UpdateDialogListener(VersionCheckCallback versionCheckCallback, VersionData versionData) {
    	versionCallback = versionCheckCallback;
    	this.versionData = versionData;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            // -1 is BUTTON_POSITIVE. finish runs even if starting the view intent throws, for
            // example when no app can handle the URL.
            case -1:
                try {
                    versionCallback.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(versionData.getUpdate_url())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                versionCallback.activity.finish();
                break;
            // -2 is BUTTON_NEGATIVE, which VersionCheckCallback adds only when the installed
            // version is above version_forced.
            case -2:
                dialog.dismiss();
                break;
        }
    }
}
