package net.oblevel.lein;

import butterknife.internal.DebouncingOnClickListener;

import com.android.volley.RequestQueue;
import com.facebook.FacebookSdk;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

import net.oblevel.lein.util.requestutil.ApiRequest;

/**
 * The app as the tests run it, made anew for each test: the Facebook SDK's background tasks
 * (settings fetched from its servers) are kept, not run, since the tests have no network; and
 * what the app keeps in statics across tests starts clean: a reply an earlier test left on the
 * main looper never arrives, so its request would hold Volley's later requests to that url, and
 * the re-enabling of debounced taps would never run.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        FacebookSdk.setExecutor(task -> { });
        try {
            Field queue = ApiRequest.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            if (queue.get(null) != null) {
                ((RequestQueue) queue.get(null)).stop();
                queue.set(null, null);
            }
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        EventBus.getDefault().removeAllStickyEvents();
        super.onCreate();
    }
}
