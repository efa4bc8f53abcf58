/*
 * Drives PersonalInformationActivity against the test server in two tests. The first seeds 25
 * posts by ProfB, then opens ProfB's profile as ProfA with the extras an avatar tap carries. It
 * follows the post list through a first page of 20, a second page, a pull that brings a 26th post,
 * a like and unlike, and a card tap that starts PostDetailActivity with the post's JSON left in a
 * sticky NameHolder. The second opens one's own profile from MainActivity's drawer header and
 * checks the edit item. Both clear sticky events at the end so none reach later tests.
 */
package net.oblevel.lein.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.Jobs;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's profile, opened as an avatar tap opens it; one's own from the drawer's header. */
@RunWith(RobolectricTestRunner.class)
public class PeopleProfileTest {
    @Test
    public void profileShowsPagesRefreshesLikesAndOpensPosts() throws Exception {
        Jobs.server();
        String b = Jobs.signIn("ProfB");
        String tokenB = UserPrefs.getToken();
        for (int i = 1; i <= 25; i++) {
            PeopleJobs.post(tokenB, "profB post " + i);
        }
        Jobs.signIn("ProfA");
        CountryData fr = new CountryData();
        fr.setUrl(Jobs.server() + "img/FR.png");
        Intent avatarTap = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class);
        avatarTap.putExtra("uid", b);
        avatarTap.putExtra("name", "ProfB");
        avatarTap.putExtra("country", fr);
        avatarTap.putExtra("avatar", (String) null);
        PersonalInformationActivity profile = Robolectric.buildActivity(PersonalInformationActivity.class,
                avatarTap).setup().get();
        // The first page is the 20 newest, posts 25 down to 6: index 0 is post 25 and index 19 is
        // post 25 - 19 = 6.
        Jobs.await("first page", () -> profile.posts.size() == 20);
        assertEquals("ProfB", profile.nameText.getText().toString());
        assertEquals("profB post 25", profile.posts.get(0).getText());
        assertEquals("profB post 6", profile.posts.get(19).getText());

        // Nothing is clicked here; laying the list out with row 17 in view is enough to bring
        // posts 5 down to 1, making 25.
        PeopleJobs.row(profile.recyclerView, 17, R.id.main_card);
        Jobs.await("second page", () -> profile.posts.size() == 25);
        assertEquals("profB post 1", profile.posts.get(24).getText());

        PeopleJobs.post(tokenB, "profB post 26");
        PeopleJobs.pull(profile.mSwipeRefreshLayout);
        Jobs.await("the new post", () -> profile.posts.size() == 26);
        assertEquals("profB post 26", profile.posts.get(0).getText());

        // After the pull the new post sits at index 0, so liking row 0 acts on post 26. Its count
        // text reads 1, and unliking sets the model's good back to "0".
        PeopleJobs.row(profile.recyclerView, 0, R.id.main_good).performClick();
        Jobs.await("the like", () -> profile.posts.get(0).getIs_good() == 1);
        assertEquals("1", ((TextView) PeopleJobs.row(profile.recyclerView, 0, R.id.main_good))
                .getText().toString());
        PeopleJobs.row(profile.recyclerView, 0, R.id.main_good).performClick();
        Jobs.await("the unlike", () -> profile.posts.get(0).getIs_good() == 0);
        assertEquals("0", profile.posts.get(0).getGood());

        // Clicking the name on someone else's profile must start nothing. Started activities are
        // popped in order, so the next one read below would otherwise not be the detail screen.
        profile.nameText.performClick();
        PeopleJobs.row(profile.recyclerView, 0, R.id.main_card).performClick();
        Intent detail = shadowOf(profile).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(EventBus.getDefault().getStickyEvent(NameHolder.class).postJson
                .contains("profB post 26"));
        // Another user's profile keeps the edit item hidden.
        assertFalse(profile.personalToolbar.getMenu().findItem(R.id.edit).isVisible());
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void ownProfileOffersTheEditor() throws Exception {
        Jobs.server();
        Jobs.signIn("ProfOwn");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.header).performClick();
        PersonalInformationActivity profile = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The test waits for the edit item to exist before reading its visibility.
        Jobs.await("the menu", () -> profile.personalToolbar.getMenu().findItem(R.id.edit) != null);
        assertTrue(profile.personalToolbar.getMenu().findItem(R.id.edit).isVisible());
        shadowOf(profile).clickMenuItem(R.id.edit);
        profile.nameText.performClick();
        // The menu click and the name click each queue a start; the loop pops both and expects
        // EditUserInfoActivity each time.
        for (int i = 0; i < 2; i++) {
            assertEquals(EditUserInfoActivity.class.getName(),
                    shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        }
        EventBus.getDefault().removeAllStickyEvents();
    }
}
