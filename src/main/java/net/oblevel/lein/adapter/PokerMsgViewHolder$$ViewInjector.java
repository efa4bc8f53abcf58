/*
 * Binds and unbinds the five view fields of a PokerMsgViewHolder. inject finds each view in source
 * by numeric id and casts it to the field type, and reset nulls the same five fields.
 */
package net.oblevel.lein.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PokerMsgViewHolder$$ViewInjector<T extends net.oblevel.lein.adapter.PokerMsgViewHolder> implements Injector<T> {
  /**
   * messageUrl is resolved here, so it is non-null by the time the holder's constructor styles it;
   * a failed lookup stops construction before that.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    target.messageTime = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624201, "field 'messageTime'"), 2131624201, "field 'messageTime'");
    target.messageAvatar = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624198, "field 'messageAvatar'"), 2131624198, "field 'messageAvatar'");
    target.messageTitle = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624472, "field 'messageTitle'"), 2131624472, "field 'messageTitle'");
    target.messageText = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624473, "field 'messageText'"), 2131624473, "field 'messageText'");
    target.messageUrl = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624474, "field 'messageUrl'"), 2131624474, "field 'messageUrl'");
  }

  /**
   * Releases all five references; adding a field to the holder needs a line here and in inject.
   */
  @Override public void reset(T target) {
    target.messageTime = null;
    target.messageAvatar = null;
    target.messageTitle = null;
    target.messageText = null;
    target.messageUrl = null;
  }
}
