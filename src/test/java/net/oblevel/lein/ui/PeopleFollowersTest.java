/*
 * Checks the follows list reached from one's own profile, against the test server that Jobs
 * starts. FolMe follows FolX through the friend API, the profile's is_following entry is clicked,
 * and the FollowersFragment then placed in android.R.id.content must list FolX alone. The row's
 * action button is clicked twice. Each time the test waits for the row's is_friend flag to flip,
 * then asks the server through the follows helper, so screen and server must agree. A row tap must
 * start FolX's profile with no is_following entry, and with the uid emptied the button must start
 * LoginActivity.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One's own follows, opened from the profile's follows entry (others' profiles have none). */
@RunWith(RobolectricTestRunner.class)
public class PeopleFollowersTest {
    /**
     * Reads the count from data.list of the server's getFriend reply for uid, not from the screen,
     * so it shows what the server really holds after each click.
     */
    private static int follows(String uid) throws Exception {
        JsonObject reply = Jobs.call("pp/api/friend.php", "a", "getFriend", "uid", uid);
        return reply.getAsJsonObject("data").getAsJsonArray("list").size();
    }

    @Test
    public void rowsUnfollowFollowAndOpenProfiles() throws Exception {
        Jobs.server();
        String x = Jobs.signIn("FolX");
        // FolMe signs in last, so its token is the one in UserPrefs and the add call below makes
        // FolMe the follower of FolX.
        String me = Jobs.signIn("FolMe");
        Jobs.call("pp/api/friend.php", "a", "add", "fid", x, "token", UserPrefs.getToken());
        Intent ownProfile = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class);
        ownProfile.putExtra("uid", me);
        ownProfile.putExtra("name", "FolMe");
        ownProfile.putExtra("country", new CountryData());
        PersonalInformationActivity host = Robolectric.buildActivity(PersonalInformationActivity.class,
                ownProfile).setup().get();
        host.findViewById(R.id.is_following).performClick();
        // Running pending transactions lets findFragmentById see the fragment the click added,
        // even if the click only committed it.
        host.getSupportFragmentManager().executePendingTransactions();
        FollowersFragment follows = (FollowersFragment) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        Jobs.await("the follows", () -> follows.userList.size() == 1);
        assertEquals("FolX", follows.userList.get(0).getAccount());

        PeopleJobs.row(follows.recyclerView, 0, R.id.ib_action).performClick();
        Jobs.await("the unfollow", () -> follows.userList.get(0).getIs_friend() == 0);
        assertEquals(0, follows(me));
        PeopleJobs.row(follows.recyclerView, 0, R.id.ib_action).performClick();
        Jobs.await("the follow", () -> follows.userList.get(0).getIs_friend() == 1);
        assertEquals(1, follows(me));

        PeopleJobs.row(follows.recyclerView, 0, R.id.ll_item).performClick();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonalInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(x, profile.getStringExtra("uid"));
        PersonalInformationActivity other = Robolectric.buildActivity(PersonalInformationActivity.class, profile)
                .setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.is_following).getVisibility());

        // With the uid emptied, the same action button must start the login screen instead of
        // toggling the follow.
        UserPrefs.setUid("");
        PeopleJobs.row(follows.recyclerView, 0, R.id.ib_action).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
