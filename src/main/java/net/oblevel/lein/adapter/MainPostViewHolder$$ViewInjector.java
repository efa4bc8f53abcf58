/*
 * Binds and unbinds the four view fields of a MainPostViewHolder. inject looks each view up by
 * numeric id inside source and casts it to the field's type, while reset sets the same four fields
 * back to null.
 */
package net.oblevel.lein.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MainPostViewHolder$$ViewInjector<T extends net.oblevel.lein.adapter.MainPostViewHolder> implements Injector<T> {
  /**
   * Every lookup is required, so the item layout must contain all four ids; the quoted field name
   * only labels the error raised when a view is missing or has the wrong type.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    target.postingTextView = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624468, "field 'postingTextView'"), 2131624468, "field 'postingTextView'");
    target.postFailLayout = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, 2131624469, "field 'postFailLayout'"), 2131624469, "field 'postFailLayout'");
    target.cancelPost = (android.widget.ImageButton) finder.castView(finder.findRequiredView(source, 2131624470, "field 'cancelPost'"), 2131624470, "field 'cancelPost'");
    target.rePost = (android.widget.ImageButton) finder.castView(finder.findRequiredView(source, 2131624471, "field 'rePost'"), 2131624471, "field 'rePost'");
  }

  /**
   * Drops the view references so the holder stops pointing at views it no longer owns.
   */
  @Override public void reset(T target) {
    target.postingTextView = null;
    target.postFailLayout = null;
    target.cancelPost = null;
    target.rePost = null;
  }
}
