/*
 * Robolectric tests that drive a signed-in user's screens against the in-memory server started by
 * Jobs.server. Each test builds each next activity by hand from the intent the previous screen
 * started, taps through it, and waits with Jobs.await while the main looper delivers server
 * replies. Afterwards it checks what the screens show and what UserPrefs, EventBus and the server
 * hold. The helpers tap, shows, login and pickAvatar come from AccountSignInTest.
 */
package net.oblevel.lein.ui;

import static net.oblevel.lein.ui.AccountSignInTest.login;
import static net.oblevel.lein.ui.AccountSignInTest.pickAvatar;
import static net.oblevel.lein.ui.AccountSignInTest.shows;
import static net.oblevel.lein.ui.AccountSignInTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.event.UserInfoEvent;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A signed-in user's screens: change password, edit profile, feedback, about and its pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @Test
    public void changePassword() throws Exception {
        Jobs.server();
        Jobs.signIn("AccPass");
        // Kept so the test can check later that a successful change leaves a different, non-empty
        // session token.
        String token = UserPrefs.getToken();
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // With every field empty the first message asks for the current password; each later step
        // fills one more field, so the next check in order (new, retype, match) is the one that
        // fails.
        tap(a.finish);
        assertTrue(shows(a, R.string.validate_current_password));
        a.oldPassword.setText("secret1");
        tap(a.finish);
        assertTrue(shows(a, R.string.validate_new_password));
        a.newPassword.setText("secret3");
        tap(a.finish);
        assertTrue(shows(a, R.string.validate_retype_password));
        a.retypePassword.setText("secret4");
        tap(a.finish);
        assertTrue(shows(a, R.string.password_not_same));
        a.retypePassword.setText("secret3");
        // Both new fields now match, so only the server can reject this; a wrong old password must
        // leave the screen open.
        a.oldPassword.setText("secret9");
        tap(a.finish);
        Jobs.await("wrong old password", () -> shows(a, R.string.text_password_error));
        assertFalse(a.isFinishing());
        a.oldPassword.setText("secret1");
        tap(a.finish);
        Jobs.await("changed", a::isFinishing);
        assertFalse(UserPrefs.getToken().isEmpty() || token.equals(UserPrefs.getToken()));
        // The new password is proved by a fresh server login returning code 1.
        assertEquals(1, login("accpass@example.org", "secret3").getAsJsonObject("data").get("code").getAsInt());
    }

    @Test
    public void editProfile() throws Exception {
        Jobs.server();
        // AccOther is registered first so its name is taken when the edit tries it; AccEdit signs
        // in last, so its session is the one left in UserPrefs.
        Jobs.signIn("AccOther");
        String uid = Jobs.signIn("AccEdit");
        // Cleared so the UserInfoEvent read at the end can only come from this edit.
        EventBus.getDefault().removeAllStickyEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.header));
        ActivityController<PersonalInformationActivity> mc = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        PersonalInformationActivity me = mc.get();
        tap(me.nameText);
        EditUserInfoActivity a = Robolectric.buildActivity(EditUserInfoActivity.class,
                shadowOf(me).getNextStartedActivity()).setup().get();
        // The counter shows the name's length against a limit of 20: AccEdit has 7 characters, and
        // typing AccOther (8) updates it at once.
        assertEquals("7/20", a.nameCount.getText().toString());
        a.nameText.setText("AccOther");
        assertEquals("8/20", a.nameCount.getText().toString());

        tap(a.countryLayout);
        Intent choose = shadowOf(a).getNextStartedActivity();
        ChooseCountryActivity c = Robolectric.buildActivity(ChooseCountryActivity.class, choose).setup().get();
        // More than two rows means the first section header and at least two countries have been
        // laid out.
        Jobs.await("country list", () -> c.countryList.getChildCount() > 2);
        CountryData header = c.countries.get(0);
        assertTrue(header.isHeader());
        assertEquals("A", header.getName());
        assertTrue(shows(c.countryList.getChildAt(0), "A"));
        int germany = 0;
        while (!"DE".equals(c.countries.get(germany).getCode())) {
            germany++;
        }
        // Each entry's getSectionFirstPosition points back at its header, so Germany's row must
        // lead to the "G" header.
        header = c.countries.get(c.countries.get(germany).getSectionFirstPosition());
        assertTrue(header.isHeader() && "G".equals(header.getName()));
        // the list comes sorted by name, so each initial heads one section
        String initial = "";
        for (CountryData country : c.countries) {
            if (country.isHeader()) {
                // initial starts as the empty string, which sorts before any name, so the first
                // header always passes.
                assertTrue(initial + " then " + country.getName(), initial.compareTo(country.getName()) < 0);
                initial = country.getName();
            }
        }
        View albania = c.countryList.getChildAt(2);
        assertTrue(shows(albania, "Albania"));
        ImageView flag = albania.findViewById(R.id.sticker_image);
        Jobs.await("Albania's flag", () -> flag.getDrawable() != null);
        tap(albania.findViewById(R.id.item_sticker_container));
        assertTrue(c.isFinishing());
        // The chooser's result intent is handed to the editor by hand, paired with the intent the
        // editor started.
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        assertEquals("Albania", a.countryText.getText().toString());

        pickAvatar(a, a.avatarImg);
        Jobs.await("avatar uploaded", () -> !TextUtils.isEmpty(a.avatarUrl));
        tap(a.submitBtn);
        // AccOther already holds that name, so the server refuses with code -3 and the screen
        // stays open.
        Jobs.await("name taken", () -> a.getString(R.string.name_used).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        a.nameText.setText("AccEdited");
        tap(a.submitBtn);
        Jobs.await("saved", a::isFinishing);
        // A successful save updates UserPrefs, posts a sticky UserInfoEvent, and refreshes both
        // the open profile screen and the main drawer.
        assertEquals("AccEdited", UserPrefs.getName());
        assertEquals(a.avatarUrl, UserPrefs.getAvatar());
        assertEquals("AL", UserPrefs.getCountry().getCode());
        UserInfoEvent event = EventBus.getDefault().getStickyEvent(UserInfoEvent.class);
        assertEquals(uid, event.uid);
        assertEquals("AccEdited", event.name);
        assertEquals("AccEdited", me.nameText.getText().toString());
        assertEquals("AccEdited", ((TextView) main.findViewById(R.id.drawer_user_name)).getText().toString());
        ImageView avatar = (ImageView) main.findViewById(R.id.drawer_user_image);
        // Glide fades from the placeholder into the loaded picture.
        Jobs.await("the drawer's new avatar", () -> avatar.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) avatar.getDrawable()).getDrawable(1) instanceof GlideDrawable);
        mc.destroy();
        EventBus.getDefault().removeAllStickyEvents();
        // The server's own record is read back with the session token, so the edit is checked as
        // stored and not only as shown.
        JsonObject server = Jobs.call("pp/api/user.php", "a", "get", "token", UserPrefs.getToken()).getAsJsonObject("data");
        assertEquals("AccEdited", server.get("account").getAsString());
        assertEquals(a.avatarUrl, server.get("head").getAsString());
        assertEquals("AL", server.getAsJsonObject("country").get("code").getAsString());
    }

    @Test
    public void aboutOpensFeedbackAndPages() throws Exception {
        Jobs.server();
        Jobs.signIn("AccAbout");
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        tap(a.terms);
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), terms.getComponent().getClassName());
        // The terms and privacy entries open WebviewActivity with the page to show in the url
        // extra.
        assertEquals(new ServerUrls().termsOfServiceUrl, terms.getStringExtra("url"));
        tap(a.privacy);
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(new ServerUrls().privacyPolicyUrl, privacy.getStringExtra("url"));
        WebviewActivity w = Robolectric.buildActivity(WebviewActivity.class, privacy).setup().get();
        assertEquals(new ServerUrls().privacyPolicyUrl, shadowOf(w.webView).getLastLoadedUrl());
        // Progress below 100 keeps the bar visible; at 100 it is hidden.
        shadowOf(w.webView).getWebChromeClient().onProgressChanged(w.webView, 40);
        assertEquals(View.VISIBLE, w.progressBar.getVisibility());
        shadowOf(w.webView).getWebChromeClient().onProgressChanged(w.webView, 100);
        assertEquals(View.GONE, w.progressBar.getVisibility());
        // Returning true means the app loads every link inside its own WebView instead of handing
        // it to another app.
        assertTrue(shadowOf(w.webView).getWebViewClient().shouldOverrideUrlLoading(w.webView, "http://x.example/a"));
        assertEquals("http://x.example/a", shadowOf(w.webView).getLastLoadedUrl());

        tap(a.feedback);
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().get();
        View send = f.findViewById(R.id.send_feedback);
        // A theme of spaces only is refused with a message mentioning the title; blank content is
        // refused with one mentioning the text. Only when both hold words is the feedback sent and
        // the screen closed.
        f.theme.setText("  ");
        f.content.setText("Cards stick");
        tap(send);
        assertTrue(shows(f.getWindow().getDecorView(), "title"));
        f.theme.setText("Cards");
        f.content.setText(" ");
        tap(send);
        assertTrue(shows(f.getWindow().getDecorView(), "text"));
        assertFalse(f.isFinishing());
        f.content.setText("Cards stick");
        tap(send);
        Jobs.await("feedback sent", f::isFinishing);
        assertEquals("feedback success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNotSentLeavesTheScreenUsable() throws Exception {
        Jobs.server();
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        f.theme.setText("Offline");
        f.content.setText("No network here");
        // Points lein.server away from the test server so the send fails with a network error;
        // finally points it back even if the wait fails.
        System.setProperty("lein.server", "http://127.0.0.1:1/");
        try {
            tap(f.findViewById(R.id.send_feedback));
            Jobs.await("error", () -> f.getString(R.string.network_exception).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Jobs.server();
        }
        // After the failure the progress dialog is gone and the screen stays open, so the user can
        // send again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(f.isFinishing());
    }
}
