/*
 * Shows the PokerMsgBean list from api/msg.php. onCreate sets up the toolbar, swipe layout and
 * RecyclerView, then calls loadPage, whose answer goes to PokerRequestCallback. Load more is
 * switched off on the swipe layout, and pull to refresh goes to PokerRefreshListener.
 */
package net.oblevel.lein.ui.message;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.PokerMsgAdapter;
import net.oblevel.lein.bean.PokerMsgBean;
import net.oblevel.lein.ui.BaseActivity;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class PokerMessageActivity extends BaseActivity {
    LinearLayoutManager layoutManager;
    PokerMsgAdapter adapter;
    @InjectView(R.id.message_container)
    ViewGroup mMessageContainer;
    @InjectView(R.id.swipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    List<PokerMsgBean> pokerMessages = new ArrayList();
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    final void loadPage() {
        Map<String, String> params = new HashMap();
        params.put("a", "getPokerMsg");
        // mid is the first held item's mid, or "0" while the list is empty. Example: a first item
        // with mid "57" sends mid 57, and an empty list sends 0. Because index 0 is read, the
        // order in which items are stored decides which mid goes out.
        params.put("mid", pokerMessages.size() > 0 ? pokerMessages.get(0).getMid() : "0");
        params.put("page", pageNumber + "");
        params.put("order", "1");
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        params.put("type", "2");
        addRequest(new ApiRequest(true, "api/msg.php", new PokerRequestCallback(this, this)).setParams(params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.inject(this);
        setSupportActionBar(this.mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResourceString(R.string.daily_specials_text));
        }
        this.mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        this.mToolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
        this.mToolbar.setNavigationOnClickListener(new ActivityCloseListener(this));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Unlike MessageActivity, no margins are shifted for the status bar, and no item click
        // listener is set on the adapter.
        this.mSwipeRefreshLayout.setRecyclerView(this.recyclerView);
        // Turned off right after the recycler view is attached, and no load-more listener is
        // registered.
        this.mSwipeRefreshLayout.setLoadMoreEnable(false);
        this.mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.green), getResources().getColor(R.color.darkGreen), getResources().getColor(R.color.yellow), getResources().getColor(R.color.white));
        this.mSwipeRefreshLayout.setOnRefreshListener(new PokerRefreshListener(this));
        this.adapter = new PokerMsgAdapter(this, getScreenSize()[0], getScreenSize()[1]);
        this.layoutManager = new LinearLayoutManager(this.recyclerView.getContext());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        // Called last, so the adapter, layout manager and list are ready before the callback runs.
        loadPage();
    }
}
