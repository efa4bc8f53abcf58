/*
 * Shows one list of messages from api/list.php, of the kind chosen by the "action" string in the
 * fragment's arguments. Android calls onCreate, onCreateView and onActivityCreated in that order.
 * So the action and context are read, and the adapter exists, before onActivityCreated sends the
 * first request to CommentRequestCallback. Refresh goes through CommentRefreshListener, and no
 * load-more listener is set here.
 */
package net.oblevel.lein.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.MessageListAdapter;
import net.oblevel.lein.ui.BaseFragment;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;

public class MessageCommentFragment extends BaseFragment {
    MessageListAdapter adapter;
    private Context appContext;
    /**
     * Null when the fragment has no arguments or the arguments lack "action"; loadPage then puts
     * null under "a".
     */
    private String action;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.recyclerView)
    RecyclerView rv;

    final void loadPage() {
        Map<String, String> params = new HashMap();
        params.put("a", action);
        params.put("page", page + "");
        params.put("pageNum", "20");
        params.put("token", UserPrefs.getToken());
        // The callback gets the application context taken once in onCreate, not the activity.
        addRequest(new ApiRequest(true, "api/list.php", new CommentRequestCallback(this, appContext)).setParams(params));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity() is available here.
        this.appContext = getActivity().getApplicationContext();
        Bundle args = getArguments();
        if (args != null) {
            this.action = args.getString("action");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message_base, container, false);
        ButterKnife.inject(this, v);
        RecyclerView recyclerView = this.rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.rv.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // A new adapter is made each time the view is created, replacing any adapter from an
        // earlier view.
        this.adapter = new MessageListAdapter(getActivity(), getScreenSize()[0], getScreenSize()[1]);
        recyclerView.setAdapter(this.adapter);
        this.mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.green), getResources().getColor(R.color.darkGreen), getResources().getColor(R.color.yellow), getResources().getColor(R.color.white));
        this.mSwipeRefreshLayout.setOnRefreshListener(new CommentRefreshListener(this));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
