/*
 * Hosts a screen whose content is fragments swapped into one container in response to EventBus
 * events. A Table event shows a PreviewFragment built from the table as JSON, a CountMap event
 * opens a SelectPokerFragment, an IntQuad event pops up a chip-setting dialog, and an
 * IntArrayHolder event closes the poker picker. The pushed fragments share fragmentTag, which
 * closePokerPicker pops back to. selectPokerShown tracks whether the picker is open, so that the
 * back button can close it instead of leaving.
 */
package net.oblevel.lein.ui.post;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.Table;
import net.oblevel.lein.event.CountMap;
import net.oblevel.lein.event.IntArrayHolder;
import net.oblevel.lein.event.IntQuad;
import net.oblevel.lein.event.TableRef;
import net.oblevel.lein.ui.BaseActivity;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.InitTableUtil;
import net.oblevel.lein.util.UmengEventTracker;

public class PostTableActivity extends BaseActivity {

    @InjectView(R.id.container)
    ViewGroup mContainer;
    /**
     * Created once in onCreate with the first element of getScreenSize(); the null check keeps any
     * existing instance.
     */
    InitTableUtil initTableUtil;
    private String fragmentTag;
    private String tag;
    /**
     * Set when a SelectPokerFragment is pushed and cleared by closePokerPicker.
     */
    private boolean selectPokerShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_table);
        ButterKnife.inject(this);
        tag = getIntent().getStringExtra("tag");
        // Paired with unregister in onDestroy; the onEventMainThread handlers receive events on
        // the main thread only while registered.
        EventBus.getDefault().register(this);
        if (initTableUtil == null) {
            initTableUtil = new InitTableUtil(this, getScreenSize()[0]);
        }
        // PostTableRefreshTask runs 300 ms later through the container's message queue, not during
        // onCreate.
        mContainer.postDelayed(new PostTableRefreshTask(this), 300);
        if (AppUtil.isLollipopOrLater()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getPrimaryColor());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The Table is serialized to a JSON string with Gson and handed to PreviewFragment together
     * with the tag from the intent.
     */
    public void onEventMainThread(TableRef ref) {
        Table table = ref.table;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Gson gson = new Gson();
        String json = gson.toJson(table);
        PreviewFragment fragment = PreviewFragment.newInstance(tag, json);
        fragmentTransaction.replace(R.id.container, fragment);
        // fragmentTag always names the last fragment pushed. closePokerPicker pops back through that
        // entry.
        fragmentTag = fragment.getClass().getName();
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();
    }

    /**
     * The four ints are copied into the Bundle under the keys "action", "miniChip", "bb" and
     * "seat"; the dialog is shown through getFragmentManager(), not the support manager the other
     * handlers use.
     */
    public void onEventMainThread(IntQuad quad) {
        int action, minChip, bigBlind, player_id;
        action = quad.first;
        minChip = quad.second;
        bigBlind = quad.third;
        player_id = quad.fourth;

        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putInt("miniChip", minChip);
        bundle.putInt("bb", bigBlind);
        bundle.putInt("seat", player_id);
        SetChipsDialogFragment dialogFragment = new SetChipsDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "setChipDialog");
    }

    /**
     * The single value map is wrapped in a list, and that list in another list stored under
     * "list", with count under "key"; for example count 3 and map {1=2} give key 3 and list
     * [[{1=2}]].
     */
    public void onEventMainThread(CountMap map) {
        int key = map.count;
        Map<Integer, Integer> map1 = map.valueMap;
        List<Map<Integer, Integer>> maps = new ArrayList<>();
        maps.add(map1);
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        ArrayList list = new ArrayList<>();
        list.add(maps);
        bundle.putParcelableArrayList("list", list);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SelectPokerFragment fragment = new SelectPokerFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.container, fragment);
        // fragmentTag now names SelectPokerFragment, so closePokerPicker pops back to and
        // including this entry.
        fragmentTag = fragment.getClass().getName();
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();
        selectPokerShown = true;
    }

    public void onEventMainThread(IntArrayHolder holder) {
        closePokerPicker();
    }

    private void closePokerPicker() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // POP_BACK_STACK_INCLUSIVE removes the named entry and everything above it, and the
        // Immediate variant finishes the pop before returning, so selectPokerShown is cleared only
        // after the container has changed.
        fragmentManager.popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        selectPokerShown = false;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("a");
        // The picker is closed instead of leaving only when a fragment tagged "a" is found and
        // selectPokerShown is true; otherwise a send_hands_back event is logged and the back press
        // is handled normally.
        if (fragment != null && selectPokerShown) {
            closePokerPicker();
        } else {
            UmengEventTracker.recordEvent(this, "send_hands_back", "");
            super.onBackPressed();
        }
    }
}
