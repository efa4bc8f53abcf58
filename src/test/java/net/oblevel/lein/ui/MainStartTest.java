/*
 * Starts the app through its launch intent and follows the splash screen to the screen it opens,
 * with and without a stored session. launch waits out the splash in two steps to pin its 2 s
 * delay: at 1.9 s nothing has started, and at 2 s the splash is finishing. A further test starts
 * the splash under several default locales to see how the first-run language is picked and kept.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its users do: the launcher activity, its 2 s splash, and the screen it hands
 * over to, with the in-memory server answering (README "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
  /** Builds and runs the activity an intent names, as the system would. */
  public static Activity open(Intent intent) throws Exception {
    // Loads the class the intent names and runs it through create, start and resume; a class that
    // is not an Activity fails the asSubclass cast.
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get();
  }

  /** Launches the app's launcher activity and returns the screen it hands over to, running. */
  static Activity launch() throws Exception {
    Jobs.server();
    Context app = RuntimeEnvironment.getApplication();
    // The same intent a launcher would send, read from the manifest through the package manager.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = open(launcher);
    assertTrue(splash instanceof SplashActivity);
    // At 1.9 s the splash must not have started anything yet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    // The last 100 ms reach 2 s, when the splash starts the next screen and finishes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertTrue(splash.isFinishing());
    Activity screen = open(shadowOf(splash).getNextStartedActivity());
    System.out.println("Started: " + splash.getClass().getSimpleName() + " -> "
        + screen.getClass().getSimpleName() + " (server " + System.getProperty("lein.server") + ")");
    return screen;
  }

  @Test public void withoutSessionTheSplashHandsOverToWelcome() throws Exception {
    assertTrue(launch() instanceof WelcomeActivity);
    // A first run under the default test locale stores "en".
    assertEquals("en", UserPrefs.getLanguage());
  }

  @Test public void withSessionTheSplashHandsOverToTheFeed() throws Exception {
    // A session from a server sign-in makes the splash hand over to the main screen, whose drawer
    // shows the signed-in name.
    Jobs.signIn("StartSigned");
    MainActivity main = (MainActivity) launch();
    assertEquals("StartSigned",
        ((TextView) main.findViewById(R.id.drawer_user_name)).getText().toString());
  }

  @Test public void firstRunLanguageFollowsTheDevice() throws Exception {
    // The default locale is global to the JVM, so it is restored in finally for later tests.
    Locale before = Locale.getDefault();
    try {
      // A simplified Chinese device gets zh-CN and the server base URL for the cn host.
      Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
      Robolectric.buildActivity(SplashActivity.class).setup();
      assertEquals("zh-CN", UserPrefs.getLanguage());
      assertTrue(ServerUrls.baseUrl.startsWith("https://cn."));
      Locale.setDefault(Locale.TAIWAN);
      // Clearing the stored language makes the next splash treat the run as a first run; a Taiwan
      // locale gives "en".
      UserPrefs.setLanguage("");
      Robolectric.buildActivity(SplashActivity.class).setup();
      assertEquals("en", UserPrefs.getLanguage());
      // Now that "en" is stored, a simplified Chinese locale no longer changes it: only a first
      // run follows the device.
      Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
      Robolectric.buildActivity(SplashActivity.class).setup();
      assertEquals("en", UserPrefs.getLanguage());
    } finally {
      Locale.setDefault(before);
    }
  }
}
