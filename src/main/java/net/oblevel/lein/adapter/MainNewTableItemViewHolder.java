/*
 * Holds the views of one table post card, bound by ButterKnife when constructed, and picks the
 * like icon shown beside the mMainGood text. Its fields and bindGoodIcon match
 * MainNewTextItemViewHolder except for the extra mMainPreview image.
 */
package net.oblevel.lein.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.App;
import net.oblevel.lein.R;

public class MainNewTableItemViewHolder extends BaseViewHolder {

    @InjectView(R.id.main_avatar)
    ImageView mMainAvatar;

    @InjectView(R.id.main_card)
    ViewGroup mMainCard;

    @InjectView(R.id.main_content)
    TextView mMainContent;

    @InjectView(R.id.main_name)
    TextView mMainName;

    @InjectView(R.id.main_time)
    TextView mMainTime;

    @InjectView(R.id.main_country)
    ImageView country;

    @InjectView(R.id.main_good)
    TextView mMainGood;

    @InjectView(R.id.main_reply)
    TextView mMainReply;

    @InjectView(R.id.main_preview)
    ImageView mMainPreview;

    public MainNewTableItemViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }

    /**
     * Only value 1 selects icon_like_zan; 0, negative or any other number falls back to icon_like.
     */
    public final void bindGoodIcon(int value) {
        Drawable icon;
        if (value == 1) {
            icon = App.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.icon_like_zan);
        } else {
            icon = App.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.icon_like);
        }
        // The icon goes on the left of the text at its intrinsic size and replaces any drawable
        // set there by a previous binding.
        mMainGood.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}
