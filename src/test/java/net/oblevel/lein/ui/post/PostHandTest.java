package net.oblevel.lein.ui.post;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmQuery;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.Realm.RealmTableDict;
import net.oblevel.lein.bean.retrofit.PostCallback;
import net.oblevel.lein.service.PokerService;
import net.oblevel.lein.service.PostService;
import net.oblevel.lein.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Composing a hand: the table popup, the betting, the card picker and the preview. */
@RunWith(RobolectricTestRunner.class)
public class PostHandTest {
    private ActivityController<PostTableActivity> screen;
    private PostTableActivity activity;

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putBoolean("postCount", true).commit();
        EventBus.getDefault().removeAllStickyEvents();
        ShadowLooper.idleMainLooper();
    }

    /** The table and its fragment leave the EventBus, as when the finished screen goes away. */
    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        // lets the debounced taps (one switch for every injected listener) come back on
        ShadowLooper.idleMainLooper();
    }

    /** Starts the screen as the post popup's hands entry does and waits for the table popup. */
    private View open() {
        screen = Robolectric.buildActivity(PostTableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostTableActivity.class)).setup();
        activity = screen.get();
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        return popup();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types digits on the keypad that is showing and confirms. */
    private static void keys(String digits) {
        View pad = popup();
        int[] ids = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6,
                R.id.num_7, R.id.num_8, R.id.num_9};
        for (char c : digits.toCharArray()) {
            pad.findViewById(ids[c - '0']).performClick();
        }
        pad.findViewById(R.id.finish).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Next on the table popup; the table shows once the popup's fade has run. */
    private PostFragment next(View table) {
        ShadowLooper.idleMainLooper();
        table.findViewById(R.id.phaseNext).performClick();
        ShadowLooper.idleMainLooper(1100, MILLISECONDS);
        return (PostFragment) activity.getSupportFragmentManager().findFragmentByTag("a");
    }

    @Test
    public void setUpAHand() {
        View table = open();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        table.findViewById(R.id.type2).performClick();
        table.findViewById(R.id.bigBlindEdit).performClick();
        keys("50");
        assertEquals("25", text(table, R.id.smallBlindEdit));
        // UTG's slider dragged to 30% of 1000 big blinds
        SeekBar utg = table.findViewById(R.id.seekUTG);
        while (utg.getProgress() < 30) {
            utg.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        assertEquals("15k", text(table, R.id.inputUTGChip));
        // blinds menu: 50/100 (taps are debounced until the looper runs)
        ShadowLooper.idleMainLooper();
        table.findViewById(R.id.menu).performClick();
        RecyclerView list = popup().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("50", text(table, R.id.smallBlindEdit));
        assertEquals(15, utg.getProgress());
        assertEquals("15k", text(table, R.id.inputUTGChip));
        PostFragment fragment = next(table);
        assertEquals(View.VISIBLE, fragment.mGroupD.getVisibility());
        assertEquals(activity.getString(R.string.sng_6_max), fragment.mTableType.getText().toString());
        assertEquals(15000, net.oblevel.lein.ui.post.BetTable.getBetValue(2, fragment.table.getDepths()), 0);
        fragment.mCloseBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void draggingAnUncheckedSeatsSliderSeatsItWithTheDraggedStack() {
        View table = open();
        android.widget.CheckBox co = table.findViewById(R.id.cbCO);
        co.performClick();
        assertTrue(!co.isChecked());
        // one step right: 1% of 1000 big blinds
        SeekBar seek = table.findViewById(R.id.seekCO);
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(co.isChecked());
        assertEquals("200", text(table, R.id.inputCOChip));
        assertEquals(200, BetTable.getBetValue(4, next(table).table.getDepths()), 0.01);
    }

    @Test
    public void closingThePopupEndsTheScreen() {
        open().findViewById(R.id.close).performClick();
        assertEnded();
        // a new table left with the back key
        tearDown();
        View root = open().getRootView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEnded();
    }

    /** The popup is gone and, once its fade has run, the screen finishes and the popup left the EventBus. */
    private void assertEnded() {
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ShadowLooper.idleMainLooper(1100, MILLISECONDS);
        assertTrue(activity.isFinishing());
        assertTrue(!EventBus.getDefault().isRegistered(activity.initTableUtil));
    }

    /** A six-seat hand with the default blinds 10/20 and stacks of 2000. */
    private PostFragment hand() {
        return next(open());
    }

    private static String label(TextView v) {
        return v.getText().toString();
    }

    private static double[] last(PostFragment f) {
        java.util.List<double[]> street = f.table.getActions().get(f.street);
        return street.get(street.size() - 1);
    }

    @Test
    public void recordTheBetting() {
        PostFragment f = hand();
        assertEquals("[[0.0, -1.0, 10.0], [1.0, -1.0, 20.0]]", actions(f, 0));
        // UTG: call or raise; the raise starts at the minimum, twice the big blind
        assertEquals(2, f.actingSeat);
        assertEquals(activity.getString(R.string.call), label(f.mBtnCheckOrCall));
        assertEquals(activity.getString(R.string.raise), label(f.mBtnBetOrRaise));
        assertEquals("40", label(f.mEditBetOrRaise));
        f.mBtnBetOrRaise.performClick();
        assertEquals(activity.getString(R.string.raise), label(f.mStyleD));
        // the next raise must reach 40 + (40 - 20)
        assertEquals("60", label(f.mEditBetOrRaise));
        f.mBtnFold.performClick();
        assertEquals(activity.getString(R.string.fold), label(f.mStyleE));
        f.mBtnUndo.performClick();
        assertEquals("[2.0, 4.0, 40.0]", java.util.Arrays.toString(last(f)));
        assertEquals(3, f.actingSeat);
        assertTrue(f.activeSeats.contains(3));
        f.mBtnFold.performClick();
        f.mBtnFold.performClick();
        f.mBtnCheckOrCall.performClick();
        assertEquals(activity.getString(R.string.call), label(f.mStyleA));
        assertEquals("[5.0, 6.0, 40.0]", java.util.Arrays.toString(last(f)));
        f.mBtnCheckOrCall.performClick();
        assertEquals(View.INVISIBLE, f.nextBtn.getVisibility());
        f.mBtnCheckOrCall.performClick();
        assertEquals(View.VISIBLE, f.nextBtn.getVisibility());
        assertEquals(View.INVISIBLE, f.mBottomBar.getVisibility());
    }

    private static String actions(PostFragment f, int street) {
        StringBuilder b = new StringBuilder("[");
        for (double[] a : f.table.getActions().get(street)) {
            b.append(b.length() > 1 ? ", " : "").append(java.util.Arrays.toString(a));
        }
        return b.append("]").toString();
    }

    /** Taps a seat's or the board's card holder and picks the given cards (1 = spade A, 2 = spade 2). */
    private SelectPokerFragment pick(View holder, int... cardIds) {
        ShadowLooper.idleMainLooper();
        holder.performClick();
        ShadowLooper.idleMainLooper();
        SelectPokerFragment picker = (SelectPokerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        for (int id : cardIds) {
            picker.getView().findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        return picker;
    }

    @Test
    public void pickCards() {
        PostFragment f = hand();
        View holder = f.getView().findViewById(R.id.pokersA);
        pick(holder, R.id.pokerSpadeA, R.id.pokerHeartK);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        for (Object pocket : f.table.getPokers().getPocket()) {
            if (((int[]) pocket)[0] == 5) {
                assertEquals("[5, 1, 26]", java.util.Arrays.toString((int[]) pocket));
            }
        }
        holder.performClick();
        ShadowLooper.idleMainLooper();
        View picker = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertTrue(!picker.findViewById(R.id.pokerSpadeA).isEnabled());
        assertTrue(!picker.findViewById(R.id.pokerHeartK).isEnabled());
        assertTrue(picker.findViewById(R.id.pokerSpadeK).isEnabled());
    }

    @Test
    public void aThirdTapOnATwoCardSeatIsIgnored() {
        PostFragment f = hand();
        // the third tap lands while the picker's finishing animation runs
        pick(f.getView().findViewById(R.id.pokersA), R.id.pokerSpadeA, R.id.pokerHeartK, R.id.pokerClubQ);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        String pockets = f.table.getPokers().getPocket().stream().map(java.util.Arrays::toString)
                .collect(java.util.stream.Collectors.joining(" "));
        assertTrue(pockets, pockets.contains("[5, 1, 26]"));
    }

    /** Both remaining seats check (or the big blind checks its option) and Next deals on. */
    private void checkAround(PostFragment f) {
        for (int i = 0; i < 3 && f.nextBtn.getVisibility() != View.VISIBLE; i++) {
            f.mBtnCheckOrCall.performClick();
        }
        assertEquals("round end on street " + f.street + " " + actions(f, f.street), View.VISIBLE,
                f.nextBtn.getVisibility());
        f.nextBtn.performClick();
    }

    /** The street's board cards, dealt face down, shine once their slide onto the board has run, until picked. */
    private static void assertShining(boolean shining, net.oblevel.lein.view.PokerView... cards) {
        for (net.oblevel.lein.view.PokerView card : cards) {
            assertEquals(shining, org.robolectric.util.ReflectionHelpers.getField(card, "isShining"));
        }
    }

    @Test
    public void previewAndPublish() throws Exception {
        PostFragment f = hand();
        for (int i = 0; i < 4; i++) {
            f.mBtnFold.performClick();
        }
        checkAround(f);
        assertEquals(1, f.street);
        ShadowLooper.idleMainLooper(900, MILLISECONDS);
        assertShining(true, f.pokerFlop1, f.pokerFlop2, f.pokerFlop3);
        pick(f.pokerFlop1, R.id.pokerClubA, R.id.pokerClubK, R.id.pokerClubQ);
        assertShining(false, f.pokerFlop1, f.pokerFlop2, f.pokerFlop3);
        checkAround(f);
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        assertShining(true, f.pokerTurn);
        pick(f.pokerTurn, R.id.pokerClubJ);
        checkAround(f);
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        assertShining(true, f.pokerRiver);
        pick(f.pokerRiver, R.id.pokerClub10);
        assertShining(false, f.pokerTurn, f.pokerRiver);
        checkAround(f);
        ShadowLooper.idleMainLooper();
        PreviewFragment preview = (PreviewFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        ((TextView) preview.getView().findViewById(R.id.post_edit)).setText("royal flush on board");
        preview.getView().findViewById(R.id.post).performClick();
        Intent sent = shadowOf(activity).getNextStartedService();
        assertEquals("1", sent.getStringExtra("type"));
        assertEquals("[27,39,38,37,36]", new com.google.gson.JsonParser().parse(sent.getStringExtra("tableJson"))
                .getAsJsonObject().getAsJsonObject("pokers").get("community").toString());
        assertTrue(activity.isFinishing());
        // the service posts it to the server
        net.oblevel.lein.Jobs.server();
        net.oblevel.lein.Jobs.signIn("PostHandAuthor");
        Robolectric.buildService(PostService.class, sent).create().startCommand(0, 1);
        net.oblevel.lein.Jobs.await("the post", () -> EventBus.getDefault().getStickyEvent(PostCallback.class) != null);
        PostCallback done = EventBus.getDefault().getStickyEvent(PostCallback.class);
        assertTrue(done.isPostSuccess());
        com.google.gson.JsonObject post = net.oblevel.lein.Jobs.call("pp/api/note.php", "a", "getPokerDetail",
                "pid", "" + done.getData().getPid()).getAsJsonObject("data").getAsJsonObject("fullTable");
        assertEquals("1", post.get("type").getAsString());
        assertEquals("royal flush on board", post.get("text").getAsString());
        assertEquals("[27,39,38,37,36]", post.getAsJsonObject("table").getAsJsonObject("pokers").get("community").toString());
        // the lists draw its thumbnail and keep it by pid
        PokerService.startDrawTable(activity, post.toString(), 1080);
        Intent draw = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(PokerService.class, draw).create().startCommand(0, 1);
        RealmQuery<RealmTableDict> byPid = Realm.getInstance(activity).where(RealmTableDict.class)
                .equalTo("pid", "" + done.getData().getPid());
        net.oblevel.lein.Jobs.await("the thumbnail", () -> byPid.findFirst() != null);
        RealmTableDict thumb = byPid.findFirst();
        assertTrue(new java.io.File(AppUtil.getTableDirPath(), thumb.getPath()).length() > 0);
    }

    /** Draws a table's thumbnail with the service and reads it back by pid. */
    private static android.graphics.Bitmap thumbnail(ServiceController<PokerService> service, String pid,
            String actions, String pocket) throws Exception {
        Intent draw = new Intent(RuntimeEnvironment.getApplication(), PokerService.class)
                .setAction("com.oblevel.lein.service.action.draw.table.single").putExtra("screenWidth", 540)
                .putExtra("tableJson", "{\"pid\":\"" + pid + "\",\"table\":{\"actions\":[" + actions
                        + "],\"pokers\":{\"pocket\":" + pocket + ",\"community\":[]}}}");
        service.withIntent(draw).startCommand(0, 1);
        RealmQuery<RealmTableDict> byPid = Realm.getInstance(RuntimeEnvironment.getApplication())
                .where(RealmTableDict.class).equalTo("pid", pid);
        net.oblevel.lein.Jobs.await("the thumbnail", () -> byPid.findFirst() != null);
        return android.graphics.BitmapFactory.decodeFile(AppUtil.getTableDirPath() + "/" + byPid.findFirst().getPath());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aThumbnailDrawsOnlyItsOwnSeats() throws Exception {
        open(); // the screen tearDown closes
        String twoSeats = "[[0,-1,10],[1,-1,20]]";
        String twoPockets = "[[0,1,2],[1,3,4]]";
        android.graphics.Bitmap fresh = thumbnail(Robolectric.buildService(PokerService.class).create(),
                "twoFresh", twoSeats, twoPockets);
        // the same service drew a six-seat table before
        ServiceController<PokerService> used = Robolectric.buildService(PokerService.class).create();
        thumbnail(used, "six", "[[0,-1,10],[1,-1,20],[2,2,20],[3,2,20],[4,2,20],[5,2,20]]",
                "[[0,5,6],[1,7,8],[2,9,10],[3,11,12],[4,13,14],[5,15,16]]");
        assertTrue("no seat of the six-seat table", fresh.sameAs(thumbnail(used, "twoAfterSix", twoSeats, twoPockets)));
    }

    @Test
    public void bettingRules() {
        PostFragment f = hand();
        // undo never takes back the blinds
        f.mBtnUndo.performClick();
        assertEquals(2, f.table.getActions().get(0).size());
        assertEquals(2, f.actingSeat);
        // preflop waits for the big blind even when everyone has matched it
        for (int i = 0; i < 5; i++) {
            f.mBtnCheckOrCall.performClick();
        }
        assertEquals(View.INVISIBLE, f.nextBtn.getVisibility());
        assertEquals(1, f.actingSeat);
        assertEquals(activity.getString(R.string.check), label(f.mBtnCheckOrCall));
        f.mBtnCheckOrCall.performClick();
        assertEquals("[1.0, 2.0, 20.0]", java.util.Arrays.toString(last(f)));
        assertEquals(View.VISIBLE, f.nextBtn.getVisibility());
    }

    /** Clicks the buttons in turn: f fold, c check or call, b bet or raise, u undo. */
    private static void play(PostFragment f, String moves) {
        for (char m : moves.toCharArray()) {
            (m == 'f' ? f.mBtnFold : m == 'c' ? f.mBtnCheckOrCall : m == 'b' ? f.mBtnBetOrRaise : f.mBtnUndo)
                    .performClick();
        }
    }

    /** Next on a closed round, then the street's cards slide in. */
    private static void nextStreet(PostFragment f) {
        assertEquals(View.VISIBLE, f.nextBtn.getVisibility());
        f.nextBtn.performClick();
        ShadowLooper.idleMainLooper(900, MILLISECONDS);
    }

    @Test
    public void undoRestoresTheBetToCallAndTheBigBlindsTurn() {
        PostFragment f = hand();
        // preflop: UTG raises to 40, the next seat raises on and takes it back: its call is 40
        play(f, "bbuc");
        assertEquals("[3.0, 6.0, 40.0]", java.util.Arrays.toString(last(f)));
        play(f, "cccc");
        nextStreet(f);
        // flop: a bet of 20, a raise to 40 taken back: the raiser calls 20
        play(f, "bbuc");
        assertEquals("[1.0, 6.0, 20.0]", java.util.Arrays.toString(last(f)));
        // a new hand: the big blind raises, a later call is taken back; once all match, preflop ends
        tearDown();
        f = hand();
        play(f, "cccccbccucccc");
        assertEquals(View.VISIBLE, f.nextBtn.getVisibility());
    }

    @Test
    public void aFoldAfterAFoldPassesTheTurnOn() {
        PostFragment f = hand();
        // the small blind folds preflop
        play(f, "ccccfc");
        nextStreet(f);
        // flop: two checks, a bet, the two last seats fold: the turn goes round to seat 1
        play(f, "ccbff");
        assertEquals(1, f.actingSeat);
    }

    @Test
    public void allInAndTheHandsEnd() {
        View table = open();
        // UTG sits with one big blind
        table.findViewById(R.id.inputUTGChip).performClick();
        keys("20");
        PostFragment f = next(table);
        assertTrue(f.isAllInOption());
        assertEquals(activity.getString(R.string.allin), label(f.mBtnBetOrRaise));
        assertEquals(View.INVISIBLE, f.mBtnCheckOrCall.getVisibility());
        f.mBtnBetOrRaise.performClick();
        assertEquals("[2.0, 7.0, 20.0]", java.util.Arrays.toString(last(f)));
        assertEquals(activity.getString(R.string.allin), label(f.mStyleD));
        for (int i = 0; i < 4; i++) {
            f.mBtnFold.performClick();
        }
        // the big blind checks; the all-in seat is out of the betting but the hand goes on
        f.mBtnCheckOrCall.performClick();
        assertEquals(java.util.Arrays.asList(2), f.foldedSeats);
        f.nextBtn.performClick();
        assertEquals(1, f.street);
        // with nobody all in, a hand folded to one seat ends at Next
        tearDown();
        f = hand();
        for (int i = 0; i < 5; i++) {
            f.mBtnFold.performClick();
        }
        f.nextBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PreviewFragment);
    }
}
