/*
 * Click handler that opens WelcomeActivity when the dialog's positive button is pressed; the
 * dialog closes for every button.
 */
package net.oblevel.lein.ui.main;

import android.content.DialogInterface;
import android.content.Intent;

import net.oblevel.lein.ui.WelcomeActivity;

final class WelcomeRedirectListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    WelcomeRedirectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            // -1 is DialogInterface.BUTTON_POSITIVE; the other buttons open nothing.
            case -1:
                Intent accountIntent = new Intent(activity, WelcomeActivity.class);
                activity.startActivity(accountIntent);
                break;
        }
    }
}
