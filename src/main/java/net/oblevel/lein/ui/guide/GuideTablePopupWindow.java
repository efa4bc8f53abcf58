/*
 * Shows a full-window guide overlay over an activity. The constructor inflates the layout, binds
 * its views through ButterKnife and sets up the PopupWindow. showGuide then places mBtnISee,
 * mGuideSBChip and mGuideSeek at the screen positions the caller measured. The arrows and hint
 * labels are placed later by posted runnables, because their offsets depend on measured sizes.
 * Pressing mBtnISee dismisses the popup, which triggers DismissListener.
 */
package net.oblevel.lein.ui.guide;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;

public class GuideTablePopupWindow implements View.OnClickListener {
    @InjectView(R.id.btn_is_see)
    Button mBtnISee;

    @InjectView(R.id.pull)
    ImageView mPull;

    @InjectView(R.id.tap)
    ImageView mTap;

    @InjectView(R.id.guide_seek)
    ImageView mGuideSeek;

    @InjectView(R.id.guide_sb_chip)
    EditText mGuideSBChip;

    @InjectView(R.id.guide_hint_tap)
    TextView mGuideHintTap;

    @InjectView(R.id.guide_hint_pull)
    TextView mGuideHintPull;

    /**
     * Created once in the constructor and shown by showGuide; within this class only the mBtnISee
     * click dismisses it.
     */
    private PopupWindow popupWindow;
    private Activity activity;

    public GuideTablePopupWindow(Activity activity) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.popup_table_guide, null);
        // Injection must come before mBtnISee is used below, or that field would still be null.
        ButterKnife.inject(this, view);
        // The overlay covers the whole window.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // A background is set so the focusable popup can also be dismissed by the back key or by
        // an outside touch.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.GuidePopupAnimation);
        popupWindow.setOnDismissListener(new DismissListener(this));
        mBtnISee.setOnClickListener(this);
    }

    public final void showGuide(View anchor, int[] btnPosition, int btnWidth, int btnHeight, int[] sbChipPosition, int sbChipWidth, int sbChipHeight, int[] seekPosition, int seekHeight) {
        // With zero offsets the full-size popup fills the window.
        this.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // The position arrays hold x at index 0 and y at index 1. Each y is shifted up by the
        // status bar height, so a button at y 300 with a 50 pixel bar is placed at 250.
        int statusHeight = AppUtil.getStatusBarHeight();
        // These casts assume mBtnISee and mGuideSBChip sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) mBtnISee.getLayoutParams();
        btnLayoutParams.height = btnHeight;
        btnLayoutParams.width = btnWidth;
        this.mBtnISee.setLayoutParams(btnLayoutParams);
        RelativeLayout.LayoutParams seekLayoutParams = (RelativeLayout.LayoutParams) mGuideSBChip.getLayoutParams();
        seekLayoutParams.height = sbChipHeight;
        seekLayoutParams.width = sbChipWidth;
        mGuideSBChip.setLayoutParams(seekLayoutParams);
        mBtnISee.setX(btnPosition[0]);
        mBtnISee.setY(btnPosition[1] - statusHeight);
        mGuideSeek.setX(seekPosition[0]);
        mGuideSeek.setY(seekPosition[1] - statusHeight);
        mGuideSBChip.setX(sbChipPosition[0]);
        mGuideSBChip.setY(sbChipPosition[1] - statusHeight);
        // Posting queues each placement on the UI thread, so it runs after the views have been
        // measured.
        mTap.post(new TapHintRunnable(this, sbChipPosition, sbChipHeight, statusHeight));
        mGuideHintTap.post(new HintTapRunnable(this, sbChipPosition, sbChipHeight, statusHeight));
        mPull.post(new PullRunnable(this, seekPosition, seekHeight, statusHeight));
        mGuideHintPull.post(new HintPullRunnable(this, seekPosition, seekHeight, statusHeight));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_is_see:
                popupWindow.dismiss();
                break;
        }
    }
}
