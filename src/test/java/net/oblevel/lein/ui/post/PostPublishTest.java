package net.oblevel.lein.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.Realm.RealmUploadData;
import net.oblevel.lein.bean.retrofit.PostCallback;
import net.oblevel.lein.service.PostService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Publishing a text, a picture, and the uploads that failed. */
@RunWith(RobolectricTestRunner.class)
public class PostPublishTest {
    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        ShadowLooper.idleMainLooper();
        Jobs.server();
        Jobs.signIn("PostPublisher");
    }

    /** Runs the service on the intent the screen started and returns the post the server now holds. */
    private static JsonObject publish(Intent sent) throws Exception {
        Robolectric.buildService(PostService.class, sent).create().startCommand(0, 1);
        Jobs.await("the post", () -> EventBus.getDefault().getStickyEvent(PostCallback.class) != null);
        PostCallback done = EventBus.getDefault().getStickyEvent(PostCallback.class);
        assertTrue(done.isPostSuccess());
        return Jobs.call("pp/api/note.php", "a", "getPokerDetail", "pid", "" + done.getData().getPid())
                .getAsJsonObject("data").getAsJsonObject("fullTable");
    }

    private static Intent post(Activity screen, String text) {
        ((TextView) screen.findViewById(R.id.post_edit)).setText(text);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.post).performClick();
        return shadowOf(screen).getNextStartedService();
    }

    @Test
    public void publishText() throws Exception {
        Activity screen = Robolectric.buildActivity(PostTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostTextActivity.class).putExtra("tag", "river")).setup().get();
        assertNull(post(screen, "   "));
        assertEquals("please input text", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.share_to_twitter).performClick();
        Intent sent = post(screen, "checked the river again");
        assertEquals("3", sent.getStringExtra("type"));
        assertTrue(sent.getBooleanExtra("twitter", false));
        JsonObject held = publish(sent);
        assertEquals("checked the river again", held.get("text").getAsString());
        assertEquals("river", held.get("tag").getAsString());
    }

    @Test
    public void publishPicture() throws Exception {
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hand.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PostImageActivity.class)
                .putExtra("path", jpeg.getPath()).putExtra("width", "8").putExtra("height", "6");
        Activity screen = Robolectric.buildActivity(PostImageActivity.class, start).setup().get();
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
        RealmUploadData failed = realm.createObject(RealmUploadData.class);
        failed.setPostTime("2020-01-02 03:04:05");
        failed.setType("3");
        failed.setText("sent again");
        // as the feed's retry row starts it
        JsonObject held = publish(new Intent(RuntimeEnvironment.getApplication(), PostService.class)
                .putExtra("isRePost", true));
        assertEquals("sent again", held.get("text").getAsString());
        assertNull(realm.where(RealmUploadData.class).equalTo("postTime", "2020-01-02 03:04:05").findFirst());
    }
}
