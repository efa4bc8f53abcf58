/*
 * Holds the views of one comment row, bound by ButterKnife in the constructor. The content text
 * gets a NewlineTransformationMethod right after binding, which must come after inject because
 * mCommentContent is null before it.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;
import net.oblevel.lein.ui.NewlineTransformationMethod;

public class DetailCommentViewHolder extends BaseViewHolder {

    @InjectView(R.id.comment_container)
    ViewGroup mCommentContainer;

    @InjectView(R.id.avatar_img)
    ImageView avatarImg;

    @InjectView(R.id.comment_author)
    TextView mCommentAuthor;

    @InjectView(R.id.comment_country)
    ImageView commentCountry;

    @InjectView(R.id.comment_time)
    TextView mCommentTime;

    @InjectView(R.id.comment_content)
    TextView mCommentContent;

    @InjectView(R.id.detail_read_more)
    TextView mReadMore;

    @InjectView(R.id.comment_like)
    TextView mCommentLike;

    public DetailCommentViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
        // Set once per holder, so it stays in place across rebinds and callers only set text.
        mCommentContent.setTransformationMethod(new NewlineTransformationMethod());
    }

}
