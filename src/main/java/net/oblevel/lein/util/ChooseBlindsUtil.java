/*
 * Shows a full-screen popup holding a square list of blinds, placed at a given screen point. The
 * constructor inflates pop_blinds, binds the list and background through ButterKnife, and sets up
 * the popup. It also attaches a BlindsAdapter whose item listener receives this instance.
 * showAtAnchor then shows the popup and sizes and moves the list, and a tap on the background
 * dismisses it.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;
import net.oblevel.lein.adapter.BlindsAdapter;

public class ChooseBlindsUtil implements View.OnClickListener {
    private Activity activity;

    @InjectView(R.id.bg)
    ViewGroup mBg;

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    PopupWindow popupWindow;

    private BlindsAdapter adapter;
    private int size;

    public ChooseBlindsUtil(Activity act, int size){
        activity = act;

        this.size = size;
        View contentView = View.inflate(activity,R.layout.pop_blinds,null);
        // Injection is what assigns mRecyclerView and mBg, so it must come before every use of
        // them below.
        ButterKnife.inject(this, contentView);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopupWindow_Animation_Alpha);

        adapter = new BlindsAdapter(activity.getApplicationContext(),new ChooseBlindsItemListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

    }
    public final void showAtAnchor(View anchor,int []coord,int offset){
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);

        // The cast requires the list's parent in pop_blinds to be a RelativeLayout; size sets both
        // sides, so the list is always square.
        RelativeLayout.LayoutParams paramsIn = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        paramsIn.height = size;
        paramsIn.width = size;
        mRecyclerView.setLayoutParams(paramsIn);

        mBg.setOnClickListener(this);

        mRecyclerView.setX(coord[0]);
        // coord is treated as a screen point, so the status bar height is subtracted to map it
        // into the popup's window; coord[1] 400, offset 50 and a 60 px bar give y 390.
        mRecyclerView.setY(coord[1]+offset-AppUtil.getStatusBarHeight());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg:
                popupWindow.dismiss();
                break;
        }
    }
}
