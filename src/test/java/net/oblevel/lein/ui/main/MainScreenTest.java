/*
 * Tests MainActivity's drawer, action bar, post button and what the activity does when it opens,
 * against the server that the @Before method sets up. opened() reports the class of the next
 * activity started, and press() clicks a button on the latest AlertDialog. The tests cover
 * signed-in navigation, the signed-out path to WelcomeActivity, switching language, refreshing the
 * name, unread badge, update dialog and push token on opening, and a logout that the server also
 * sees.
 */
package net.oblevel.lein.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.ui.AboutActivity;
import net.oblevel.lein.ui.ChangePasswordActivity;
import net.oblevel.lein.ui.PersonalInformationActivity;
import net.oblevel.lein.ui.SearchActivity;
import net.oblevel.lein.ui.SwitchLanguageActivity;
import net.oblevel.lein.ui.WelcomeActivity;
import net.oblevel.lein.ui.message.MessageActivity;
import net.oblevel.lein.ui.message.PokerMessageActivity;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's drawer, action bar and post button, what opening it does, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  @Before public void server() throws Exception {
    Jobs.server();
  }

  /**
   * getNextStartedActivity consumes the intent, so successive calls report successive starts; it
   * returns null when nothing was started. The looper is idled first so that any start queued by a
   * click has run.
   */
  private static String opened(Activity a) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(a).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  /**
   * which is a DialogInterface.BUTTON_* constant; idling afterwards runs the work the button's
   * handler queues.
   */
  private static void press(int which) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void drawerAndActionBarOpenTheirScreens() throws Exception {
    Jobs.signIn("DrawerUser");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.header).performClick();
    assertEquals(PersonalInformationActivity.class.getName(), opened(main));
    // ids and screens are paired by index, and each opened() call consumes its own intent, so one
    // wrong entry cannot be hidden by the next.
    int[] ids = {R.id.drawer_about, R.id.drawer_language, R.id.drawer_change_password,
        R.id.message_comment_layout, R.id.daily_specials_layout};
    Class<?>[] screens = {AboutActivity.class, SwitchLanguageActivity.class,
        ChangePasswordActivity.class, MessageActivity.class, PokerMessageActivity.class};
    for (int i = 0; i < ids.length; i++) {
      main.findViewById(ids[i]).performClick();
      assertEquals(screens[i].getName(), opened(main));
    }
    main.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
    assertEquals(SearchActivity.class.getName(), opened(main));
    main.findViewById(R.id.fab).performClick();
    // When signed in, the fab shows a popup instead of starting a screen.
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
  }

  /**
   * No sign-in here, so both the fab and the confirmed logout must lead to WelcomeActivity.
   */
  @Test public void signedOutTheWelcomeScreenIsOffered() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.fab).performClick();
    assertEquals(WelcomeActivity.class.getName(), opened(main));
    main.findViewById(R.id.drawer_logout).performClick();
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(WelcomeActivity.class.getName(), opened(main));
  }

  @Test public void switchingLanguageSavesItAndRestartsTheMainScreen() throws Exception {
    Jobs.signIn("LanguageUser");
    UserPrefs.setLanguage("en");
    Activity lang = Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get();
    lang.findViewById(R.id.chinese_layout).performClick();
    // Tapping the Chinese entry must store "zh-CN", then restart MainActivity with
    // FLAG_ACTIVITY_CLEAR_TOP and finish the language screen; a MainActivity built from that
    // intent shows the drawer label in Chinese.
    Jobs.await("the switch", () -> "zh-CN".equals(UserPrefs.getLanguage()));
    Intent next = shadowOf(lang).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertTrue(lang.isFinishing());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    assertEquals("语言", ((TextView) main.findViewById(R.id.drawer_language)).getText().toString());
  }

  /**
   * Setup on the server: the reader posts and renames the account to OpenRenamed, the commenter
   * leaves one comment on that post, and getVersion is given version 100000, name 9.9 and forced 1
   * for the update dialog.
   */
  @Test public void openingRefreshesInfoBadgeVersionAndPushToken() throws Exception {
    String reader = Jobs.signIn("OpenReader");
    String token = UserPrefs.getToken();
    String pid = Jobs.call("pp/api/note.php", "a", "addPoker", "token", token, "type", "3",
        "text", "openPost").getAsJsonObject("data").get("pid").getAsString();
    Jobs.call("pp/api/user.php", "a", "up", "token", token, "account", "OpenRenamed");
    Jobs.signIn("OpenCommenter");
    Jobs.call("pp/api/note.php", "a", "addComment", "token", UserPrefs.getToken(), "pid", pid, "text", "hi");
    Jobs.call("pp/api/msg.php", "a", "getVersion", "version", "100000", "version_name", "9.9",
        "version_forced", "1");
    // Signing in as the commenter replaced the stored session, so the reader's uid and token are
    // put back by hand; the new name then has to come from the server when the activity opens.
    UserPrefs.setUid(reader);
    UserPrefs.setToken(token);
    // commit() writes synchronously, so the push registration id is stored before MainActivity is
    // built and can be copied into the device token.
    RuntimeEnvironment.getApplication().getSharedPreferences("umeng_push", Context.MODE_PRIVATE)
        .edit().putString("registration_id", "push-open").commit();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Jobs.await("own info, badge and token", () -> "OpenRenamed".equals(UserPrefs.getName())
        && main.unreadCommentCount == 1 && "push-open".equals(UserPrefs.getDeviceToken())
        && ShadowDialog.getLatestDialog() != null);
    assertEquals("OpenRenamed", ((TextView) main.findViewById(R.id.drawer_user_name)).getText().toString());
    TextView badge = (TextView) main.findViewById(R.id.message_comment_count);
    assertEquals(View.VISIBLE, badge.getVisibility());
    assertEquals("1", badge.getText().toString());
    Dialog update = ShadowDialog.getLatestDialog();
    assertTrue(((TextView) update.findViewById(android.R.id.message)).getText().toString().contains("9.9"));
    // Installed version 1 is forced to update: no cancel.
    assertEquals(View.GONE, ((AlertDialog) update).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    // The positive button must start an activity with data (a URI) and finish the main screen.
    press(DialogInterface.BUTTON_POSITIVE);
    assertNotNull(shadowOf(main).getNextStartedActivity().getData());
    assertTrue(main.isFinishing());
  }

  /**
   * After a confirmed logout, uid and token become "", WelcomeActivity opens, the main screen
   * finishes, and the old token gets ret -2 from the server.
   */
  @Test public void logoutClearsTheSessionAndOpensWelcome() throws Exception {
    Jobs.signIn("LogoutUser");
    String token = UserPrefs.getToken();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.drawer_logout).performClick();
    press(DialogInterface.BUTTON_POSITIVE);
    Jobs.await("the logout", () -> "".equals(UserPrefs.getUid()));
    assertEquals("", UserPrefs.getToken());
    assertEquals(WelcomeActivity.class.getName(), opened(main));
    assertTrue(main.isFinishing());
    assertEquals(-2, Jobs.call("pp/api/user.php", "a", "get", "token", token).get("ret").getAsInt());
  }

  @Test public void anUnknownSessionTakesTheUserToWelcome() throws Exception {
    Jobs.signIn("ExpiredUser");
    UserPrefs.setToken("expired-token");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // peekNextStartedActivity waits without consuming the intent, so opened() can still read it
    // below.
    Jobs.await("the welcome screen", () -> shadowOf(main).peekNextStartedActivity() != null);
    assertEquals(WelcomeActivity.class.getName(), opened(main));
  }
}
