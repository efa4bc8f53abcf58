/*
 * Runs the search screen against the test server. KwflowUser posts 25 hands tagged kwflow,
 * MainActivity's search action starts SearchActivity, and the hot-keyword flow is searched for the
 * word kwflow. Tapping it swaps the keyword flow for the result layout, whose pager holds a users
 * tab and a posts tab. The posts tab fills to 20, then to 25 once row 17 is laid out. Taps on a
 * post and a user start the detail and profile screens. A typed search narrows the results to one
 * post and no users, and the clear action restores the keyword flow.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search screen, opened from the main screen's search action. */
@RunWith(RobolectricTestRunner.class)
public class PeopleSearchTest {
    @Test
    public void keywordTypedSearchTabsMorePagesAndClear() throws Exception {
        Jobs.server();
        Jobs.signIn("KwflowUser");
        for (int i = 1; i <= 25; i++) {
            Jobs.call("pp/api/note.php", "a", "addPoker", "token", UserPrefs.getToken(), "text",
                    "kwflow hand " + i, "type", "3", "tag", "kwflow");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Jobs.await("hot keywords", () -> search.keywordsFlow.getChildCount() > 0);
        // The loop keeps the last child whose text is exactly kwflow; if none matches, keyword
        // stays null and the click below throws a NullPointerException.
        TextView keyword = null;
        for (int i = 0; i < search.keywordsFlow.getChildCount(); i++) {
            TextView word = (TextView) search.keywordsFlow.getChildAt(i);
            keyword = "kwflow".equals(word.getText().toString()) ? word : keyword;
        }
        keyword.performClick();
        assertEquals(View.VISIBLE, search.searchResultLayout.getVisibility());
        assertEquals(View.GONE, search.keywordsFlow.getVisibility());
        SearchPagerAdapter tabs = (SearchPagerAdapter) search.searchViewpager.getAdapter();
        // The awaits below read users and posts from these instances, so they pass only if getItem
        // hands back the fragments the pager shows.
        SearchUserFragment users = (SearchUserFragment) tabs.getItem(0);
        SearchPostFragment posts = (SearchPostFragment) tabs.getItem(1);
        Jobs.await("users found", () -> users.users.size() == 1);
        assertEquals("KwflowUser", users.users.get(0).getAccount());
        Jobs.await("posts found", () -> posts.posts.size() == 20);
        // With id 0 the helper returns the row view itself; the call is made only to lay out row
        // 17, which brings posts 5 down to 1.
        PeopleJobs.row(posts.recyclerView, 17, 0);
        Jobs.await("more posts", () -> posts.posts.size() == 25);

        // Row 0 is the newest post, kwflow hand 25, so the sticky NameHolder's JSON must contain
        // that text.
        PeopleJobs.row(posts.recyclerView, 0, 0).performClick();
        assertEquals(PostDetailActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertTrue(EventBus.getDefault().getStickyEvent(NameHolder.class).postJson.contains("kwflow hand 25"));
        // The sticky event is removed before the next tap so it cannot reach the rest of this test
        // or later ones.
        EventBus.getDefault().removeAllStickyEvents();
        PeopleJobs.row(users.recyclerView, 0, R.id.ll_item).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("KwflowUser", profile.getStringExtra("name"));

        search.searchInput.setText("kwflow hand 7");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key would on
        // submit.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.await("typed search", () -> posts.posts.size() == 1);
        assertEquals("kwflow hand 7", posts.posts.get(0).getText());
        // The typed phrase matches one post's text and no account, so the users tab ends up empty.
        assertEquals(0, users.users.size());

        // The clear item shows while results are up and must be hidden again once the clear action
        // has run.
        assertTrue(search.clearMenuItem.isVisible());
        shadowOf(search).clickMenuItem(R.id.action_clear);
        assertEquals("", search.searchInput.getText().toString());
        assertEquals(View.VISIBLE, search.keywordsFlow.getVisibility());
        assertEquals(View.GONE, search.searchResultLayout.getVisibility());
        assertFalse(search.clearMenuItem.isVisible());
    }
}
