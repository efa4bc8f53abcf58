/*
 * Fragment listing the posts of the user named by the "uid" argument, in a HomeTableAdapter under
 * a MySwipeRefreshLayout. onCreate reads the uid, and onCreateView inflates the layout, binds the
 * views and wires the list and the refresh and load-more listeners. onActivityCreated then
 * requests a page through loadPage, which asks api/list.php for 20 posts of that user and hands
 * the reply to PersonalPostCallback.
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
import net.oblevel.lein.adapter.HomeTableAdapter;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class PersonalPostFragment extends BaseFragment {
    HomeTableAdapter adapter;
    List<FullTable> posts;
    private String userId;
    @InjectView(R.id.swipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.recyclerview)
    RecyclerView rv;

    {
        // Filled in an instance initializer, so posts is non-null before any callback runs.
        posts = new ArrayList<>();
    }

    /**
     * Sends the page field and a fixed page size of "20"; unlike the activity's loadPosts, it
     * sends no pid cursor.
     */
    final void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("a", "getUid");
        params.put("page", page + "");
        params.put("uid", userId);
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/list.php",
                new PersonalPostCallback(this,
                        getActivity())).setParams(params));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has already built the adapter and bound the views.
        loadPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, userId stays null and that null is sent as "uid".
        if (bundle != null) {
            userId = bundle.getString("uid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_post, container, false);
        ButterKnife.inject(this, view);
        RecyclerView recyclerView = rv;
        adapter = new HomeTableAdapter(getActivity(), getScreenSize()[0], getScreenSize()[1]);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // mSwipeRefreshLayout
        mSwipeRefreshLayout.setRecyclerView(rv);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSecondary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorTertiary),
                getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setOnRefreshListener(new PersonalPostRefreshListener(this));
        mSwipeRefreshLayout.setOnLoadMoreListener(new PersonalPostLoadMoreListener(this));
        return view;
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
