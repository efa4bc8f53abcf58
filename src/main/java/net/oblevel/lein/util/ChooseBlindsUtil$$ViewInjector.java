/*
 * ButterKnife binder that fills ChooseBlindsUtil's list and background fields from an inflated
 * layout and clears them again on reset.
 */
package net.oblevel.lein.util;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class ChooseBlindsUtil$$ViewInjector<T extends ChooseBlindsUtil> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error naming the field given in this
    // message string.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.bg, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.bg, "field 'mBg'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mBg = null;
  }
}
