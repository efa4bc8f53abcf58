/*
 * Shows the comment notification list. onCreate builds the toolbar, swipe layout and RecyclerView,
 * and then loadPage asks api/list.php for the getToComment list and hands the answer to
 * MessageListCallback. Pull to refresh goes through RefreshListener, which sets pageNumber to 1
 * before loading. Load more goes through LoadMoreListener, which shows the loading footer and
 * loads pageNumber as it stands. Taps go to MessageItemClickListener, which reads messageItems by
 * position, so that list must line up with the adapter's rows.
 */
package net.oblevel.lein.ui.message;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.MessageListAdapter;
import net.oblevel.lein.bean.retrofit.MessageListItem;
import net.oblevel.lein.ui.BaseActivity;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class MessageActivity extends BaseActivity {
    MessageListAdapter adapter;
    @InjectView(R.id.message_container)
    ViewGroup mMessageContainer;
    @InjectView(R.id.swipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Starts empty; MessageItemClickListener indexes it with the adapter position of the tapped
     * row.
     */
    List<MessageListItem> messageItems = new ArrayList();
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Requests one page of 20 items, page pageNumber. RefreshListener sets pageNumber back to 1.
     */
    final void loadPage() {
        Map<String, String> params = new HashMap();
        params.put("a", "getToComment");
        params.put("page", pageNumber + "");
        params.put("pageNum", "20");
        // The token is read from UserPrefs on every call, not kept here.
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/list.php", new MessageListCallback(this, this)).setParams(params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Injection must run before the toolbar and the other annotated fields are used below;
        // until then they are null.
        ButterKnife.inject(this);
        setSupportActionBar(this.mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResourceString(R.string.noti_comment));
        }
        this.mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        this.mToolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
        this.mToolbar.setNavigationOnClickListener(new BackClickListener(this));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // the container is pulled up under the status bar and the toolbar pushed back down
        FrameLayout.LayoutParams paramsMessage = (FrameLayout.LayoutParams) this.mMessageContainer.getLayoutParams();
        paramsMessage.setMargins(0, -getStatusBarHeight(), 0, 0);
        this.mMessageContainer.setLayoutParams(paramsMessage);
        RelativeLayout.LayoutParams paramsToolbar = (RelativeLayout.LayoutParams) this.mToolbar.getLayoutParams();
        paramsToolbar.setMargins(0, getStatusBarHeight(), 0, 0);
        this.mToolbar.setLayoutParams(paramsToolbar);
        this.mSwipeRefreshLayout.setRecyclerView(this.recyclerView);
        this.mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.green), getResources().getColor(R.color.darkGreen), getResources().getColor(R.color.yellow), getResources().getColor(R.color.white));
        this.mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.mSwipeRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        this.adapter = new MessageListAdapter(this, getScreenSize()[0], getScreenSize()[1]);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setListener(new MessageItemClickListener(this));
        // The first load comes last, after the adapter and listeners exist for the callback to
        // use.
        loadPage();
    }
}
