/*
 * Drives the welcome screen's e-mail flows against the test server: signing in, asking for a
 * password reset, and registering with a photo avatar and a country taken from the device's
 * location. Each test first registers an account through Jobs.call so the screens have something
 * to find, then starts each activity from the intent the previous screen started. Input is set
 * straight on the fields and button taps go through tap, which drains the main looper. Assertions
 * check the tip text after checks made on the device, and screen text after server answers, waited
 * for with Jobs.await.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing in by e-mail, registering, and the forgotten password, from the welcome screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountSignInTest.FranceGeocoder.class)
public class AccountSignInTest {
    /** The device's geocoder: every place is in France. */
    @Implements(Geocoder.class)
    public static class FranceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // The latitude, longitude and maximum are ignored, so any location resolves to this
            // one address.
            Address address = new Address(Locale.ENGLISH);
            // Only the country name is set; registerWithEmail expects the screen to turn it into
            // the code FR.
            address.setCountryName("France");
            return Collections.singletonList(address);
        }
    }

    /**
     * Each tap is followed by idling the main looper, so work the click posted has run before the
     * next assertion.
     */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a TextView under v shows text (tips, snackbars). */
    static boolean shows(View v, String text) {
        // A depth-first search that checks this view first and then each child in turn, so a tip
        // or snackbar anywhere in the window is found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // The instanceof test in the loop condition makes a plain view end the loop at once, with
        // no children read.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the string resource, then searches from the window's decor view so dialogs and
     * snackbars inside it are covered.
     */
    static boolean shows(Activity a, int string) {
        return shows(a.getWindow().getDecorView(), a.getString(string));
    }

    /** Touches the eye icon at the right of a password field. */
    static void touchIcon(EditText field) {
        // An ACTION_UP at x = width - 1 and y = 5 lands on the field's rightmost pixel, where the
        // eye icon sits; for a 300-pixel-wide field that is x = 299.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getWidth() - 1, 5, 0));
    }

    /** Takes a photo for the avatar: the picker's camera item, the camera's and the crop's results. */
    static void pickAvatar(Activity a, View avatar) {
        // The avatar picker needs mounted external storage to offer the camera.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(avatar);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The camera intent is answered with RESULT_OK and no data, which leads the activity on to
        // start a crop.
        Intent camera = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // An 80 by 80 bitmap under the "data" extra stands in as the cropped image.
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
    }

    static JsonObject login(String email, String password) throws Exception {
        // Uses type "2", the same type the tests register with, and returns the server's whole
        // JSON answer.
        return Jobs.call("pp/api/user.php", "a", "login", "type", "2", "email", email, "passwd", password);
    }

    @Test
    public void logInWithEmail() throws Exception {
        Jobs.server();
        // The account the screen will sign in to; its password secret1 is what finally succeeds.
        Jobs.call("pp/api/user.php", "a", "register", "email", "acclogin@example.org", "passwd", "secret1",
                "account", "AccLogin", "country", "FR", "type", "2");
        ActivityController<WelcomeActivity> wc = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = wc.get();
        // A user taps: in touch mode an activity assigns no focus of its own.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The login screen is started from the welcome screen, so it is built from the intent the
        // welcome screen started.
        tap(welcome.mLoginBtn);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, shadowOf(welcome).getNextStartedActivity())
                .setup().get();
        // the activity's focus is its window's (Robolectric's answers what a test sets)
        shadowOf(a).setCurrentFocus(a.getWindow().getCurrentFocus());
        // An empty e-mail is refused on the device and the button stops taking taps.
        tap(a.loginBtn);
        assertEquals(a.getString(R.string.email_not_empty), a.loginTips.getText().toString());
        assertFalse(a.loginBtn.isClickable());
        // Editing the e-mail makes the button clickable again and clears the tip.
        a.mEmail.setText("acclogin@");
        assertTrue(a.loginBtn.isClickable());
        assertEquals("", a.loginTips.getText().toString());
        // "acclogin@" has no domain and fails the e-mail format check.
        tap(a.loginBtn);
        assertEquals(a.getString(R.string.email_erro), a.loginTips.getText().toString());
        a.mEmail.setText("acclogin@example.org");
        a.mPassword.setText("12345");
        // The 5-character "12345" is refused for length, while the 7-character secret1 and secret9
        // pass.
        tap(a.loginBtn);
        assertEquals(a.getString(R.string.password_length), a.loginTips.getText().toString());

        // Two touches on the icon show and then hide the password again.
        touchIcon(a.mPassword);
        assertTrue(a.mPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        touchIcon(a.mPassword);
        assertTrue(a.mPassword.getTransformationMethod() instanceof PasswordTransformationMethod);

        a.mPassword.setText("secret9");
        tap(a.loginBtn);
        // secret9 is a wrong password for a known e-mail, so the server's answer shows as an
        // error.
        Jobs.await("wrong password", () -> shows(a, R.string.email_or_password_error));
        a.mEmail.setText("nobody.acc@example.org");
        tap(a.loginBtn);
        Jobs.await("unknown e-mail", () -> shows(a, R.string.email_dosenot_exist));
        // Spaces around the e-mail still sign in, so the screen trims the address before sending
        // it.
        a.mEmail.setText(" acclogin@example.org ");
        a.mPassword.setText("secret1");
        tap(a.loginBtn);
        // Sign-in ends by finishing the activity with RESULT_OK and the isLogin flag, which the
        // welcome screen reads.
        Jobs.await("signed in", a::isFinishing);
        assertEquals(a.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isLogin", false));
        // Signing in again on the server gives the uid to compare with the one the app stored.
        JsonObject data = login("acclogin@example.org", "secret1").getAsJsonObject("data");
        assertEquals(data.get("uid").getAsString(), UserPrefs.getUid());
        assertEquals("AccLogin", UserPrefs.getName());
        assertEquals("acclogin@example.org", UserPrefs.getEmail());
        assertEquals("FR", UserPrefs.getCountry().getCode());
        assertFalse(UserPrefs.getToken().isEmpty());
        // Destroys the welcome screen the controller built.
        wc.destroy();
    }

    @Test
    public void forgottenPassword() throws Exception {
        Jobs.server();
        Jobs.call("pp/api/user.php", "a", "register", "email", "accforget@example.org", "passwd", "secret1",
                "account", "AccForget", "country", "FR", "type", "2");
        // Built with no starting intent, since only the reset link is needed here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.forgot_password));
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // An address with no @ is refused on the device before any request.
        a.resetEamil.setText("accforget.example.org");
        tap(a.resetBtn);
        assertEquals(a.getString(R.string.email_erro), a.resetTips.getText().toString());
        assertFalse(a.resetBtn.isClickable());
        // The address is well formed but unregistered, so the server rejects it.
        a.resetEamil.setText("nobody.forget@example.org");
        assertTrue(a.resetBtn.isClickable());
        tap(a.resetBtn);
        Jobs.await("no such e-mail", () -> shows(a, R.string.email_dosenot_exist));
        a.resetEamil.setText("accforget@example.org");
        tap(a.resetBtn);
        Jobs.await("reset sent", () -> shows(a, R.string.reset_password_success));
    }

    @Test
    public void registerWithEmail() throws Exception {
        Jobs.server();
        Jobs.call("pp/api/user.php", "a", "register", "email", "acctaken@example.org", "passwd", "secret1",
                "account", "AccTaken", "country", "FR", "type", "2");
        // Coordinates in Paris, though FranceGeocoder answers France for any point.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        ActivityController<WelcomeActivity> wc = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = wc.get();
        // The last known network location is what the register screen geocodes for the device's
        // country.
        shadowOf((LocationManager) welcome.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        tap(welcome.mEmailButton);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        // Both the country list from the server and the geocoded country name must be in before
        // the form is used.
        Jobs.await("countries and the device's country", () -> !a.countries.isEmpty() && a.countryName != null);

        pickAvatar(a, a.avatarImg);
        // avatarUrl is set only once the cropped photo has been uploaded.
        Jobs.await("avatar uploaded", () -> a.avatarUrl != null);
        touchIcon(a.register_password_edit);
        assertTrue(a.register_password_edit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        touchIcon(a.register_password_edit);
        assertTrue(a.register_password_edit.getTransformationMethod() instanceof PasswordTransformationMethod);

        a.register_username_edit.setText("AccReg");
        // "accreg" has no @ and is refused before the password is checked.
        a.register_email_edit.setText("accreg");
        a.register_password_edit.setText("secret2");
        tap(a.register_button);
        assertEquals(a.getString(R.string.email_erro), a.signinTips.getText().toString());
        assertFalse(a.register_button.isClickable());
        a.register_email_edit.setText("accreg@example.org");
        // A 3-character password fails the length check once the e-mail is well formed.
        a.register_password_edit.setText("sec");
        assertTrue(a.register_button.isClickable());
        tap(a.register_button);
        assertEquals(a.getString(R.string.password_length), a.signinTips.getText().toString());
        a.register_password_edit.setText("secret2");
        // The first test account's e-mail is already taken.
        a.register_email_edit.setText("acctaken@example.org");
        tap(a.register_button);
        Jobs.await("e-mail used", () -> shows(a, R.string.email_used));
        a.register_email_edit.setText("accreg@example.org");
        // The e-mail is now free but the user name belongs to the first test account.
        a.register_username_edit.setText("AccTaken");
        tap(a.register_button);
        Jobs.await("name used", () -> shows(a, R.string.name_used));
        a.register_username_edit.setText("AccReg");
        tap(a.register_button);
        // Registering finishes the activity with the isRegist flag for the welcome screen.
        Jobs.await("registered", a::isFinishing);
        assertEquals(a.getString(R.string.sign_up_success), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isRegist", false));
        // Logging in with the new account confirms what the server stored: the name, the uploaded
        // avatar and FR from the geocoded France.
        JsonObject data = login("accreg@example.org", "secret2").getAsJsonObject("data");
        assertEquals(1, data.get("code").getAsInt());
        assertEquals("AccReg", data.get("account").getAsString());
        assertEquals(a.avatarUrl, data.get("head").getAsString());
        assertEquals("FR", data.getAsJsonObject("country").get("code").getAsString());
        assertEquals(data.get("uid").getAsString(), UserPrefs.getUid());
        wc.destroy();
    }
}
