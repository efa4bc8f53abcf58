/*
 * Lists the posts of one entrance page by page and keeps them in step with changes made on the
 * detail screen. onCreate reads the EntranceData extra and sets up the toolbar, the
 * MainListAdapter, refresh and load-more, the scroll listener and the post button. It then
 * registers on EventBus and calls loadPage, whose reply goes to PostListLoadCallback. The two
 * onEventMainThread handlers find a post by pid and either remove it or copy its new counts.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package net.oblevel.lein.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.MainListAdapter;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.EntranceData;
import net.oblevel.lein.event.PokerUpdateEvent;
import net.oblevel.lein.event.TextRef;
import net.oblevel.lein.util.AvatarPicker;
import net.oblevel.lein.util.PostPopupMenu;
import net.oblevel.lein.util.UmengEventTracker;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.MySwipeRefreshLayout;

/**
 * The posts of one entrance (extra "entranceData"), 20 a page under the entrance's picture. Its
 * post button posts under the entrance's tag.
 */
public class PostListActivity extends BaseActivity {
    /**
     * toggleGood indexes this list by position, and the event handlers search it by pid.
     */
    List<FullTable> posts = new ArrayList<>();
    MainListAdapter adapter;
    MySwipeRefreshLayout mySwipeRefreshLayout;
    FloatingActionButton postBtn;
    EntranceData postButtonInfo;
    PostPopupMenu postButtonHandler;
    /**
     * Starts at 1, and loadPage sends whatever value it holds when called.
     */
    int page = 1;

    /**
     * Asks for the current page of the entrance's posts.
     */
    final void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("a", "getEntranceList");
        // The entrance's int type and string value pick which posts the server lists.
        params.put("type", postButtonInfo.getType());
        params.put("value", postButtonInfo.getValue());
        params.put("page", "" + page);
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/list.php",
                new PostListLoadCallback(this, this)).setParams(params));
    }

    /**
     * Counts one view of the post, by its pid.
     */
    void recordPostView(String pid) {
        // Records a "most_view" event with the pid as its value.
        UmengEventTracker.recordEvent(this, "most_view", pid);
    }

    /**
     * Likes the post at position, or takes the like back if it is already liked.
     */
    void toggleGood(int position) {
        // 0 sends "goodPoker" to like. Any other value sends "goodPokerRe" to take the like back.
        int isGood = posts.get(position).getIs_good();
        Map<String, Object> params = new HashMap<>();
        params.put("a", isGood == 0 ? "goodPoker" : "goodPokerRe");
        params.put("pid", posts.get(position).getPid());
        params.put("token", UserPrefs.getToken());
        // The callback gets the position and the like state from before the tap.
        addRequest(new ApiRequest(true, "api/note.php",
                new PostListGoodCallback(this, this, position, isGood)).setParams(params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list_layout);
        // Registered before any request goes out, so updates from the detail screen are caught
        // while this screen lives.
        EventBus.getDefault().register(this);
        // The extra must be present, since getTitle and the adapter use it right after.
        postButtonInfo = (EntranceData) getIntent().getSerializableExtra("entranceData");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(postButtonInfo.getTitle());
        toolbar.setNavigationOnClickListener(new PostListBackClickListener(this));

        // The adapter gets the screen size and the entrance that it shows above the posts.
        adapter = new MainListAdapter(this, getScreenSize()[0], getScreenSize()[1], postButtonInfo);
        adapter.setListener(new PostListItemCallback(this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PostListPostButtonCallback(this));
        mySwipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mySwipeRefreshLayout.setRecyclerView(recyclerView);
        mySwipeRefreshLayout.setOnRefreshListener(new PostListRefreshListener(this));
        mySwipeRefreshLayout.setOnLoadMoreListener(new PostListLoadMoreListener(this));
        mySwipeRefreshLayout.setLoadMoreEnable(true);

        // The popup menu is kept in a field so that onActivityResult can hand results back to it.
        postButtonHandler = new PostPopupMenu(this, new AvatarPicker(this));
        postBtn = (FloatingActionButton) findViewById(R.id.post_btn);
        postBtn.setOnClickListener(new PostListPostButtonClickListener(this));
        // Runs last, once the adapter and refresh layout are ready for the reply.
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A post deleted in its detail leaves the list.
     */
    public void onEventMainThread(TextRef textRef) {
        // Stops at the first post with the pid, so breaking out right after remove keeps the index
        // loop sound. The whole list is redrawn.
        for (int i = 0; i < posts.size(); i++) {
            if (TextUtils.equals(textRef.pid, posts.get(i).getPid())) {
                posts.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Likes and replies changed in a post's detail.
     */
    public void onEventMainThread(PokerUpdateEvent event) {
        for (int i = 0; i < posts.size(); i++) {
            if (TextUtils.equals(event.pid, posts.get(i).getPid())) {
                // Copies all three values from the event. For example, a post liked in the detail
                // gets its new good count and isGood 1.
                posts.get(i).setGood(event.good);
                posts.get(i).setIs_good(event.isGood);
                posts.get(i).setReplies(event.replies);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The post popup's picture entry: the photo goes on to PostImageActivity with this list's tag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to the popup menu, whatever its request code.
        postButtonHandler.onActivityResult(requestCode, resultCode, data);
    }
}
