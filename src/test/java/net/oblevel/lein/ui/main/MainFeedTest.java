/*
 * Tests the feed fragment inside MainActivity against the test server. post() creates a post of a
 * given type with a picture JSON and the tag "feedtag" and returns its pid. feed() finds the
 * MainNewFragment among the activity's fragments, and row() scrolls to a post's row, offset by one
 * for the entrance header at adapter position 0. The tests check newest-first order, the view type
 * per post type, the entrance grid, refresh, paging without duplicates, like and unlike, the
 * screens a tap opens, and the upload bar that a sticky event puts on top.
 */
package net.oblevel.lein.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.ui.PersonalInformationActivity;
import net.oblevel.lein.ui.PostDetailActivity;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main feed: rows from the server newest first, refresh, more, likes, taps, upload bar. */
@RunWith(RobolectricTestRunner.class)
public class MainFeedTest {
  /**
   * The picture JSON points at img/<text>.png on the test server, with width 48 and height 32
   * given as strings; the returned pid is what the tests compare against the feed.
   */
  private static String post(String token, String type, String text) throws Exception {
    String pic = "{\"low\":\"" + Jobs.server() + "img/" + text + ".png\",\"picWidth\":\"48\",\"picHeight\":\"32\"}";
    return Jobs.call("pp/api/note.php", "a", "addPoker", "token", token, "type", type, "text", text,
        "tag", "feedtag", "pic", pic).getAsJsonObject("data").get("pid").getAsString();
  }

  /**
   * Fails the test with an AssertionError when the activity holds no MainNewFragment.
   */
  private static MainNewFragment feed(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof MainNewFragment) {
        return (MainNewFragment) f;
      }
    }
    throw new AssertionError("no feed");
  }

  /** The row view showing post i (the entrance header is row 0). */
  private static RecyclerView.ViewHolder row(MainNewFragment f, int i) {
    // Post i lives at adapter position i + 1 because position 0 is the entrance header, so row(f,
    // -1) gives the header. Idling the main looper lets the scroll lay out and bind the holder
    // before it is looked up; it is null if that position was not laid out.
    f.recyclerView.scrollToPosition(i + 1);
    shadowOf(Looper.getMainLooper()).idle();
    return f.recyclerView.findViewHolderForAdapterPosition(i + 1);
  }

  @Test public void feedShowsPostsNewestFirstAndRefreshes() throws Exception {
    Jobs.server();
    Jobs.signIn("FeedAuthor");
    String author = UserPrefs.getToken();
    String table = post(author, "1", "feedTable");
    String pic = post(author, "2", "feedPicture");
    String text = post(author, "3", "feedText");
    Jobs.signIn("FeedReader");
    MainNewFragment f = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
    // At least three, because only the first three are checked: the posts this test made last,
    // newest first (text, picture, table).
    Jobs.await("the feed", () -> f.posts.size() >= 3);
    assertEquals(text, f.posts.get(0).getPid());
    assertEquals(pic, f.posts.get(1).getPid());
    assertEquals(table, f.posts.get(2).getPid());
    assertEquals("feedText", ((TextView) row(f, 0).itemView.findViewById(R.id.main_content)).getText().toString());
    // For these posts the row's view type equals the post type given to post(): text 3, picture 2,
    // table 1.
    assertEquals(3, row(f, 0).getItemViewType());
    assertEquals(2, row(f, 1).getItemViewType());
    assertEquals(1, row(f, 2).getItemViewType());
    // Each grid cell is built through getView with no recycled view and its title appended, so
    // "feedtag" must be one of the entrance titles; the whole string is the failure message.
    GridView entrances = (GridView) row(f, -1).itemView.findViewById(R.id.gridview);
    String titles = "";
    for (int i = 0; i < entrances.getAdapter().getCount(); i++) {
      titles += ((TextView) entrances.getAdapter().getView(i, null, entrances).findViewById(R.id.tv_title)).getText();
    }
    assertTrue(titles, titles.contains("feedtag"));

    String newer = post(author, "3", "feedNewer");
    // Calls the refresh listener directly instead of swiping; the new post must come first and the
    // previous newest moves to index 1.
    new RefreshListener(f).onRefresh();
    Jobs.await("the refreshed feed", () -> newer.equals(f.posts.get(0).getPid()));
    assertEquals(text, f.posts.get(1).getPid());
  }

  /**
   * 22 posts, page0 to page21, newest first: the first page holds page21 down to page2 (20 items),
   * so after paging index 20 must be page1, and the set check fails if any pid comes back twice.
   */
  @Test public void scrollingToTheEndLoadsTheNextPage() throws Exception {
    Jobs.server();
    Jobs.signIn("FeedPager");
    for (int i = 0; i < 22; i++) {
      post(UserPrefs.getToken(), "3", "page" + i);
    }
    MainNewFragment f = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
    Jobs.await("the first page", () -> f.posts.size() == 20);
    // The item count includes the header, so count - 3 is a position among the last rows, where
    // the next page starts loading.
    f.recyclerView.scrollToPosition(f.adapter.getItemCount() - 3);
    Jobs.await("the next page", () -> f.posts.size() > 20);
    Set<String> pids = new HashSet<>();
    for (FullTable t : f.posts) {
      assertTrue("each post once", pids.add(t.getPid()));
    }
    assertEquals("page1", f.posts.get(20).getText());
  }

  @Test public void oneScrollPastTheLoadPointLoadsTheNextPage() throws Exception {
    Jobs.server();
    Jobs.signIn("FeedFlinger");
    for (int i = 0; i < 22; i++) {
      post(UserPrefs.getToken(), "3", "fling" + i);
    }
    MainNewFragment f = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
    Jobs.await("the first page", () -> f.posts.size() == 20);
    // a single scroll event from the top to the end of the list
    f.recyclerView.scrollBy(0, 1000000);
    Jobs.await("the next page", () -> f.posts.size() > 20);
    assertEquals("fling1", f.posts.get(20).getText());
  }

  /**
   * The like toggles: one click sets is_good to 1 and shows "1", a second click sets it back to 0
   * with a good count of "0". The card then opens PostDetailActivity, and the avatar opens
   * PersonalInformationActivity with the author's uid from signIn.
   */
  @Test public void likeUnlikeAndOpenAPostOrItsAuthor() throws Exception {
    Jobs.server();
    String authorUid = Jobs.signIn("FeedLiked");
    post(UserPrefs.getToken(), "3", "feedLikeMe");
    Jobs.signIn("FeedLiker");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    MainNewFragment f = feed(main);
    Jobs.await("the feed", () -> f.posts.size() > 0);
    TextView good = (TextView) row(f, 0).itemView.findViewById(R.id.main_good);
    good.performClick();
    Jobs.await("the like", () -> f.posts.get(0).getIs_good() == 1);
    assertEquals("1", ((TextView) row(f, 0).itemView.findViewById(R.id.main_good)).getText().toString());
    row(f, 0).itemView.findViewById(R.id.main_good).performClick();
    Jobs.await("the unlike", () -> f.posts.get(0).getIs_good() == 0);
    assertEquals("0", f.posts.get(0).getGood());

    row(f, 0).itemView.findViewById(R.id.main_card).performClick();
    assertEquals(PostDetailActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertTrue(EventBus.getDefault().getStickyEvent(NameHolder.class).postJson.contains("feedLikeMe"));
    // Clears the NameHolder left by the card tap before the avatar tap and for later tests.
    EventBus.getDefault().removeAllStickyEvents();
    row(f, 0).itemView.findViewById(R.id.main_avatar).performClick();
    Intent profile = shadowOf(main).getNextStartedActivity();
    assertEquals(PersonalInformationActivity.class.getName(), profile.getComponent().getClassName());
    assertEquals(authorUid, profile.getStringExtra("uid"));
  }

  @Test public void anUploadShowsTheBarOnTop() throws Exception {
    Jobs.server();
    Jobs.signIn("FeedUploader");
    MainNewFragment f = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
    // A sticky Integer 0 on the default EventBus must make the adapter show a view type 9 item at
    // position 0 holding posting_tv; the finally block removes it even when a check fails.
    EventBus.getDefault().postSticky(0);
    try {
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(9, f.adapter.getItemViewType(0));
      f.recyclerView.scrollToPosition(0);
      shadowOf(Looper.getMainLooper()).idle();
      assertNotNull(f.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.posting_tv));
    } finally {
      EventBus.getDefault().removeAllStickyEvents();
    }
  }
}
