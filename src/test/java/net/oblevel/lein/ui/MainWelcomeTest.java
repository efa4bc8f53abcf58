/*
 * Exercises each way out of the welcome screen: skipping, the terms and privacy pages, e-mail
 * login and registration, and sign-in through Twitter, Weibo, WeChat and Facebook. The server
 * starts before each test, and welcome stores a language before building the screen so that
 * language-dependent buttons show. Services that answer through an activity result are driven by
 * taking the intent the screen asked for with asked and feeding results back with receiveResult.
 * WeChat answers through WXEntryActivity.onResp instead, and Facebook through LoginResults, with
 * its Graph calls held on a queued executor. A successful sign-in is checked by assertOpensMain
 * and the stored user fields.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.GraphAnswers;
import com.facebook.login.LoginResults;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.event.FlagPair;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The welcome screen: skip, log in, register, terms, and the four sign-in services. */
@RunWith(RobolectricTestRunner.class)
public class MainWelcomeTest {
  /**
   * Each test runs against a freshly started server.
   */
  @Before public void server() throws Exception {
    Jobs.server();
  }

  /**
   * The language is stored before the activity is built, so the screen reads it while it is
   * created.
   */
  private static WelcomeActivity welcome(String language) {
    UserPrefs.setLanguage(language);
    return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
  }

  /** Taps a view; idling lets the debounced click listeners take taps again. */
  static void click(Activity a, int id) {
    // Checks the view is on screen first, so a tap on a hidden button fails the test rather than
    // doing nothing.
    assertTrue(a.findViewById(id).isShown());
    a.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The activity a started for result (taken off both of its lists). */
  static IntentForResult asked(Activity a) {
    // The started intent is queued on two lists; taking it off both means peekNextStartedActivity
    // later sees only what starts afterwards.
    shadowOf(a).getNextStartedActivity();
    return shadowOf(a).getNextStartedActivityForResult();
  }

  private static void assertOpensMain(Activity a) throws Exception {
    // Opening the main screen may wait on the server, so this waits until something is started.
    Jobs.await("the main screen", () -> shadowOf(a).peekNextStartedActivity() != null);
    assertEquals(MainActivity.class.getName(),
        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  @Test public void skipOpensTheFeed() throws Exception {
    WelcomeActivity w = welcome("en");
    click(w, R.id.skipBtn);
    assertOpensMain(w);
  }

  @Test public void termsAndPrivacyOpenTheirPages() {
    WelcomeActivity w = welcome("en");
    click(w, R.id.term_text);
    Intent web = shadowOf(w).getNextStartedActivity();
    assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(web.getStringExtra("url").endsWith("termsOfService.html"));
    click(w, R.id.policy_text);
    assertTrue(shadowOf(w).getNextStartedActivity().getStringExtra("url").endsWith("privacyPolicy.html"));
  }

  @Test public void logInOrRegisterThenTheFeed() throws Exception {
    WelcomeActivity w = welcome("en");
    click(w, R.id.loginBtn);
    IntentForResult asked = asked(w);
    assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
    // RESULT_OK alone does not open the feed; the isLogin extra must be true.
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
    assertNull(shadowOf(w).peekNextStartedActivity());
    // What LoginResponseCallback hands back after a good login.
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("isLogin", true));
    assertOpensMain(w);

    w = welcome("en");
    click(w, R.id.emailBtn);
    asked = asked(w);
    assertEquals(RegisterActivity.class.getName(), asked.intent.getComponent().getClassName());
    // isRegist is true but the result is RESULT_CANCELED, so nothing opens; only RESULT_OK with
    // the flag does.
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_CANCELED, new Intent().putExtra("isRegist", true));
    assertNull(shadowOf(w).peekNextStartedActivity());
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("isRegist", true));
    assertOpensMain(w);
  }

  @Test public void twitterSignsInThroughAddPlatform() throws Exception {
    WelcomeActivity w = welcome("en");
    click(w, R.id.twBtn);
    IntentForResult asked = asked(w);
    // The count before the result, so the failure toast can be counted.
    int toasts = ShadowToast.shownToastCount();
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
    // a failed sign-in shows in a toast and the welcome screen stays
    assertEquals(toasts + 1, ShadowToast.shownToastCount());
    assertNull(shadowOf(w).peekNextStartedActivity());
    assertFalse(w.isFinishing());
    // The user id, screen name and e-mail the service hands back; the name and e-mail end up in
    // UserPrefs.
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("user_id", 4242L)
        .putExtra("screen_name", "twWelcome").putExtra("email", "tw@example.org"));
    assertOpensMain(w);
    assertEquals("twWelcome", UserPrefs.getName());
    assertEquals("tw@example.org", UserPrefs.getEmail());
    assertFalse(UserPrefs.getToken().isEmpty());
  }

  @Test public void weiboSignsInThroughAddPlatform() throws Exception {
    WelcomeActivity w = welcome("en");
    click(w, R.id.weiboBtn);
    // A progress dialog is up from the tap, and a cancelled result takes it down.
    assertTrue(w.progressDialog.isShowing());
    IntentForResult asked = asked(w);
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
    assertFalse(w.progressDialog.isShowing());
    click(w, R.id.weiboBtn);
    asked = asked(w);
    // The second attempt's intent carries the Weibo app id from resources as appKey.
    assertEquals(w.getString(R.string.weibo_app_id), asked.intent.getStringExtra("appKey"));
    Bundle auth = new Bundle();
    auth.putString("uid", "7701");
    auth.putString("access_token", "wbtoken");
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtras(auth));
    assertOpensMain(w);
    // With uid 7701 the stored name is "wb7701".
    assertEquals("wb" + auth.getString("uid"), UserPrefs.getName());
  }

  @Test public void weChatSignsInThroughAddPlatform() throws Exception {
    // zh-CN shows the WeChat button and hides the Facebook one.
    WelcomeActivity w = welcome("zh-CN");
    click(w, R.id.wechatBtn);
    assertFalse(w.findViewById(R.id.fbBtn).isShown());
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    // The WeChat answer arrives at a separately built WXEntryActivity through onResp, not at the
    // welcome screen.
    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    entry.onResp(resp);
    // A cancelled answer closes the entry activity but leaves the welcome screen open.
    assertTrue(entry.isFinishing());
    assertFalse(w.isFinishing());
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    resp.code = "wxwelcome";
    entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    entry.onResp(resp);
    // A good answer closes the welcome screen at once, before the account has arrived.
    assertTrue(w.isFinishing());
    // For the code "wxwelcome" the expected name is "wxowxwelcome".
    Jobs.await("the WeChat account", () -> "wxowxwelcome".equals(UserPrefs.getName())
        && UserPrefs.getToken() != null);
    // The main screen is started by the entry activity, not by the welcome screen.
    assertEquals(MainActivity.class.getName(),
        shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Subscriber for EventBus, which delivers each FlagPair posted on the bus to onEventMainThread
   * on the main thread.
   */
  public static class Flags {
    public final List<FlagPair> got = new ArrayList<>();

    public void onEventMainThread(FlagPair f) {
      got.add(f);
    }
  }

  /** WeChat's refresh endpoint answers an error object for a stale token: a failure, tokens kept. */
  @Test public void aStaleWeChatRefreshTokenFailsAndIsKept() throws Exception {
    UserPrefs.setWechatRefreshToken("stale");
    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    Flags flags = new Flags();
    EventBus.getDefault().register(flags);
    try {
      // refreshToken is private and takes an AuthResultCallback, so both are reached by
      // reflection; the check callback is built with the entry activity and two empty strings.
      Class<?> callback = Class.forName("net.oblevel.lein.wxapi.AuthResultCallback");
      Object check = ReflectionHelpers.callConstructor(Class.forName("net.oblevel.lein.wxapi.AuthCheckCallback"),
          ClassParameter.from(WXEntryActivity.class, entry), ClassParameter.from(String.class, ""),
          ClassParameter.from(String.class, ""));
      ReflectionHelpers.callInstanceMethod(entry, "refreshToken", ClassParameter.from(callback, check));
      Jobs.await("the refresh", () -> !flags.got.isEmpty());
      // After the failure the stored refresh token is unchanged.
      assertEquals("stale", UserPrefs.getWechatRefreshToken());
      // The first event posted carries primary false, the failure flag.
      assertFalse(flags.got.get(0).primary);
    } finally {
      EventBus.getDefault().unregister(flags);
    }
  }

  /** A refreshed WeChat token signs in once, with the new token; the caller's expired one is not used. */
  @Test public void aRefreshedWeChatTokenSignsInWithTheNewToken() throws Exception {
    // A real refresh token from the server's OAuth endpoint, issued for the code "wxrefresh".
    UserPrefs.setWechatRefreshToken(Jobs.call("sns/oauth2/access_token?code=wxrefresh").get("refresh_token")
        .getAsString());
    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    Class<?> callback = Class.forName("net.oblevel.lein.wxapi.AuthResultCallback");
    List<Object> told = new ArrayList<>();
    // A proxy for the callback that records the first argument of any call made on it.
    Object expired = java.lang.reflect.Proxy.newProxyInstance(callback.getClassLoader(), new Class<?>[]{callback},
        (proxy, method, args) -> told.add(args[0]));
    ReflectionHelpers.callInstanceMethod(entry, "refreshToken", ClassParameter.from(callback, expired));
    Jobs.await("the WeChat account", () -> "wxowxrefresh".equals(UserPrefs.getName()));
    // The list is empty, so the callback handed in was never called; the sign-in used the
    // refreshed token instead.
    assertEquals(new ArrayList<>(), told);
  }

  /** Facebook's login screen answers through LoginResults, its Graph servers through GraphAnswers. */
  @Test public void facebookSignsInThroughAddPlatform() throws Exception {
    WelcomeActivity w = welcome("en");
    click(w, R.id.fbBtn);
    IntentForResult asked = asked(w);
    assertEquals(FacebookActivity.class.getName(), asked.intent.getComponent().getClassName());
    // A cancelled Facebook login starts nothing and leaves the welcome screen open.
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
    assertNull(shadowOf(w).peekNextStartedActivity());
    assertFalse(w.isFinishing());
    click(w, R.id.fbBtn);
    asked = asked(w);
    // A failed login's message is shown as a toast.
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_OK, LoginResults.failed("fb refused"));
    assertEquals("fb refused", ShadowToast.getTextOfLatestToast());
    assertFalse(w.isFinishing());

    click(w, R.id.fbBtn);
    asked = asked(w);
    List<Runnable> kept = new ArrayList<>();
    // Work the SDK hands to its executor is held in this list instead of run, so the Graph
    // requests can be answered by the test.
    FacebookSdk.setExecutor(kept::add);
    AccessToken token = new AccessToken("fbtoken", FacebookSdk.getApplicationId(), "1001",
        Arrays.asList("email", "public_profile"), null, null, null, null);
    shadowOf(w).receiveResult(asked.intent, Activity.RESULT_OK, LoginResults.signedIn(token));
    // Runs the held requests with canned replies for the profile and the picture path of user
    // 1001.
    GraphAnswers.answer(kept, Map.of(
        "me", new JSONObject().put("id", "1001").put("name", "fbWelcome").put("email", "fb@example.org"),
        "1001/picture", new JSONObject().put("data", new JSONObject().put("url", "https://graph.example/1001.jpg"))));
    assertOpensMain(w);
    assertEquals("fbWelcome", UserPrefs.getName());
    assertEquals("fb@example.org", UserPrefs.getEmail());
    // The avatar stored is the URL from the picture reply.
    assertEquals("https://graph.example/1001.jpg", UserPrefs.getAvatar());
  }
}
