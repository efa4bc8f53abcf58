/*
 * Binds the list's RecyclerView and its swipe-refresh container into FollowersFragment from the
 * fragment's root view, and nulls both on reset.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FollowersFragment$$ViewInjector<T extends FollowersFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624123, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131624123, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131624122, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, 2131624122, "field 'mSwipeRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
