/*
 * Feed list fragment configured by an action name and a showFocus flag taken from its arguments.
 * onCreateView binds the views, builds MainAdapter and calls loadPage. loadPage sends a list
 * request handled by MainListCallback, preceded by an entrance request when showFocus is set.
 * Refresh sets page to 1, load-more reuses the current page, and gotNewPost and gotNoNewPost move
 * it to 2. EventBus events arrive on the main thread from onActivityCreated until onDestroy, edit
 * posts in place by pid or uid, and redraw the adapter.
 */
package net.oblevel.lein.ui.main;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.MainAdapter;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.Realm.RealmUploadData;
import net.oblevel.lein.bean.retrofit.PostCallback;
import net.oblevel.lein.event.PokerUpdateEvent;
import net.oblevel.lein.event.TextRef;
import net.oblevel.lein.event.TitleHolder;
import net.oblevel.lein.event.UserInfoEvent;
import net.oblevel.lein.ui.BaseFragment;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class MainNewFragment extends BaseFragment {
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.activity_main_swipe_refresh_layout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * loadPage sends the pid of the first entry of posts on a refresh and the pid of the last
     * entry for later pages, and every event handler looks posts up here.
     */
    List<FullTable> posts = new ArrayList<FullTable>();
    List<FullTable> cachedPostTables = new ArrayList<FullTable>();

    /**
     * adapter exists only from onCreateView on; EntranceCallback and LoadMoreListener write to it
     * directly.
     */
    MainAdapter adapter;
    /**
     * action is sent as the request's "a" parameter. The value "get" also turns on the poker-list
     * reload, the newest-pid anchor and a one-row offset in adapter positions.
     */
    String action;
    private boolean showFocus;

    public MainNewFragment() {
    }

    /**
     * The arguments live in the Bundle, so the fragment keeps them when the system recreates it;
     * onCreate reads them back.
     */
    public static MainNewFragment newInstance(String action, boolean isShowFocus) {
        MainNewFragment fragment = new MainNewFragment();
        Bundle args = new Bundle();
        args.putString("action", action);
        args.putBoolean("isShowFocus", isShowFocus);
        fragment.setArguments(args);
        return fragment;

    }

    // Likes the post at the given position, or takes the like back if it is already liked.
    void toggleGood(int position) {
        int isGood = posts.get(position).getIs_good();
        String pid = posts.get(position).getPid();
        Map<String, Object> map = new HashMap<String, Object>();
        // Example: is_good 0 sends goodPoker, and any other value sends goodPokerRe. LikeCallback
        // receives the position and the old flag so it can update that row.
        if (isGood == 0) {
            map.put("a", "goodPoker");
        } else {
            map.put("a", "goodPokerRe");
        }
        map.put("pid", pid);
        map.put("token", UserPrefs.getToken());
        ApiRequest request = new ApiRequest<String>(true, "api/note.php", new LikeCallback(this, getActivity(), position, isGood)).setParams(map);
        addRequest(request);
    }

    /**
     * The newest page replaced the list and the posts held before wait in cachedPostTables; the
     * next page continues after the oldest post shown.
     */
    void gotNewPost() {
        // With page 2, loadPage takes its later-page branch and sends the last post's pid as the
        // anchor.
        page = 2;
    }

    /**
     * New posts went in front of those held; the next page continues after the oldest post.
     */
    void gotNoNewPost() {
        page = 2;
    }

    final void loadPage() {
        // When showFocus is set, the entrance request is queued first, on every load of any page.
        if (showFocus) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("a", "getEntrance");
            map.put("token", UserPrefs.getToken());
            map.put("type", "0");
            ApiRequest request = new ApiRequest<String>(true, "api/list.php", new EntranceCallback(this, getActivity())).setParams(map);
            addRequest(request);
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("a", action);
        // page travels as text, and pageNum asks for a fixed 20 posts per request.
        map.put("page", page + "");
        map.put("pageNum", "20");
        map.put("token", UserPrefs.getToken());
        // Page 1 is a refresh. For action "get", the counts of the held posts are reloaded and the
        // first held pid is sent, or 0 when nothing is held yet. Other actions always send 0.
        if (page == 1) {
            if (TextUtils.equals("get", action)) {
                loadPokerList();
                map.put("pid", (posts.size() > 0) ? posts.get(0).getPid() : "0");
            } else {
                map.put("pid", "0");
            }
        } else {
            // Later pages continue after the last held post, so posts must not be empty here or
            // get(-1) throws.
            map.put("pid", posts.get(posts.size() - 1).getPid());
        }
        ApiRequest request = new ApiRequest<String>(true, "api/list.php", new MainListCallback(this, getActivity())).setParams(map);
        addRequest(request);
    }

    @SuppressWarnings("unchecked")
    private void loadPokerList() {
        // Example: pids 101 and 205 print as [101, 205] and are sent as [101,205]; an empty list
        // sends [].
        List<String> pids = new ArrayList<String>();
        for (int i = 0; i < posts.size(); i++) {
            pids.add(posts.get(i).getPid());
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("a", "getPokerList");
        map.put("pids", pids.toString().replaceAll(", ", ","));
        map.put("token", UserPrefs.getToken());
        ApiRequest request = new ApiRequest<String>(true, "api/note.php", new PostUpdateCallback(this, getActivity())).setParams(map);
        addRequest(request);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the onEventMainThread handlers
        // receiving events for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, action stays null and showFocus stays false.
        if (args != null) {
            action = args.getString("action");
            showFocus = args.getBoolean("isShowFocus");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.inject(this, view);
        // The adapter must exist before loadPage, because the callbacks it queues write to
        // fragment.adapter.
        adapter = new MainAdapter(getActivity(), getScreenSize()[0], getScreenSize()[1], showFocus);
        adapter.setItemListener(new MainPostItemListener(this));
        loadPage();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MainLoadingListener(this));
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.pp_accent),
                getResources().getColor(R.color.pp_dark_blue), getResources()
                        .getColor(R.color.converter_action_6), getResources()
                        .getColor(R.color.converter_action_5));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // The swipe layout is handed the RecyclerView and the load-more listener, and load-more
        // starts enabled.
        mSwipeRefreshLayout.setRecyclerView(this.recyclerView);
        mSwipeRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        mSwipeRefreshLayout.setLoadMoreEnable(true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(Integer count) {
        if (action.equals("get")) {
            // Only a count of 0 brings back the post row and scrolls to the top; other counts, and
            // other actions, do nothing.
            if (count == 0) {
                adapter.setPostVisible(true);
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public void onEventMainThread(TextRef textRef) {
        // Removes only the first post whose pid equals the event pid.
        for (int i = 0; i < posts.size(); i++) {
            if (TextUtils.equals(textRef.pid, posts.get(i).getPid())) {
                posts.remove(i);
                // A full redraw follows because every later row shifts up by one.
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void onEventMainThread(TitleHolder event) {
        for (int i = 0; i < posts.size(); i++) {
            if (TextUtils.equals(event.pid, posts.get(i).getPid())) {
                // For action "get", the adapter has one extra row before the posts, so post i is
                // row i + 1; for example, post 0 is row 1.
                if (TextUtils.equals(action, "get")) {
                    adapter.notifyItemChanged(i + 1);
                } else {
                    adapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    public void onEventMainThread(UserInfoEvent info) {
        for (int i = 0; i < posts.size(); i++) {
            // Only the first post by that uid is updated, and the list is redrawn even when none
            // matched. getCountry must return an object for the url to be set.
            if (TextUtils.equals(posts.get(i).getUid(), info.uid)) {
                posts.get(i).setAccount(info.name);
                posts.get(i).setHead(info.avatar);
                posts.get(i).getCountry().setUrl(info.countryUrl);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(PokerUpdateEvent event) {
        for (int i = 0; i < posts.size(); i++) {
            // Copies the like count, the liked flag and the reply count from the event into the
            // first post with that pid.
            if (TextUtils.equals(event.pid, posts.get(i).getPid())) {
                posts.get(i).setGood(event.good);
                posts.get(i).setIs_good(event.isGood);
                posts.get(i).setReplies(event.replies);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void onEventMainThread(PostCallback callback) {
        if (action.equals("get")) {
            if (callback.isPostSuccess()) {
                Realm realm = Realm.getInstance(getActivity());
                // The Realm is closed in the finally block, so it closes even if the query throws.
                int pending;
                try {
                    pending = realm.where(RealmUploadData.class).findAll().size();
                } finally {
                    realm.close();
                }
                // The post row hides only when no RealmUploadData records remain, so it stays
                // visible while other uploads wait.
                if (pending == 0) {
                    adapter.setPostVisible(false);
                }
                // page is reset to 1 before loadPage, so the new post is fetched as part of a
                // refresh.
                page = 1;
                loadPage();
                final String msg = getActivity().getString(R.string.once_upload_finished);
                Snackbar.make(mSwipeRefreshLayout, msg, Snackbar.LENGTH_SHORT).show();
            } else {
                // On failure the adapter shows the failed state, and nothing is reloaded.
                adapter.showPostFailed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
