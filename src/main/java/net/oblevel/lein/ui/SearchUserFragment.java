/*
 * Shows user results for one keyword in a refreshable list. The activity sets the keyword before
 * the fragment is attached. When the host activity is created, page is reset to 1 and loadPage
 * posts a type 1 find request for 20 items, with the reply routed to SearchUserCallback.
 * onCreateView builds the list with its adapter's actions hidden and sends item taps to
 * SearchUserItemCallback. Pull-to-refresh and load-more gestures go to listener objects that hold
 * this fragment.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.UserListAdapter;
import net.oblevel.lein.bean.retrofit.UserData;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class SearchUserFragment extends BaseFragment {
    List<UserData> users = new ArrayList<>();
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    UserListAdapter userAdapter;

    private String keyword;

    public SearchUserFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // page is inherited, and starting it at 1 makes the first request ask for page 1.
        page = 1;
        loadPage();
    }

    /**
     * Reads keyword and page at call time, so callers must change either before calling. The
     * keyword is put as is, null if setKeyword never ran. Type "1" is the only param that differs
     * from the post search.
     */
    final void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("a", "find");
        params.put("type", "1");
        params.put("find", keyword);
        params.put("page", "" + page);
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/find.php", new SearchUserCallback(this, getActivity())).setParams(params));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycleview, container, false);
        ButterKnife.inject(this, view);
        // getScreenSize() is called twice, and its first and second entries are passed in that
        // order.
        userAdapter = new UserListAdapter(getActivity(), getScreenSize()[0], getScreenSize()[1]);
        userAdapter.hideActions();
        userAdapter.setItemListener(new SearchUserItemCallback(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(userAdapter);

        mSwipeRefreshLayout.setRecyclerView(recyclerView);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gprogress_yellow),
                getResources().getColor(R.color.gprogress_blue),
                getResources().getColor(R.color.gprogress_red),
                getResources().getColor(R.color.gprogress_green));
        // Both listeners keep a reference to this fragment and are attached only after the adapter
        // is set on the list.
        mSwipeRefreshLayout.setOnRefreshListener(new SearchUserRefreshListener(this));
        mSwipeRefreshLayout.setOnLoadMoreListener(new SearchUserLoadMoreListener(this));

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only stored; it takes effect on the next loadPage call.
     */
    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
