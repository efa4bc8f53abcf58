/*
 * Exercises PostDetailActivity and ImageDetailActivity against the test server that Jobs starts.
 * Static helpers seed posts and comments through the note API and read the server's own copy of a
 * post with detail. They open the screen either as a feed card does, by posting the post's
 * fullTable JSON as a sticky NameHolder, or by pid in the intent, and wait until the screen's page
 * counter reaches 2. row lays the list out tall and waits for a position's view holder, so tests
 * can read the header at position 0 and comments from 1. tearDown clears sticky events and resets
 * the language to en, so no NameHolder, TextRef or locale leaks into the next test.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.adapter.CommentListAdapter;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.event.PokerUpdateEvent;
import net.oblevel.lein.event.TextRef;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ServerUrls;
import net.oblevel.lein.view.BitmapSurface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Reading a post: its detail, comments, likes, delete and share. */
@RunWith(RobolectricTestRunner.class)
public class ReadPostDetailTest {
    /**
     * Collects every PokerUpdateEvent it receives while registered with the default EventBus;
     * greenrobot EventBus 2 finds handlers by the onEvent method name, so a rename would stop
     * delivery.
     */
    public static class Updates {
        public final List<PokerUpdateEvent> got = new ArrayList<>();

        public void onEvent(PokerUpdateEvent event) {
            got.add(event);
        }
    }

    /**
     * Runs after every test, even a failed one, so a sticky NameHolder or TextRef or the zh-CN
     * language never reaches the next test.
     */
    @After public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        UserPrefs.setLanguage("en");
    }

    /** A post by author (then signed in as author), with its pid: a text post unless more says. */
    static String post(String author, String text, String... more) throws Exception {
        // Signing in here leaves author's token in UserPrefs, so later comment and detail calls
        // act as author until another signIn.
        Jobs.server();
        Jobs.signIn(author);
        // Four fixed key-value pairs fill 8 slots and more is appended in key, value order. For
        // example, type, 1, table, json makes 12 entries.
        String[] kv = new String[8 + more.length];
        System.arraycopy(new String[] {"a", "addPoker", "token", UserPrefs.getToken(), "text", text, "type", "3"}, 0, kv, 0, 8);
        System.arraycopy(more, 0, kv, 8, more.length);
        return Jobs.call("pp/api/note.php", kv).getAsJsonObject("data").get("pid").getAsString();
    }

    static String comment(String pid, String text) throws Exception {
        // Comments as whoever is signed in at the time of the call and returns the nid the server
        // gives the comment, which reply tests compare with to_nid.
        return Jobs.call("pp/api/note.php", "a", "addComment", "token", UserPrefs.getToken(), "pid", pid,
                "text", text).getAsJsonObject("data").get("nid").getAsString();
    }

    /** The post and its comments (oldest first) as the server holds them for the signed-in user. */
    static JsonObject detail(String pid) throws Exception {
        // The token lets flags such as likes follow the signed-in user. Tests read data.fullTable
        // and data.note from the reply, and ret, which is 1 while the post exists and 0 after
        // deletion.
        return Jobs.call("pp/api/note.php", "a", "getPokerDetail", "pid", pid, "order", "1",
                "token", UserPrefs.getToken());
    }

    /** Opens the detail as the feed's card tap does. */
    static PostDetailActivity openFromCard(String pid, boolean reply) throws Exception {
        // The sticky event is posted before the activity is built, so the screen finds it waiting.
        // With reply set, the isReplyPost extra makes the screen focus the comment box.
        EventBus.getDefault().postSticky(new NameHolder(detail(pid).getAsJsonObject("data")
                .get("fullTable").toString()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        if (reply) {
            intent.putExtra("isReplyPost", true);
        }
        return open(intent);
    }

    static PostDetailActivity open(Intent intent) throws Exception {
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        // Waiting for page to reach 2 means callers can read comments straight away;
        // refreshesAndLoadsMore asserts 20 comments right after opening.
        Jobs.await("the comments", () -> activity.page == 2);
        return activity;
    }

    static View row(PostDetailActivity activity, int position) throws Exception {
        RecyclerView list = activity.mRecyclerView;
        // Each poll lays the list out 5000 pixels tall, so rows far down get view holders; polling
        // repeats until data and layout have caught up with the position.
        Jobs.await("row " + position, () -> {
            layout(list, 5000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Width is fixed at 1080 with an exact height. Callers pass 5000 to show many rows, 400 for a
     * short viewport that still scrolls, and 720 for the picture screen.
     */
    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void click(View row, int id) {
        // performClick returns false when no click listener ran, so the assert fails on a view
        // whose click is not wired.
        assertTrue(row.findViewById(id).performClick());
    }

    /** Pulls the list down: the refresh listener the screen gave its layout. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Calls the refresh listener read from the support library's private mListener field,
        // skipping any touch simulation; a rename of that field would break every pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Scrolls a short list down to its end, a few pixels at a time. */
    static void scrollToEnd(RecyclerView list) {
        // A 400-pixel height leaves the list scrollable; it then moves 10 pixels per step until
        // canScrollVertically(1) reports no more room downward.
        layout(list, 400);
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 10);
        }
    }

    @Test public void opensFromCardByPidAndForReply() throws Exception {
        // ReadAnn posts and comments first, then ReadBob comments. Newest first, the list shows
        // second word at position 1 and first word at 2, and the header counts 2 replies.
        String pid = post("ReadAnn", "ann's hand");
        comment(pid, "first word");
        Jobs.signIn("ReadBob");
        comment(pid, "second word");

        PostDetailActivity fromCard = openFromCard(pid, false);
        View header = row(fromCard, 0);
        assertEquals("ReadAnn", text(header, R.id.user_name));
        assertEquals("ann's hand", text(header, R.id.content));
        assertEquals("2", text(header, R.id.reply));
        assertEquals("second word", text(row(fromCard, 1), R.id.comment_content));
        assertEquals("first word", text(row(fromCard, 2), R.id.comment_content));

        // A type 1 post carries a table, which must make the poker preview visible while its text
        // still shows in the header.
        String hand = post("ReadAnn", "ann's table", "type", "1", "table", "{\"type\":1,\"pokers\":{\"community\":[1,2,3],"
                + "\"pocket\":[[0,4,5],[1,6,7]]},\"actions\":[[[0,1,2],[1,2,0]]],\"depths\":[[0,100],[1,100]]}");
        PostDetailActivity table = openFromCard(hand, false);
        assertEquals(View.VISIBLE, table.pokerPreview.getVisibility());
        assertEquals("ann's table", text(row(table, 0), R.id.content));

        // Opening with only the pid extra must show the same post and comments as the card path.
        Intent byPid = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        byPid.putExtra("pid", pid);
        PostDetailActivity opened = open(byPid);
        assertEquals("ann's hand", text(row(opened, 0), R.id.content));
        assertEquals("first word", text(row(opened, 2), R.id.comment_content));

        PostDetailActivity forReply = openFromCard(pid, true);
        // With isReplyPost the comment box takes focus and its hint names the post's author.
        Jobs.await("the comment box", () -> forReply.mCommentInput.hasFocus());
        assertEquals("@ ReadAnn: ", forReply.mCommentInput.getHint().toString());
    }

    /** Comments that arrive before their post show under a loading row in the post's place. */
    @Test public void showsCommentsBeforeTheirPost() throws Exception {
        String pid = post("ReadOla", "late post");
        comment(pid, "early word");
        PostDetailActivity activity = openFromCard(pid, false);
        // A fresh adapter is built with null for its second argument and given only
        // activity.comments. Row 1 must still render the comment.
        CommentListAdapter early = new CommentListAdapter(activity, null, 1080, 1920);
        early.setData(activity.comments);
        activity.mRecyclerView.setAdapter(early);
        assertEquals("early word", text(row(activity, 1), R.id.comment_content));
    }

    @Test public void refreshesAndLoadsMore() throws Exception {
        String pid = post("ReadCid", "many words");
        for (int i = 1; i <= 22; i++) {
            comment(pid, "word " + i);
        }
        PostDetailActivity activity = openFromCard(pid, false);
        // There are 22 comments but a page holds 20, newest first: word 22 is at row 1 and words 1
        // and 2 are not yet loaded.
        assertEquals(20, activity.comments.size());
        assertEquals("word 22", text(row(activity, 1), R.id.comment_content));

        comment(pid, "word 23");
        // The pull brings only word 23, at the top, so the count is 21.
        pull(activity.mSwipeRefreshLayout);
        Jobs.await("the newer comment", () -> activity.comments.size() == 21);
        assertEquals("word 23", text(row(activity, 1), R.id.comment_content));

        // Reaching the end fetches words 2 and 1, making 23. Row 23, the last after the header, is
        // word 1.
        scrollToEnd(activity.mRecyclerView);
        Jobs.await("the older comments", () -> activity.comments.size() == 23);
        assertEquals("word 1", text(row(activity, 23), R.id.comment_content));
    }

    /** Scrolling to the end of a long post with no comments asks for no older ones and breaks nothing. */
    @Test public void scrollsPostWithoutComments() throws Exception {
        // The run of blank lines makes the header taller than the 400-pixel viewport, so
        // scrollToEnd really scrolls.
        String pid = post("ReadLou", "a long story\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\nthe end");
        PostDetailActivity activity = openFromCard(pid, false);
        scrollToEnd(activity.mRecyclerView);

        Jobs.signIn("ReadMia");
        // A comment added after the scroll must still arrive by pull, with the list going from 0
        // to 1 comments.
        comment(pid, "first at last");
        pull(activity.mSwipeRefreshLayout);
        Jobs.await("the comment", () -> activity.comments.size() == 1);
        assertEquals("first at last", text(row(activity, 1), R.id.comment_content));
    }

    @Test public void commentsAndReplies() throws Exception {
        String pid = post("ReadDan", "talk to me");
        Jobs.signIn("ReadEve");
        String eves = comment(pid, "eve was here");
        Jobs.signIn("ReadDan");
        PostDetailActivity activity = openFromCard(pid, false);

        // Dan's comment goes through the screen's own input and button. The server then holds it
        // second with to_nid 0, it shows at row 2 after eve's, and the input is emptied.
        activity.mCommentInput.setText("dan answers");
        assertTrue(activity.mCommentBtn.performClick());
        Jobs.await("the new comment", () -> activity.comments.size() == 2);
        JsonArray held = detail(pid).getAsJsonObject("data").getAsJsonArray("note");
        assertEquals("dan answers", held.get(1).getAsJsonObject().get("text").getAsString());
        assertEquals("0", held.get(1).getAsJsonObject().get("to_nid").getAsString());
        assertEquals("dan answers", text(row(activity, 2), R.id.comment_content));
        assertEquals("", activity.mCommentInput.getText().toString());
        // The screen's fullTable reply count must reach 2 and the header row must show it.
        Jobs.await("the reply count", () -> "2".equals(activity.fullTable.getReplies()));
        assertEquals("2", text(row(activity, 0), R.id.reply));

        // Tapping eve's comment row aims the reply at her. The sent reply stores eve's nid as
        // to_nid and shows with the @ ReadEve: prefix.
        click(row(activity, 1), R.id.comment_container);
        assertEquals("@ ReadEve: ", activity.mCommentInput.getHint().toString());
        activity.mCommentInput.setText("to eve");
        activity.mCommentBtn.performClick();
        Jobs.await("the reply", () -> activity.comments.size() == 3);
        held = detail(pid).getAsJsonObject("data").getAsJsonArray("note");
        assertEquals(eves, held.get(2).getAsJsonObject().get("to_nid").getAsString());
        assertEquals("@ ReadEve: to eve", text(row(activity, 3), R.id.comment_content));

        // Tapping the header's reply count aims the next comment back at the post's author.
        click(row(activity, 0), R.id.reply);
        assertEquals("@ ReadDan: ", activity.mCommentInput.getHint().toString());

        // After one's own comment the list is oldest first; a pull brings the others' newer ones.
        Jobs.signIn("ReadEve");
        comment(pid, "eve again");
        Jobs.signIn("ReadDan");
        pull(activity.mSwipeRefreshLayout);
        Jobs.await("the newer comment", () -> activity.comments.size() == 4);
        assertEquals("eve again", text(row(activity, 1), R.id.comment_content));
        // A second pull with nothing new: the wait is on page, and the count must stay at 4, so
        // the last comment is not added twice.
        pull(activity.mSwipeRefreshLayout);
        Jobs.await("nothing newer", () -> activity.page > 1);
        assertEquals(4, activity.comments.size());
    }

    /** A hand's replay, on a surface of the test's own: the blinds, SB calls, BB checks. */
    @Config(shadows = BitmapSurface.Texts.class)
    @Test public void replaysTheHand() throws Exception {
        String hand = post("ReadRay", "heads up", "type", "1", "table", "{\"type\":3,\"pokers\":{\"community\":"
                + "[1,2,3,4,5],\"pocket\":[[0,10,11],[1,12,13]]},\"actions\":[[[0,-1,25],[1,-1,50],[0,6,50],"
                + "[1,2,50]]],\"depths\":[[0,1000],[1,1000]]}");
        // The surface draws the preview into a 360 by 240 bitmap under the BitmapSurface.Texts
        // shadow. count and last are read after stop, so the asserted frames no longer change.
        BitmapSurface surface = new BitmapSurface(openFromCard(hand, false).pokerPreview, 360, 240);
        surface.play();
        // Stopping right after this wait keeps the frames checked below from running on into later
        // actions.
        Jobs.await("the big blind's turn", () -> surface.count(1, 1) >= 3);
        surface.stop();
        // each of the four cards travels from the middle to its seat over several frames
        assertTrue(surface.count(0, 4) > 4 * 5);
        // the small blind's call has replaced its blind
        List<String> labels = surface.last().texts;
        // Passing labels as the message prints every text drawn in the last frame if the check
        // fails.
        assertTrue(labels.toString(), labels.contains("CALL") && !labels.contains("25"));
    }

    /** The pot counts a bet made on the turn: blinds 25 and 50, nothing on the flop, a bet of 100. */
    @Config(shadows = BitmapSurface.Texts.class)
    @Test public void potCountsTurnBet() throws Exception {
        String hand = post("ReadPat", "turn bet", "type", "1", "table", "{\"type\":3,\"pokers\":{\"community\":"
                + "[1,2,3,4,5],\"pocket\":[[0,10,11],[1,12,13]]},\"actions\":[[[0,-1,25],[1,-1,50]],"
                + "[],[[0,3,100]]],\"depths\":[[0,1000],[1,1000]]}");
        BitmapSurface surface = new BitmapSurface(openFromCard(hand, false).pokerPreview, 360, 240);
        surface.play();
        // Waiting for the river as well as the turn means the turn's bet has been drawn before the
        // last frame is read.
        Jobs.await("the turn", () -> surface.count(5, 0) >= 1);
        Jobs.await("the river", () -> surface.count(6, 0) >= 1);
        surface.stop();
        // 25 + 50 from the blinds, 0 on the flop and 100 on the turn make Pot 175.
        assertTrue(surface.last().texts.toString(), surface.last().texts.contains("Pot 175"));
    }

    @Test public void likesPostAndComment() throws Exception {
        String pid = post("ReadFay", "like me");
        comment(pid, "like this too");
        Jobs.signIn("ReadGus");
        PostDetailActivity activity = openFromCard(pid, false);
        // Updates records the PokerUpdateEvent each like posts, checked for pid and isGood. The
        // finally unregisters it even if an assertion fails, so it never stays on the default bus.
        Updates updates = new Updates();
        EventBus.getDefault().register(updates);
        try {
            click(row(activity, 0), R.id.praise);
            Jobs.await("the like", () -> updates.got.size() == 1);
            assertEquals("1", text(row(activity, 0), R.id.praise));
            assertEquals(pid, updates.got.get(0).pid);
            assertEquals(1, updates.got.get(0).isGood);
            JsonObject held = detail(pid).getAsJsonObject("data");
            // The server's own count must match the screen: fullTable.good is 1 after the like and
            // 0 after the unlike.
            assertEquals("1", held.getAsJsonObject("fullTable").get("good").getAsString());

            click(row(activity, 0), R.id.praise);
            Jobs.await("the unlike", () -> updates.got.size() == 2);
            assertEquals("0", text(row(activity, 0), R.id.praise));
            assertEquals("0", detail(pid).getAsJsonObject("data").getAsJsonObject("fullTable")
                    .get("good").getAsString());
        } finally {
            EventBus.getDefault().unregister(updates);
        }

        // The first comment is comments.get(0) but row 1, since the header takes row 0. Its like
        // is checked on the model, the row and the server note.
        click(row(activity, 1), R.id.comment_like);
        Jobs.await("the comment's like", () -> "1".equals(activity.comments.get(0).getGood()));
        assertEquals("1", text(row(activity, 1), R.id.comment_like));
        assertEquals("1", detail(pid).getAsJsonObject("data").getAsJsonArray("note").get(0)
                .getAsJsonObject().get("good").getAsString());
    }

    @Test public void deletesOwnPostOnly() throws Exception {
        String pid = post("ReadHal", "delete me", "tag", "ReadDelTag");
        // A tag list is opened first so the test can check that the deletion reaches a screen that
        // is already open.
        PostListActivity list = ReadPostListTest.open("ReadDelTag");
        assertEquals(1, list.posts.size());
        Jobs.signIn("ReadIda");
        // Signed in as someone else, the header keeps delete_post hidden.
        assertEquals(View.GONE, row(openFromCard(pid, false), 0).findViewById(R.id.delete_post).getVisibility());

        Jobs.signIn("ReadHal");
        PostDetailActivity activity = openFromCard(pid, false);
        View header = row(activity, 0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.delete_post).getVisibility());
        click(header, R.id.delete_post);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, detail(pid).get("ret").getAsInt());
        click(header, R.id.delete_post);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming must close the screen, make ret 0, leave a sticky TextRef with the pid and
        // empty the tag list; tearDown removes the TextRef.
        Jobs.await("the screen to close", activity::isFinishing);
        assertEquals(0, detail(pid).get("ret").getAsInt());
        assertEquals(pid, EventBus.getDefault().getStickyEvent(TextRef.class).pid);
        Jobs.await("the list to drop it", list.posts::isEmpty);
    }

    @Test public void sharesByButtonAndMenu() throws Exception {
        String pid = picturePost("ReadJon", "share me");
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package named com.whatsapp in the shadow package manager gives the share
        // intent an app to target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        PostDetailActivity activity = openFromCard(pid, false);

        assertEquals(View.VISIBLE, activity.mFabShare.getVisibility());
        activity.mFabShare.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.whatsapp).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // In English the share text joins the post text and the invite link with a spaced dash,
        // and the popup closes after the tap.
        assertEquals("share me - " + new ServerUrls().inviteUrl + pid, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(popup.isShowing());

        // A text post has no picture to hold the button: the menu item shares it.
        String text = post("ReadJon", "share my words");
        // Under zh-CN the same popup button is labelled with sina_weibo. The text is joined with a
        // single space, and the intent carries an appKey.
        UserPrefs.setLanguage("zh-CN");
        PostDetailActivity zh = openFromCard(text, false);
        // A text post keeps the floating share button hidden and shows the share menu item
        // instead.
        assertEquals(View.GONE, zh.mFabShare.getVisibility());
        assertTrue(zh.shareMenuItem.isVisible());
        assertTrue(shadowOf(zh).clickMenuItem(R.id.action_share));
        View weibo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.whatsapp);
        assertEquals(zh.getString(R.string.sina_weibo), ((TextView) weibo).getText().toString());
        weibo.performClick();
        sent = shadowOf(zh).getNextStartedActivity();
        assertEquals("share my words " + new ServerUrls().inviteUrl + text, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(sent.getStringExtra("appKey"));
    }

    /** A picture post whose thumbnail is gone from the server still goes to Weibo, with the default picture. */
    @Test public void sharesPictureWithoutThumbnailToWeibo() throws Exception {
        String server = Jobs.server();
        String pid = post("ReadNed", "lost picture", "type", "2", "pic", "{\"low\":\"" + server + "pic/998.jpg\","
                + "\"high\":\"" + server + "pic/999.jpg\",\"picWidth\":\"48\",\"picHeight\":\"32\"}");
        UserPrefs.setLanguage("zh-CN");
        PostDetailActivity activity = openFromCard(pid, false);
        activity.mFabShare.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.whatsapp).performClick();
        Intent[] sent = new Intent[1];
        // A one-element array lets the lambda keep the intent it popped. The start is polled
        // because it need not be queued by the time the tap returns.
        Jobs.await("the share", () -> (sent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("lost picture " + new ServerUrls().inviteUrl + pid, sent[0].getStringExtra(Intent.EXTRA_TEXT));
        // Non-null imageData shows a picture is attached even though the thumbnail could not be
        // fetched.
        assertNotNull(sent[0].getByteArrayExtra("imageData"));
    }

    static String picturePost(String author, String text) throws Exception {
        String server = Jobs.server();
        return post(author, text, "type", "2", "pic", "{\"low\":\"" + server + "img/low.png\",\"high\":\""
                + server + "img/high.png\",\"picWidth\":\"48\",\"picHeight\":\"32\"}");
    }

    @Test public void showsPictureFullSize() throws Exception {
        String server = Jobs.server();
        String pid = picturePost("ReadKay", "look");
        PostDetailActivity activity = openFromCard(pid, false);
        assertEquals(View.VISIBLE, activity.detailImage.getVisibility());
        // performClick runs only once the drawable is set, so the tap that opens the full picture
        // happens after loading.
        Jobs.await("the picture", () -> activity.detailImage.getDrawable() != null
                && activity.detailImage.performClick());
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(server + "img/high.png", full.getStringExtra("highImagePath"));
        assertEquals(server + "img/low.png", full.getStringExtra("lowImagePath"));

        ImageDetailActivity image = Robolectric.buildActivity(ImageDetailActivity.class, full).setup().get();
        Jobs.await("the full picture", () -> image.loadProgressBar.getVisibility() == View.GONE);
        layout(image.imageView, 720);
        long now = SystemClock.uptimeMillis();
        // Action 0 is ACTION_DOWN and action 1 ACTION_UP, 50 ms apart at 540, 360, the centre of
        // the 1080 by 720 view. Idling the looper a second lets tap handling run, and the screen
        // must finish.
        image.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, 0, 540, 360, 0));
        image.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, 1, 540, 360, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(image.isFinishing());
    }

    /** While the full picture is still on its way (a server slow to answer), the small one shows. */
    @Test public void showsSmallPictureWhileFullOneLoads() throws Exception {
        String server = Jobs.server();
        // The ServerSocket binds a free port but never answers, so the full picture's request
        // stays pending; try-with-resources closes it when the check ends.
        try (ServerSocket slow = new ServerSocket(0)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class)
                    .putExtra("lowImagePath", server + "img/low.png")
                    .putExtra("highImagePath", "http://127.0.0.1:" + slow.getLocalPort() + "/high.png");
            ImageDetailActivity image = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
            Jobs.await("the small picture", () -> image.imageView.getDrawable() != null);
            // The progress bar stays visible because the full picture never arrives, while the
            // small one is already drawn.
            assertEquals(View.VISIBLE, image.loadProgressBar.getVisibility());
        }
    }
}
