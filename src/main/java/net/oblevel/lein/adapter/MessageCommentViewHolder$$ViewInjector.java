/*
 * Binds and unbinds the eleven view fields of a MessageCommentViewHolder. They fall into three
 * groups: the message itself (item layout, author, avatar, country, time and content), a reply
 * block, and a block describing a post (author, content and image). inject resolves each group in
 * turn by numeric id from source, and reset nulls every field so the holder releases the views.
 */
package net.oblevel.lein.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MessageCommentViewHolder$$ViewInjector<T extends net.oblevel.lein.adapter.MessageCommentViewHolder> implements Injector<T> {
  /**
   * The avatar and time ids here equal the ones PokerMsgViewHolder's injector uses, because both
   * holders annotate those fields with the same R.id names, so both item layouts share those view
   * ids.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    target.messageItem = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, 2131624475, "field 'messageItem'"), 2131624475, "field 'messageItem'");
    target.mAuthor = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624199, "field 'mAuthor'"), 2131624199, "field 'mAuthor'");
    target.mAvatar = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624198, "field 'mAvatar'"), 2131624198, "field 'mAvatar'");
    target.mCountry = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624200, "field 'mCountry'"), 2131624200, "field 'mCountry'");
    target.mTime = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624201, "field 'mTime'"), 2131624201, "field 'mTime'");
    target.mContent = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624202, "field 'mContent'"), 2131624202, "field 'mContent'");
    // The reply and post blocks are required like the rest, so any layout inflated for this holder
    // must contain all eleven ids or inject fails at construction time.
    target.messageReplyLayout = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, 2131624206, "field 'messageReplyLayout'"), 2131624206, "field 'messageReplyLayout'");
    target.messageReplyContent = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624207, "field 'messageReplyContent'"), 2131624207, "field 'messageReplyContent'");
    target.postAuthor = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624204, "field 'postAuthor'"), 2131624204, "field 'postAuthor'");
    target.postContent = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624205, "field 'postContent'"), 2131624205, "field 'postContent'");
    target.postImage = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624142, "field 'postImage'"), 2131624142, "field 'postImage'");
  }

  /**
   * Must clear exactly the fields inject set; a field added to the holder needs a matching line in
   * both methods.
   */
  @Override public void reset(T target) {
    target.messageItem = null;
    target.mAuthor = null;
    target.mAvatar = null;
    target.mCountry = null;
    target.mTime = null;
    target.mContent = null;
    target.messageReplyLayout = null;
    target.messageReplyContent = null;
    target.postAuthor = null;
    target.postContent = null;
    target.postImage = null;
  }
}
