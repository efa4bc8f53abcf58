package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;

/**
 * Fields stay package-private because the injector assigns them directly; making them private
 * breaks binding.
 */
public class MessageCommentViewHolder extends BaseViewHolder {
    @InjectView(R.id.item_message_ll_root)
    LinearLayout messageItem;
    @InjectView(R.id.item_message_tv_author)
    TextView mAuthor;
    @InjectView(R.id.item_message_civ_avatar)
    ImageView mAvatar;
    @InjectView(R.id.item_message_iv_country)
    ImageView mCountry;
    @InjectView(R.id.item_message_tv_time)
    TextView mTime;
    @InjectView(R.id.item_message_tv_content)
    TextView mContent;

    @InjectView(R.id.message_reply_layout)
    LinearLayout messageReplyLayout;
    @InjectView(R.id.message_reply_text_content)
    TextView messageReplyContent;

    @InjectView(R.id.item_message_tv_post_author)
    TextView postAuthor;
    @InjectView(R.id.item_message_tv_post_content)
    TextView postContent;
    @InjectView(R.id.item_message_iv_post_image)
    ImageView postImage;

    /**
     * Every annotated view must exist in itemView, or construction throws.
     */
    public MessageCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }


}
