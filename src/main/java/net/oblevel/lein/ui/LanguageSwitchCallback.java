/*
 * Completes a language change for SwitchLanguageActivity once the server accepts it. It marks the
 * chosen row, switches the locale and saves the new language. It then restarts MainActivity with
 * CLEAR_TOP, finishes this screen and deletes the table directory.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.LocaleUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class LanguageSwitchCallback extends RequestCallback {
    final SwitchLanguageActivity activity;
    final ProgressDialog dialog;
    final String language;
    final int position;

    LanguageSwitchCallback(SwitchLanguageActivity activity, Context context, int position, String language, ProgressDialog progressDialog) {
        super(context);
        this.activity = activity;
        this.position = position;
        this.language = language;
        this.dialog = progressDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The progress dialog passed in by the activity is closed in this start hook rather than
        // in the success or error paths.
        this.dialog.dismiss();
    }

    @Override
    protected final void onError(int i, String str) {
        super.onError(i, str);
    }

    @Override
    protected final void onRequestSuccess(String tag, Object response) {
        super.onRequestSuccess(tag, (String) response);
        this.activity.showSelectedLanguage(this.position);
        // The locale set here is the opposite of the language stored before this call: stored
        // "zh-CN" gives "en", and anything else gives "zh-CN". The language argument itself is
        // only saved to UserPrefs.
        if (TextUtils.equals(UserPrefs.getLanguage(), "zh-CN")) {
            LocaleUtil.setLocale("en", activity);
        } else {
            LocaleUtil.setLocale("zh-CN", activity);
        }
        UserPrefs.setLanguage(language);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        // finish() does not destroy the activity at once, so its deleteRecursive method can still
        // be called after finish().
        this.activity.deleteRecursive(new File(AppUtil.getTableDirPath()));
    }
}
