/*
 * Looks up the eight comment-row views by id and assigns them to a DetailCommentViewHolder's
 * fields, then on reset sets all eight back to null. Each lookup uses findRequiredView, so a
 * missing id stops injection with an error naming the field. castView then casts to the declared
 * type, so comment_country must be an ImageView and the text ids TextViews.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class DetailCommentViewHolder$$ViewInjector<T extends DetailCommentViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The quoted string appears only in error messages and reads as the field name, so keep it in
    // step when renaming a field.
    view = finder.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer'");
    target.mCommentContainer = finder.castView(view, R.id.comment_container, "field 'mCommentContainer'");
    view = finder.findRequiredView(source, R.id.avatar_img, "field 'avatarImg'");
    target.avatarImg = finder.castView(view, R.id.avatar_img, "field 'avatarImg'");
    view = finder.findRequiredView(source, R.id.comment_author, "field 'mCommentAuthor'");
    target.mCommentAuthor = finder.castView(view, R.id.comment_author, "field 'mCommentAuthor'");
    view = finder.findRequiredView(source, R.id.comment_country, "field 'commentCountry'");
    target.commentCountry = finder.castView(view, R.id.comment_country, "field 'commentCountry'");
    view = finder.findRequiredView(source, R.id.comment_time, "field 'mCommentTime'");
    target.mCommentTime = finder.castView(view, R.id.comment_time, "field 'mCommentTime'");
    view = finder.findRequiredView(source, R.id.comment_content, "field 'mCommentContent'");
    target.mCommentContent = finder.castView(view, R.id.comment_content, "field 'mCommentContent'");
    view = finder.findRequiredView(source, R.id.detail_read_more, "field 'mReadMore'");
    target.mReadMore = finder.castView(view, R.id.detail_read_more, "field 'mReadMore'");
    view = finder.findRequiredView(source, R.id.comment_like, "field 'mCommentLike'");
    target.mCommentLike = finder.castView(view, R.id.comment_like, "field 'mCommentLike'");
  }

  /**
   * Reached through ButterKnife.reset; it drops view references so the holder stops pointing at an
   * old layout.
   */
  @Override public void reset(T target) {
    target.mCommentContainer = null;
    target.avatarImg = null;
    target.mCommentAuthor = null;
    target.commentCountry = null;
    target.mCommentTime = null;
    target.mCommentContent = null;
    target.mReadMore = null;
    target.mCommentLike = null;
  }
}
