/*
 * Sends real ApiRequests to the server that Jobs starts. Each callback appends "success", "fail"
 * or "error <code>" to outcomes, and Jobs.await then polls until that count grows or an activity
 * start shows up.
 */
package net.oblevel.lein.util.requestutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.ui.WelcomeActivity;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** How ApiRequest routes a reply's ret, and Volley's errors, to its callback. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestRoutingTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<String> outcomes = new ArrayList<>();

    /**
     * Takes keysAndValues as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private void send(String url, String... keysAndValues) throws Exception {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        ApiRequest.addToQueue(context, new ApiRequest(true, url, new RequestCallback<String>(context) {
            @Override protected void onSuccess(String u, String data) {
                outcomes.add("success");
            }

            @Override protected void onFail(String u) {
                outcomes.add("fail");
            }

            @Override protected void onError(int code, String e) {
                // super.onError runs before the code is recorded, so the base handling still
                // happens; the second test expects the network_exception toast from it.
                super.onError(code, e);
                outcomes.add("error " + code);
            }
        }).setParams(params), "test");
    }

    @Test
    public void retOneSucceedsOtherRetsFailAndMinusTwoRedirectsToWelcome() throws Exception {
        Jobs.server();
        Jobs.signIn("Router");
        String token = UserPrefs.getToken();
        send("api/user.php", "a", "get", "token", token);
        // Each send waits for its own outcome, so outcomes keeps the order of the sends.
        Jobs.await("own info", () -> outcomes.size() == 1);
        send("api/note.php", "a", "delPoker", "pid", "987654", "token", token);
        Jobs.await("a refused delete", () -> outcomes.size() == 2);
        assertEquals("[success, fail]", outcomes.toString());

        send("api/user.php", "a", "get", "token", "expired");
        Jobs.await("the welcome screen", () -> shadowOf(context).peekNextStartedActivity() != null);
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        // The start is made from the Application, not an Activity, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Still two: the expired token's reply reached none of the three callback methods, only
        // the redirect.
        assertEquals(2, outcomes.size());
    }

    @Test
    public void noConnectionIsCodeTwoWithItsToast() throws Exception {
        // Nothing listens on port 1 of the loopback host, so the connection is refused, which the
        // test expects as code 2.
        send("http://127.0.0.1:1/api/user.php", "a", "country");
        Jobs.await("the error", () -> !outcomes.isEmpty());
        assertEquals("[error 2]", outcomes.toString());
        assertEquals(context.getString(R.string.network_exception), ShadowToast.getTextOfLatestToast());
    }
}
