/*
 * Binds the blind-list row's TextView and container into a BlindsViewHolder when
 * ButterKnife.inject runs, and clears both on reset.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class BlindsAdapter$BlindsViewHolder$$ViewInjector<T extends BlindsAdapter.BlindsViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // row, so layout and holder must agree.
    view = finder.findRequiredView(source, R.id.blind_item, "field 'mBlinds'");
    target.mBlinds = finder.castView(view, R.id.blind_item, "field 'mBlinds'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  @Override public void reset(T target) {
    target.mBlinds = null;
    target.mContainer = null;
  }
}
