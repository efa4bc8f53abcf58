/*
 * When the guide popup closes, records in the "app" preferences that it has been seen and posts an
 * ActiveFlag event on the default EventBus.
 */
package net.oblevel.lein.ui.guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;

import de.greenrobot.event.EventBus;
import net.oblevel.lein.App;
import net.oblevel.lein.event.ActiveFlag;

final class DismissListener implements PopupWindow.OnDismissListener {
    final GuideTablePopupWindow window;

    DismissListener(GuideTablePopupWindow window) {
        this.window = window;
    }

    @Override
    public final void onDismiss() {
        SharedPreferences sharedPrefs = App.getInstance().getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
        boolean isNotFirstLaunch = sharedPrefs.getBoolean("postCount", false);
        // The flag is written only while it is unset; once true it stays true.
        if (!isNotFirstLaunch) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("postCount", true);
            editor.apply();
        }
        // The event is posted on every dismissal, not only the first.
        EventBus.getDefault().post(new ActiveFlag());
    }
}
