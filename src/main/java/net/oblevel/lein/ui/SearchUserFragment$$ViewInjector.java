/*
 * Connects SearchUserFragment's list and refresh layout fields to views found under source,
 * failing with the quoted field name if either id is missing. reset clears both fields so the
 * fragment drops them once its view is gone.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class SearchUserFragment$$ViewInjector<T extends SearchUserFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
