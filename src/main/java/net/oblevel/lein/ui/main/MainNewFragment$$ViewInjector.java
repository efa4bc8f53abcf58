/*
 * Binds MainNewFragment's recyclerView and mSwipeRefreshLayout fields to the views with those ids
 * inside source. reset sets both fields back to null.
 */
package net.oblevel.lein.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import net.oblevel.lein.R;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class MainNewFragment$$ViewInjector<T extends MainNewFragment> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is absent from source, and the description string
		// names the field in that error.
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.activity_main_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
		target.mSwipeRefreshLayout = finder.castView(view, R.id.activity_main_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
	}

	@Override
	public void reset(T target) {
		// Clearing the fields drops the fragment's references to the old view hierarchy.
		target.recyclerView = null;
		target.mSwipeRefreshLayout = null;
	}
}
