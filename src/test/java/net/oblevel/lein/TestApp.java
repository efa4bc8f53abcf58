package net.oblevel.lein;

import com.facebook.FacebookSdk;

/**
 * The app as the tests run it: the Facebook SDK's background tasks (settings fetched from its
 * servers) are kept, not run, since the tests have no network.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        FacebookSdk.setExecutor(task -> { });
        super.onCreate();
    }
}
