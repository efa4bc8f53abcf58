/*
 * Holds the views of a comment message row, split into the message header and body, a reply block
 * and a block for the post being commented on.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;

public class MessageCommentViewHolder extends BaseViewHolder {
    @InjectView(R.id.message_item)
    LinearLayout messageItem;
    @InjectView(R.id.message_author)
    TextView mAuthor;
    @InjectView(R.id.message_avatar)
    ImageView mAvatar;
    @InjectView(R.id.message_country)
    ImageView mCountry;
    @InjectView(R.id.message_time)
    TextView mTime;
    @InjectView(R.id.message_content)
    TextView mContent;

    /**
     * Reply-block views: the container and its text.
     */
    @InjectView(R.id.message_reply_layout)
    LinearLayout messageReplyLayout;
    @InjectView(R.id.message_reply_content)
    TextView messageReplyContent;

    /**
     * Post-block views: the author, text and image of the post the message belongs to.
     */
    @InjectView(R.id.post_author)
    TextView postAuthor;
    @InjectView(R.id.post_content)
    TextView postContent;
    @InjectView(R.id.post_image)
    ImageView postImage;

    public MessageCommentViewHolder(View itemView) {
        super(itemView);
        // Binds every annotated field; any id missing from itemView makes construction fail.
        ButterKnife.inject(this, itemView);
    }


}
