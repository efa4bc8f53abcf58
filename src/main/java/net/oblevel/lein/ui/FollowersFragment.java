/*
 * Shows a paged list of users from api/friend.php, with add and remove actions per row. onCreate
 * reads uid and action from the arguments, onCreateView builds the list, adapter and refresh
 * layout, and onActivityCreated requests the first page. loadPage, addFriend and deleteFriend each
 * post to the same endpoint with a different a value. The add and remove callbacks also receive
 * the row position, which indexes into userList.
 */
package net.oblevel.lein.ui;

import android.app.ProgressDialog;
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

public class FollowersFragment extends BaseFragment {
    @InjectView(R.id.swipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * uid and action stay null when the fragment has no arguments, and loadPage then sends them as
     * null.
     */
    private String uid;
    String action;

    UserListAdapter adapter;
    /**
     * Positions passed to addFriend and deleteFriend index this list, so they must be in range
     * when the call is made.
     */
    List<UserData> userList = new ArrayList<>();
    ProgressDialog progressDialog;

    /**
     * Requires onCreateView to have run, because progressDialog is created there. Sends action
     * del, with the row's user id as fid.
     */
    void deleteFriend(int position) {
        progressDialog.setMessage("deling...");
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("a", "del");
        map.put("fid", userList.get(position).getUid());
        map.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/friend.php",
                new FriendRemoveCallback(this, getActivity(), position)).setParams(map));
    }

    /**
     * The page number comes from the inherited page field and is sent as text, so page 2 becomes
     * "2". Each page asks for 20 rows. The a parameter is taken from the action argument instead
     * of being fixed.
     */
    final void loadPage() {
        Map map = new HashMap<>();
        map.put("a", action);
        map.put("uid", uid);
        map.put("page", page + "");
        map.put("pageNum", "20");
        map.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/friend.php",
                new FollowersListCallback(this, getActivity())).setParams(map));
    }

    /**
     * Mirrors deleteFriend with action add. The result goes to FriendAddCallback, together with
     * the same row position.
     */
    void addFriend(int position) {
        progressDialog.setMessage("adding...");
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("a", "add");
        map.put("fid", userList.get(position).getUid());
        map.put("token", UserPrefs.getToken());
        addRequest(new ApiRequest(true, "api/friend.php",
                new FriendAddCallback(this, getActivity(), position)).setParams(map));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
            action = bundle.getString("action");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_followers, container, false);
        ButterKnife.inject(this, rootView);

        adapter = new UserListAdapter(getActivity(),
                getScreenSize()[0], getScreenSize()[1]);
        adapter.setItemListener(new FollowersItemListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The refresh layout is handed the RecyclerView. Refresh and load-more are then reported
        // through the two listeners set below.
        mSwipeRefreshLayout.setRecyclerView(recyclerView);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.work_blue),
                getResources().getColor(R.color.black_alpha_50),getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setOnRefreshListener(new FollowersRefreshListener(this));
        mSwipeRefreshLayout.setOnLoadMoreListener(new FollowersLoadMoreListener(this));
        // Created last in onCreateView. The add and remove actions use it, so they depend on this
        // view having been built.
        progressDialog  = new ProgressDialog(getActivity());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
