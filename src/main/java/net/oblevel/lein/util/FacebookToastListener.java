package net.oblevel.lein.util;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import net.oblevel.lein.App;

/**
 * Used only by ShareHelper.sharePost. Cancel and error each show a long toast on the application
 * context, while success stays silent. Implemented as a raw type, so onSuccess receives an Object.
 */
final class FacebookToastListener implements FacebookCallback {
    @Override
    public final void onSuccess(Object object) {
    }

    @Override
    public final void onCancel() {
        Toast.makeText(App.getInstance(), "Facebook share canceled", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onError(FacebookException error) {
        Toast.makeText(App.getInstance(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
