package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user's follows. Nothing in the app hosts FollowersFragment, so a plain activity holds it
 * here, with the arguments the fragment reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleFollowersTest {
    private static int follows(String uid) throws Exception {
        JsonObject reply = Jobs.call("pp/api/friend.php", "a", "getFriend", "uid", uid);
        return reply.getAsJsonObject("data").getAsJsonArray("list").size();
    }

    @Test
    public void rowsUnfollowFollowAndOpenProfiles() throws Exception {
        Jobs.server();
        String x = Jobs.signIn("FolX");
        String me = Jobs.signIn("FolMe");
        Jobs.call("pp/api/friend.php", "a", "add", "fid", x, "token", UserPrefs.getToken());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowersFragment follows = new FollowersFragment();
        Bundle args = new Bundle();
        args.putString("uid", me);
        args.putString("action", "getFriend");
        follows.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, follows).commitNow();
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

        UserPrefs.setUid("");
        PeopleJobs.row(follows.recyclerView, 0, R.id.ib_action).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
