/*
 * Picks the app language, applies it, and runs SplashRedirectTask two seconds later. A stored
 * language wins. With none stored, a device locale of Chinese with country CN gives "zh-CN" and
 * anything else gives "en". That choice is stored, so later launches skip the check.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import butterknife.ButterKnife;

import java.util.Locale;

import net.oblevel.lein.R;
import net.oblevel.lein.util.LocaleUtil;
import net.oblevel.lein.util.UserPrefs;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        ButterKnife.inject(this);

        String language = UserPrefs.getLanguage();
        if (TextUtils.isEmpty(language)) {
            Locale locale = Locale.getDefault();
            String lang = locale.getLanguage();
            // Lowercased so that a locale country of "CN" matches "cn".
            String country = locale.getCountry().toLowerCase();
            if ("zh".equals(lang) && "cn".equals(country)) {
                language = "zh-CN";
            } else {
                language = "en";
            }
            UserPrefs.setLanguage(language);
        }
        LocaleUtil.setLocale(language, this);

        new Handler().postDelayed(new SplashRedirectTask(this), 2000);
    }
}
