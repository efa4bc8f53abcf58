package net.oblevel.lein;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

import net.oblevel.lein.util.UserPrefs;

import server.LeinServer;

/**
 * Support for the job tests: the in-memory server with the lein.server setting pointed at it, a
 * signed-in user, and waiting while the main looper delivers Volley's and Glide's results.
 */
public final class Jobs {
    private Jobs() {
    }

    public static String server() throws Exception {
        String server = LeinServer.start();
        System.setProperty("lein.server", server);
        return server;
    }

    /** Idles the main looper until done holds, or fails after 15 s. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Calls the server as the app does (form values URL-encoded) and returns the reply. */
    public static JsonObject call(String path, String... keysAndValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(reply);
        }
        return JsonParser.parseString(reply.toString("UTF-8")).getAsJsonObject();
    }

    /** Registers a user on the server (once per name) and keeps its session in UserPrefs. */
    public static String signIn(String name) throws Exception {
        String email = name.toLowerCase() + "@example.org";
        JsonObject reply = call("pp/api/user.php", "a", "register", "email", email, "passwd", "secret1",
                "account", name, "country", "FR", "type", "2");
        if (reply.getAsJsonObject("data").get("code").getAsInt() != 1) {
            reply = call("pp/api/user.php", "a", "login", "type", "2", "email", email, "passwd", "secret1");
        }
        JsonObject data = reply.getAsJsonObject("data");
        UserPrefs.setToken(reply.get("token").getAsString());
        UserPrefs.setUid(data.get("uid").getAsString());
        UserPrefs.setName(name);
        UserPrefs.setEmail(email);
        return data.get("uid").getAsString();
    }
}
