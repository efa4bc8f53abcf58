package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;

/**
 * Binding runs in the constructor, so every field is set before the adapter uses the holder; a
 * missing view fails here.
 */
public class MainPostViewHolder extends BaseViewHolder {

    @InjectView(R.id.item_post_text)
    TextView postingTextView;
    @InjectView(R.id.post_fail_layout)
    LinearLayout postFailLayout;
    @InjectView(R.id.rl_cancel_post_item)
    ImageButton cancelPost;
    @InjectView(R.id.rl_repost_item)
    ImageButton rePost;

    public MainPostViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
