/*
 * Tests the comment and poker message screens, each started with the intent that a MainActivity
 * drawer entry sends (fromDrawer). Data is built on the test server by signing in as different
 * users and calling the note and friend APIs. The tests check paging and reply rows, that taps
 * open the post, and the placeholder rows shown for an empty inbox and for a server that cannot be
 * reached.
 */
package net.oblevel.lein.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.ui.PeopleJobs;
import net.oblevel.lein.ui.PostDetailActivity;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The message screens, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class PeopleMessagesTest {
    /**
     * Builds a fresh MainActivity under the current session, clicks the drawer entry and returns
     * the intent it started, so a null comes back if the click starts nothing.
     */
    private static Intent fromDrawer(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * MsgB leaves 25 comments and a reply to MsgA's own note; MsgA's inbox counts 26: first page
     * 20 newest first, "thanks" at 0 with its quoted note "@ MsgA: my note", "nice 25" at 1 with
     * no reply block, and after paging "nice 1" at 25.
     */
    @Test
    public void commentsOnMyPostArePagedAndOpenThePost() throws Exception {
        Jobs.server();
        Jobs.signIn("MsgA");
        String pid = PeopleJobs.post(UserPrefs.getToken(), "msgA hand");
        Jobs.signIn("MsgB");
        for (int i = 1; i <= 25; i++) {
            Jobs.call("pp/api/note.php", "a", "addComment", "pid", pid, "text", "nice " + i,
                    "token", UserPrefs.getToken());
        }
        Jobs.signIn("MsgA");
        String nid = Jobs.call("pp/api/note.php", "a", "addComment", "pid", pid, "text", "my note",
                "token", UserPrefs.getToken()).getAsJsonObject("data").get("nid").getAsString();
        Jobs.signIn("MsgB");
        Jobs.call("pp/api/note.php", "a", "addComment", "pid", pid, "text", "thanks", "to_nid", nid,
                "token", UserPrefs.getToken());
        Jobs.signIn("MsgA");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                fromDrawer(R.id.message_comment_layout)).setup().get();
        Jobs.await("comments", () -> messages.messageItems.size() == 20);
        TextView author = (TextView) PeopleJobs.row(messages.recyclerView, 0, R.id.message_author);
        assertEquals("MsgB", author.getText().toString());
        assertEquals("thanks", ((TextView) PeopleJobs.row(messages.recyclerView, 0, R.id.message_content))
                .getText().toString());
        assertEquals("@ MsgA: my note", ((TextView) PeopleJobs.row(messages.recyclerView, 0,
                R.id.message_reply_content)).getText().toString());
        assertEquals("nice 25", ((TextView) PeopleJobs.row(messages.recyclerView, 1, R.id.message_content))
                .getText().toString());
        assertEquals(View.GONE, PeopleJobs.row(messages.recyclerView, 1, R.id.message_reply_layout)
                .getVisibility());
        // Asking for row 17 lays the list out that far toward the end of the first 20 items, which
        // loads the next page.
        PeopleJobs.row(messages.recyclerView, 17, 0);
        Jobs.await("more comments", () -> messages.messageItems.size() == 26);
        assertEquals("nice 1", messages.messageItems.get(25).getNote().get(0).getText());

        PeopleJobs.row(messages.recyclerView, 0, R.id.message_item).performClick();
        assertEquals(PostDetailActivity.class.getName(),
                shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(EventBus.getDefault().getStickyEvent(NameHolder.class).postJson.contains("msgA hand"));
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * PmsgA befriends PmsgB, who posts 25 hands. The first page shows the newest 20 oldest first
     * ("pmsg hand 6" at 0, "pmsg hand 25" at 19). A pull adds the older 5 above, so "pmsg hand 1"
     * moves to index 0 and the newest sits at 24, whose url opens its post by pid.
     */
    @Test
    public void pokerMessagesShowOlderPagesAboveAndOpenThePost() throws Exception {
        Jobs.server();
        String b = Jobs.signIn("PmsgB");
        String tokenB = UserPrefs.getToken();
        Jobs.signIn("PmsgA");
        Jobs.call("pp/api/friend.php", "a", "add", "fid", b, "token", UserPrefs.getToken());
        List<String> pids = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            pids.add(PeopleJobs.post(tokenB, "pmsg hand " + i));
        }
        PokerMessageActivity messages = Robolectric.buildActivity(PokerMessageActivity.class,
                fromDrawer(R.id.daily_specials_layout)).setup().get();
        Jobs.await("messages", () -> messages.pokerMessages.size() == 20);
        assertEquals("pmsg hand 6", messages.pokerMessages.get(0).getText());
        assertEquals("pmsg hand 25", messages.pokerMessages.get(19).getText());
        PeopleJobs.pull(messages.mSwipeRefreshLayout);
        Jobs.await("older messages", () -> messages.pokerMessages.size() == 25);
        assertEquals("pmsg hand 1", messages.pokerMessages.get(0).getText());
        assertEquals("PmsgB", ((TextView) PeopleJobs.row(messages.recyclerView, 24, R.id.message_title))
                .getText().toString());

        PeopleJobs.row(messages.recyclerView, 24, R.id.message_url).performClick();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(pids.get(24), detail.getStringExtra("pid"));
    }

    /**
     * An empty inbox shows one placeholder row with no_message on both screens. With lein.server
     * pointing at a local port 1, the request fails, so a network_exception toast appears and the
     * row reads no_network.
     */
    @Test
    public void emptyInboxesSayNoMessagesAndAFailureSaysNoNetwork() throws Exception {
        Jobs.server();
        Jobs.signIn("MsgNobody");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        MessageActivity comments = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        // Waits for a first item whose view type is not 0, which the test takes as the placeholder
        // row.
        Jobs.await("no comments",
                () -> comments.adapter.getItemCount() > 0 && comments.adapter.getItemViewType(0) != 0);
        String noMessage = comments.getString(R.string.no_message);
        assertEquals(noMessage, ((TextView) PeopleJobs.row(comments.recyclerView, 0, R.id.tv_no_data))
                .getText().toString());
        // The same intent is reused, retargeted with setClass, so both screens start under the
        // same session.
        PokerMessageActivity daily = Robolectric.buildActivity(PokerMessageActivity.class,
                intent.setClass(comments, PokerMessageActivity.class)).setup().get();
        Jobs.await("no messages",
                () -> daily.adapter.getItemCount() > 0 && daily.adapter.getItemViewType(0) != 0);
        assertEquals(noMessage, ((TextView) PeopleJobs.row(daily.recyclerView, 0, R.id.tv_no_data))
                .getText().toString());

        System.setProperty("lein.server", "http://127.0.0.1:1/");
        try {
            MessageActivity offline = Robolectric.buildActivity(MessageActivity.class,
                    intent.setClass(comments, MessageActivity.class)).setup().get();
            Jobs.await("the failure", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(offline.getString(R.string.network_exception), ShadowToast.getTextOfLatestToast());
            assertEquals(offline.getString(R.string.no_network), ((TextView) PeopleJobs.row(
                    offline.recyclerView, 0, R.id.tv_no_data)).getText().toString());
        } finally {
            // Calls Jobs.server() again even when the checks fail, the same call each test makes
            // before using the server.
            Jobs.server();
        }
    }
}
