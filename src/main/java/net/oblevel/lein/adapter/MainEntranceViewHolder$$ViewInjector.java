/*
 * Assigns the LineGridView under R.id.gridview to MainEntranceViewHolder.gridView on inject and
 * clears it on reset; a missing or differently typed view stops injection with an error.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class MainEntranceViewHolder$$ViewInjector<T extends MainEntranceViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
  }

  @Override public void reset(T target) {
    target.gridView = null;
  }
}
