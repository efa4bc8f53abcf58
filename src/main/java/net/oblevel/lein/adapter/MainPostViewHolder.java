/*
 * Holds the views of a post-status item: a status text, a layout holding cancel and retry buttons,
 * and those two buttons.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;

public class MainPostViewHolder extends BaseViewHolder {

    @InjectView(R.id.posting_tv)
    TextView postingTextView;
    @InjectView(R.id.post_fail_layout)
    LinearLayout postFailLayout;
    @InjectView(R.id.cancel_post_bt)
    ImageButton cancelPost;
    @InjectView(R.id.re_post_bt)
    ImageButton rePost;

    public MainPostViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView through the matching injector class; they stay
        // null until this call returns.
        ButterKnife.inject(this, itemView);
    }
}
