/*
 * Robolectric tests drive PostListActivity, the list of posts for one entrance, against the server
 * that the Jobs helpers reach. Posts are created through ReadPostDetailTest.post and a user is
 * signed in. open() then looks the entrance up by its tag and starts the activity with it. row()
 * forces layout until a given adapter position has a view holder. The tests scroll, pull to
 * refresh, click and check the activity's posts, the row views, the intents it starts and the
 * NameHolder sticky event that a card tap leaves behind.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.EntranceData;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.ui.post.PostImageActivity;
import net.oblevel.lein.ui.post.PostTextActivity;
import net.oblevel.lein.util.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** An entrance's list of posts (PostListActivity). */
@RunWith(RobolectricTestRunner.class)
public class ReadPostListTest {
    /**
     * A card tap leaves a NameHolder sticky event on the process-wide default EventBus (see the
     * check near the end of the first test), so all sticky events are removed after each test to
     * keep them out of the next one.
     */
    @After public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Finds the entrance by asking getEntrance (type 0) for its list and keeping the entry whose
     * "value" equals tag; if several match, the last wins, and if none match, a null entrance
     * still goes into the intent. The wait on page == 2 is the point the tests treat as the first
     * page having arrived.
     */
    static PostListActivity open(String tag) throws Exception {
        EntranceData entrance = null;
        for (JsonElement e : Jobs.call("pp/api/list.php", "a", "getEntrance", "type", "0")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (tag.equals(e.getAsJsonObject().get("value").getAsString())) {
                entrance = new Gson().fromJson(e, EntranceData.class);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostListActivity.class);
        intent.putExtra("position", 1);
        intent.putExtra("entranceData", entrance);
        PostListActivity activity = Robolectric.buildActivity(PostListActivity.class, intent).setup().get();
        Jobs.await("the posts", () -> activity.page == 2);
        return activity;
    }

    /**
     * RecyclerView only builds holders for laid-out positions, so each retry lays the list out
     * through ReadPostDetailTest.layout with 20000 before looking for the holder, then returns the
     * holder's itemView.
     */
    static View row(PostListActivity activity, int position) throws Exception {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView)
                activity.findViewById(R.id.recyclerview);
        Jobs.await("row " + position, () -> {
            ReadPostDetailTest.layout(list, 20000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * 21 posts fill the first page of 20 and leave one for paging; row 1 shows the newest ("tagged
     * 21"), so posts index 0 is drawn at row 1, one row below the top.
     */
    @Test public void listsRefreshesMoreLikesAndOpens() throws Exception {
        for (int i = 1; i <= 21; i++) {
            ReadPostDetailTest.post("ReadKim", "tagged " + i, "tag", "ReadTag");
        }
        Jobs.signIn("ReadLee");
        PostListActivity activity = open("ReadTag");
        assertEquals(20, activity.posts.size());
        assertEquals("tagged 21", ReadPostDetailTest.text(row(activity, 1), R.id.main_content));

        String newest = ReadPostDetailTest.post("ReadKim", "tagged 22", "tag", "ReadTag");
        // Signing in as ReadLee again makes the refresh and the like below run as the reader, not
        // as the author named in the post call.
        Jobs.signIn("ReadLee");
        ReadPostDetailTest.pull(activity.mySwipeRefreshLayout);
        // The refresh puts "tagged 22" at index 0; scrolling to the end then loads the rest, so 22
        // posts with the oldest, "tagged 1", at index 21.
        Jobs.await("the refresh", () -> "tagged 22".equals(activity.posts.get(0).getText()));
        ReadPostDetailTest.scrollToEnd((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recyclerview));
        Jobs.await("more posts", () -> activity.posts.size() == 22);
        assertEquals("tagged 1", activity.posts.get(21).getText());

        // Row 1 is posts index 0, the newest post, so its like shows up in the model, in the row
        // text and as is_good 1 in the server's detail for that pid.
        ReadPostDetailTest.click(row(activity, 1), R.id.main_good);
        Jobs.await("the like", () -> "1".equals(activity.posts.get(0).getGood()));
        assertEquals("1", ReadPostDetailTest.text(row(activity, 1), R.id.main_good));
        assertEquals(1, ReadPostDetailTest.detail(newest).getAsJsonObject("data")
                .getAsJsonObject("fullTable").get("is_good").getAsInt());

        ReadPostDetailTest.click(row(activity, 1), R.id.main_card);
        // The card tap starts PostDetailActivity and hands the post over as JSON in the sticky
        // NameHolder, whose pid must be the tapped newest post.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        FullTable handed = new Gson().fromJson(EventBus.getDefault().getStickyEvent(NameHolder.class).postJson,
                FullTable.class);
        assertEquals(newest, handed.getPid());
    }

    /**
     * With a session, the post button opens a popup whose text entry starts PostTextActivity and
     * whose picture entry leads, via a dialog and a camera result, to PostImageActivity; both
     * carry the entrance tag. With an empty uid, the button opens WelcomeActivity instead.
     */
    @Test public void postButtonAsksSignedInUsersOnly() throws Exception {
        ReadPostDetailTest.post("ReadMia", "tagged", "tag", "ReadPostTag");
        PostListActivity activity = open("ReadPostTag");
        activity.postBtn.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.post_text).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostTextActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("ReadPostTag", post.getStringExtra("tag"));

        // the picture entry: the camera's photo goes on to the picture screen, tag kept
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Runs the work queued on the main looper before the button is pressed a second time.
        shadowOf(Looper.getMainLooper()).idle();
        activity.postBtn.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.post_image).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, 0, 0);
        // Sends RESULT_OK with no data back for the activity the dialog's first item started, so
        // the .jpg path checked next must come from the activity itself, not from the result.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostImageActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.getStringExtra("path").endsWith(".jpg"));
        assertEquals("ReadPostTag", picture.getStringExtra("tag"));

        // An empty uid counts as signed out for the post button.
        UserPrefs.setUid("");
        activity.postBtn.performClick();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
