package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;
import net.oblevel.lein.ui.NewlineTransformationMethod;

public class PostHeaderHolder extends BaseViewHolder {

    @InjectView(R.id.post_user_avatar_img)
    ImageView avatarImg;
    @InjectView(R.id.post_user_name)
    TextView userName;
    @InjectView(R.id.post_user_country)
    ImageView userCountry;
    @InjectView(R.id.post_user_time)
    TextView postTime;
    @InjectView(R.id.post_content_item)
    TextView content;
    @InjectView(R.id.tv_read_more_item)
    TextView mReadMore;
    @InjectView(R.id.post_bottom_reply_item)
    TextView reply;
    @InjectView(R.id.post_bottom_praise_item)
    TextView praise;
    @InjectView(R.id.post_bottom_delete_item)
    TextView deletePost;

    public PostHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        // Set once here rather than on each bind, so it applies to every item this holder shows.
        // content is non-null only after the inject call above.
        content.setTransformationMethod(new NewlineTransformationMethod());
    }

}
