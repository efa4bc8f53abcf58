/*
 * Holds the header views of a post: author avatar, name and country, post time, the post text with
 * its read-more control, and reply, praise and delete actions.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;
import net.oblevel.lein.ui.NewlineTransformationMethod;

public class PostHeaderHolder extends BaseViewHolder {

    @InjectView(R.id.avatar)
    ImageView avatarImg;
    @InjectView(R.id.user_name)
    TextView userName;
    @InjectView(R.id.user_country)
    ImageView userCountry;
    @InjectView(R.id.post_time)
    TextView postTime;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.read_more)
    TextView mReadMore;
    @InjectView(R.id.reply)
    TextView reply;
    @InjectView(R.id.praise)
    TextView praise;
    @InjectView(R.id.delete_post)
    TextView deletePost;

    public PostHeaderHolder(View itemView) {
        super(itemView);
        // Binds every annotated field; content must be non-null before the next line runs.
        ButterKnife.inject(this, itemView);
        // The transformation changes only how content's text is displayed; getText still returns
        // the text as set.
        content.setTransformationMethod(new NewlineTransformationMethod());
    }

}
