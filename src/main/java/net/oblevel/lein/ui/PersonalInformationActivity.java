/*
 * Profile screen for the user whose id arrives as the "uid" intent extra. The header shows a name,
 * avatar and country flag, taken from UserPrefs for one's own profile or from intent extras for
 * anyone else. onCreate starts loadUserInfo and wires a MySwipeRefreshLayout and MainAdapter to
 * the post list. loadPosts pages through the user's posts, and toggleGood likes or unlikes one of
 * them. The activity is registered on EventBus from onCreate to onDestroy. Its onEventMainThread
 * handlers patch the shared posts list by pid and notify the adapter. Editing and the follows list
 * are offered only when userId matches the logged-in uid.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.MainAdapter;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.bean.retrofit.UserData;
import net.oblevel.lein.event.PokerUpdateEvent;
import net.oblevel.lein.event.TextRef;
import net.oblevel.lein.event.TitleHolder;
import net.oblevel.lein.event.UserInfoEvent;
import net.oblevel.lein.util.ImageLoadUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class PersonalInformationActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener,
        View.OnClickListener {
    /**
     * The event handlers call this adapter after they change posts.
     */
    MainAdapter adapter;
    private ProgressDialog progressDialog;
    @InjectView(R.id.personal_appbar)
    AppBarLayout appBarLayout;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    @InjectView(R.id.swipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.personal_toolbar)
    Toolbar personalToolbar;
    @InjectView(R.id.avatar)
    ImageView avatarImg;
    @InjectView(R.id.user_name)
    TextView nameText;
    @InjectView(R.id.country)
    ImageView country;
    String userName;
    /**
     * Compared with UserPrefs.getUid() throughout to decide whether this is one's own profile.
     */
    String userId;
    String avatarUrl;
    UserData userData;
    /**
     * onCreate and the UserInfoEvent handler call getUrl on it without a null check, so it must be
     * set. For other users it comes from the serializable "country" extra.
     */
    CountryData countryData;
    /**
     * The pid cursor in loadPosts and every event handler read and change this list by position
     * and pid.
     */
    List<FullTable> posts = new ArrayList<>();
    List<FullTable> otherPosts = new ArrayList<>();

    /**
     * An is_good of 0 sends "goodPoker", and any other value sends "goodPokerRe". The callback
     * gets the position and the old isGood so it can update that row.
     */
    void toggleGood(int position) {
        int isGood = posts.get(position).getIs_good();
        String pid = posts.get(position).getPid();
        Map<String, Object> params = new HashMap<>();
        if (isGood == 0) {
            params.put("a", "goodPoker");
        } else {
            params.put("a", "goodPokerRe");
        }
        params.put("pid", pid);
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/note.php",
                new PersonalPostLikeCallback(this, this, position, isGood)).setParams(params));
    }

    /**
     * The pid sent is a cursor. On page 1 it is the first post's pid, or "0" when the list is
     * empty. On later pages it is the last post's pid, which assumes posts is not empty. For
     * example, with pids 90, 85 and 80, page 1 sends 90 and page 2 sends 80.
     */
    void loadPosts() {
        Map<String, Object> params = new HashMap<>();
        params.put("a", "getUid");
        params.put("page", "" + pageNumber);
        params.put("uid", userId);
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        // 刷新时取最新一条的 pid，加载更多时取最后一条的 pid
        if (pageNumber == 1) {
            params.put("pid", posts.size() > 0 ? posts.get(0).getPid() : "0");
        } else {
            params.put("pid", posts.get(posts.size() - 1).getPid());
        }
        addRequest(new ApiRequest(true, "api/list.php",
                new PersonalInfoPostCallback(this, this)).setParams(params));
    }

    /**
     * Fetches userId's profile data from api/user.php. It is called from onCreate and on
     * pull-to-refresh.
     */
    final void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("a", "get");
        params.put("uid", userId);
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/user.php",
                new PersonalInfoUserCallback(this, this)).setParams(params));
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // An offset of 0 means the app bar is fully expanded, so pull-to-refresh works only in
        // that state.
        mSwipeRefreshLayout.setEnabled(offset == 0);
    }

    @Override
    public void onClick(View v) {
        // The avatar and the name open the editor only on one's own profile; otherwise a click on
        // them does nothing.
        switch (v.getId()) {
            case R.id.avatar:
            case R.id.user_name:
                if (TextUtils.equals(UserPrefs.getUid(), userId))
                    startActivity(new Intent(PersonalInformationActivity.this, EditUserInfoActivity.class));
                break;
            case R.id.is_following:
                // The user's follows, over the profile until back is pressed.
                Bundle args = new Bundle();
                args.putString("uid", userId);
                args.putString("action", "getFriend");
                FollowersFragment follows = new FollowersFragment();
                follows.setArguments(args);
                // The fragment is added over android.R.id.content, not in place of the profile.
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, follows)
                        .addToBackStack(null).commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.inject(this);
        de.greenrobot.event.EventBus.getDefault().register(this);
        // When the ids match, the header comes from the stored user data. Otherwise it comes from
        // the "avatar", "name" and "country" extras that the caller must supply.
        userId = getIntent().getStringExtra("uid");
        String uid = UserPrefs.getUid();
        if (TextUtils.equals(uid, userId)) {
            userId = uid;
            countryData = UserPrefs.getCountry();
            avatarUrl = UserPrefs.getAvatar();
            userName = UserPrefs.getName();
        } else {
            avatarUrl = getIntent().getStringExtra("avatar");
            userName = getIntent().getStringExtra("name");
            countryData = (CountryData) getIntent().getSerializableExtra("country");
            // The follows list marks each of its users followed, which holds only for one's own.
            findViewById(R.id.is_following).setVisibility(View.GONE);
        }
        nameText.setText(userName);
        ImageLoadUtil.loadRoundImage(this, avatarUrl, avatarImg);
        // This fails if countryData is null, so callers opening another user's profile must pass
        // "country".
        ImageLoadUtil.loadImageNoPlaceholder(this, countryData.getUrl(), country);
        progressDialog = new ProgressDialog(this);
        // The request starts before the toolbar and list are set up, so its callback may run only
        // after onCreate returns.
        loadUserInfo();
        setSupportActionBar(personalToolbar);
        personalToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        personalToolbar.setNavigationOnClickListener(new PersonalInfoCloseListener(this));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_close);
        }
        // mSwipeRefreshLayout
        mSwipeRefreshLayout.setRecyclerView(recyclerView);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSecondary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorTertiary),
                getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setOnRefreshListener(new PersonalInfoRefreshListener(this));
        mSwipeRefreshLayout.setOnLoadMoreListener(new PersonalInfoLoadMoreListener(this));
        mSwipeRefreshLayout.setLoadMoreEnable(true);

        // recyclerview
        adapter = new MainAdapter(this, getScreenSize()[0], getScreenSize()[1], false);
        adapter.setItemListener(new PersonalInfoItemListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        avatarImg.setOnClickListener(this);
        nameText.setOnClickListener(this);
        // The listener is set even on other users' profiles, where onCreate has already hidden
        // this view.
        findViewById(R.id.is_following).setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_personal_info, menu);
        MenuItem item = menu.findItem(R.id.edit);
        // The edit item is visible only when this is one's own profile.
        if (TextUtils.equals(userId, UserPrefs.getUid())) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the destroyed activity gets
        // no further events.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * The event holds a pid. On the own profile, the first post with that pid is removed.
     * Other users' lists are left unchanged.
     */
    public void onEventMainThread(TextRef event) {
        // Only the first post whose pid matches is removed, and the loop stops there.
        if (TextUtils.equals(userId, UserPrefs.getUid())) {
            for (int i = 0; i < posts.size(); i++) {
                if (TextUtils.equals(event.pid, posts.get(i).getPid())) {
                    posts.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Refreshes the whole list, then also notifies the first row whose pid matches the event.
     */
    public void onEventMainThread(TitleHolder event) {
        adapter.notifyDataSetChanged();
        for (int i = 0; i < posts.size(); i++) {
            if (TextUtils.equals(event.pid, posts.get(i).getPid())) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Each header part is reloaded only if it changed. Then every post gets the new name and
     * avatar and the same shared countryData instance, since all posts on one's own profile belong
     * to that user.
     */
    public void onEventMainThread(UserInfoEvent event) {
        if (TextUtils.equals(userId, UserPrefs.getUid())) {
            if (!TextUtils.equals(userName, event.name)) {
                userName = event.name;
                nameText.setText(userName);
            }
            if (!TextUtils.equals(avatarUrl, event.avatar)) {
                avatarUrl = event.avatar;
                ImageLoadUtil.loadRoundImage(this, avatarUrl, avatarImg);
            }
            if (!TextUtils.equals(countryData.getUrl(), event.countryUrl)) {
                countryData.setUrl(event.countryUrl);
                ImageLoadUtil.loadImageNoPlaceholder(this, countryData.getUrl(), country);
            }
            for (int i = 0; i < posts.size(); i++) {
                posts.get(i).setAccount(event.name);
                posts.get(i).setHead(event.avatar);
                posts.get(i).setCountry(countryData);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the like count, the liked flag and the reply count into the first post with the
     * event's pid, on any profile.
     */
    public void onEventMainThread(PokerUpdateEvent event) {
        for (int i = 0; i < posts.size(); i++) {
            if (TextUtils.equals(event.pid, posts.get(i).getPid())) {
                posts.get(i).setGood(event.good);
                posts.get(i).setIs_good(event.isGood);
                posts.get(i).setReplies(event.replies);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The edit item opens EditUserInfoActivity; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case R.id.edit:
                startActivity(new Intent(PersonalInformationActivity.this, EditUserInfoActivity.class));
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Paired with onResume, so offset changes toggle refreshing only while the activity is in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(this);
    }
}
