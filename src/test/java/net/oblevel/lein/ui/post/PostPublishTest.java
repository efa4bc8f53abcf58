/*
 * Checks that the text, picture and retry paths of publishing hand their input to the post
 * service, and that the server then holds it. Each test fills the post field and taps post through
 * post(), which returns the intent the screen started. publish() runs PostService on that intent,
 * waits for the sticky PostCallback and fetches the stored post by its pid. TwitterRecorder
 * shadows the Twitter client so the shared status can be checked by what it sends.
 */
package net.oblevel.lein.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.Realm.RealmUploadData;
import net.oblevel.lein.bean.retrofit.PostCallback;
import net.oblevel.lein.service.PostService;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.ui.main.MainNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.ForType;

/** Publishing a text (shared as chosen), a picture, and the uploads that failed. */
@RunWith(RobolectricTestRunner.class)
public class PostPublishTest {
    @Before
    public void setUp() throws Exception {
        // publish() waits for a sticky PostCallback, so one left over from an earlier test would
        // end that wait at once and point at the wrong post.
        EventBus.getDefault().removeAllStickyEvents();
        ShadowLooper.idleMainLooper();
        Jobs.server();
        Jobs.signIn("PostPublisher");
    }

    /** Runs the service on the intent the screen started and returns the post the server now holds. */
    private static JsonObject publish(Intent sent) throws Exception {
        Robolectric.buildService(PostService.class, sent).create().startCommand(0, 1);
        // Success and pid are read only after the service has posted its sticky callback.
        Jobs.await("the post", () -> EventBus.getDefault().getStickyEvent(PostCallback.class) != null);
        PostCallback done = EventBus.getDefault().getStickyEvent(PostCallback.class);
        assertTrue(done.isPostSuccess());
        return Jobs.call("pp/api/note.php", "a", "getPokerDetail", "pid", "" + done.getData().getPid())
                .getAsJsonObject("data").getAsJsonObject("fullTable");
    }

    private static Intent post(Activity screen, String text) {
        ((TextView) screen.findViewById(R.id.post_edit)).setText(text);
        // Runs the looper first, because taps are debounced until it runs, so an earlier tap could
        // otherwise swallow this one.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.post).performClick();
        // Null when the screen started no service, as publishText expects for blank text.
        return shadowOf(screen).getNextStartedService();
    }

    /** Keeps each status update the Twitter stand-in's service receives, with its client's session user name. */
    @Implements(TwitterApiClient.class)
    public static class TwitterRecorder {
        /**
         * Static, so it gathers updates from every shadowed client instance; nothing clears it.
         */
        static final List<String[]> updates = new ArrayList<>();
        @RealObject TwitterApiClient client;

        @ForType(TwitterApiClient.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            <T> T getService(Class<T> cls);

            @org.robolectric.util.reflector.Accessor("session")
            TwitterSession getSession();
        }

        @Implementation
        @SuppressWarnings("unchecked")
        protected <T> T getService(Class<T> cls) {
            T service = reflector(Direct.class, client).getService(cls);
            TwitterSession session = reflector(Direct.class, client).getSession();
            // Wraps the real service so every call on it is recorded and then forwarded, which
            // means the status still goes out as it would without the shadow.
            return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
                // args[0] is the status text and arguments 1 to 5 are kept as one string; with no
                // session the user name is recorded as null.
                updates.add(new String[]{"" + args[0], session == null ? null : session.getUserName(),
                        java.util.Arrays.asList(args).subList(1, 6).toString()});
                return method.invoke(service, args);
            });
        }
    }

    @Test
    @Config(shadows = TwitterRecorder.class)
    public void publishText() throws Exception {
        Activity screen = Robolectric.buildActivity(PostTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostTextActivity.class).putExtra("tag", "river")).setup().get();
        // Whitespace-only text starts no service; the toast and the screen staying open are the
        // only response.
        assertNull(post(screen, "   "));
        assertEquals("please input text", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper();
        // TwitterCore's session manager is shared, so the active session must be set before the
        // share toggle is tapped; the recorder later reports its user name "Signed".
        TwitterCore.getInstance().getSessionManager().setActiveSession(new TwitterSession(7, "Signed"));
        screen.findViewById(R.id.share_to_twitter).performClick();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.share_to_facebook).performClick();
        // The text mixes '%', '+' and a non-ASCII sign, and it must come back unchanged from both
        // the server and the Twitter status.
        String text = "checked the river again: 50% + 1 €";
        Intent sent = post(screen, text);
        // "3" is the text type here, against "2" for a picture below and "1" for a hand in
        // PostHandTest.
        assertEquals("3", sent.getStringExtra("type"));
        assertTrue(sent.getBooleanExtra("twitter", false));
        JsonObject held = publish(sent);
        assertEquals(text, held.get("text").getAsString());
        assertEquals("river", held.get("tag").getAsString());
        // then shared as chosen: Facebook answers through its error toast without a token, Twitter gets the status
        assertEquals("Insufficient permissions for sharing content via Api.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TwitterRecorder.updates.size());
        // Pattern.quote makes the '+' and '%' of the text match literally; the status is the text,
        // a fixed tag and a link carrying the post id.
        assertTrue(TwitterRecorder.updates.get(0)[0], TwitterRecorder.updates.get(0)[0].matches(
                java.util.regex.Pattern.quote(text) + " from@cardclub_app http\\S*id=\\d+&from=twitter"));
        assertEquals("Signed", TwitterRecorder.updates.get(0)[1]);
        // no reply, no place
        assertEquals("[null, true, null, null, null]", TwitterRecorder.updates.get(0)[2]);
        // Clears the shared session so that no later test starts signed in to Twitter.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    @Test
    public void publishPicture() throws Exception {
        // A real 8x6 JPEG gives the upload a file to send; the width and height extras match it.
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hand.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PostImageActivity.class)
                .putExtra("path", jpeg.getPath()).putExtra("width", "8").putExtra("height", "6");
        Activity screen = Robolectric.buildActivity(PostImageActivity.class, start).setup().get();
        // The padded text is stored as "my stack", so the spaces are trimmed on the way to the
        // server.
        Intent sent = post(screen, " my stack ");
        assertEquals("2", sent.getStringExtra("type"));
        JsonObject held = publish(sent);
        assertEquals("my stack", held.get("text").getAsString());
        JsonObject pic = held.getAsJsonObject("pic");
        assertEquals("8", pic.get("picWidth").getAsString());
        assertTrue(pic.get("high").getAsString().startsWith("http"));
    }

    @Test
    public void retryFailedUploads() throws Exception {
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        // A stored failed upload of type "3", as the feed's retry row would find it; its postTime
        // is the key used to check its removal.
        RealmUploadData failed = realm.createObject(RealmUploadData.class);
        failed.setPostTime("2020-01-02 03:04:05");
        failed.setType("3");
        failed.setText("sent again");
        // as the feed's retry row starts it
        JsonObject held = publish(new Intent(RuntimeEnvironment.getApplication(), PostService.class)
                .putExtra("isRePost", true));
        assertEquals("sent again", held.get("text").getAsString());
        // A successful repost deletes the stored row.
        assertNull(realm.where(RealmUploadData.class).equalTo("postTime", "2020-01-02 03:04:05").findFirst());
    }

    @Test
    public void clearTheUploadThatFailed() throws Exception {
        // The main screen is set up first so that its feed can show the post bar while the upload
        // runs.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The last MainNewFragment found supplies the feed; if there is none, feed stays null.
            feed = f instanceof MainNewFragment ? (RecyclerView) f.getView().findViewById(R.id.recycler_view) : feed;
        }
        // a picture that is gone by the time it uploads: the feed's post bar turns to its failed state
        Activity screen = Robolectric.buildActivity(PostImageActivity.class, new Intent(main, PostImageActivity.class)
                .putExtra("path", "/gone/hand.jpg").putExtra("width", "8").putExtra("height", "6")).setup().get();
        // The picture path points at no file, so the upload fails.
        Robolectric.buildService(PostService.class, post(screen, "lost picture")).create().startCommand(0, 1);
        // An effectively final copy of feed, which the lambda below needs.
        RecyclerView rows = feed;
        Jobs.await("the failed bar", () -> rows.findViewHolderForAdapterPosition(0) != null && rows
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_fail_layout).isShown());
        Realm realm = Realm.getInstance(main);
        // The failed post is kept in Realm with its text until it is cancelled.
        assertEquals("lost picture", realm.where(RealmUploadData.class).findFirst().getText());
        // Cancelling from the failed bar deletes every stored upload and takes the bar out of the
        // feed.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel_post_bt).performClick();
        assertEquals(0, realm.where(RealmUploadData.class).findAll().size());
        // 9: the post bar's row type
        assertTrue(rows.getAdapter().getItemViewType(0) != 9);
    }
}
