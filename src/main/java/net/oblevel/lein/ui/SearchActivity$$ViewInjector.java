/*
 * Connects SearchActivity's layout to its six view fields and disconnects them again. inject asks
 * the Finder for each id under source. A missing view fails with the quoted field name; otherwise
 * the view is cast to the field's type and stored. reset sets the same six fields back to null so
 * the activity keeps no view references. inject has to run before any of these fields are read.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class SearchActivity$$ViewInjector<T extends SearchActivity> implements Injector<T> {
  /**
   * The quoted string in each lookup is only a label for the error raised when the id is missing
   * or the cast fails.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search_input, "field 'searchInput'");
    target.searchInput = finder.castView(view, R.id.search_input, "field 'searchInput'");
    view = finder.findRequiredView(source, R.id.keywordsFlow, "field 'keywordsFlow'");
    target.keywordsFlow = finder.castView(view, R.id.keywordsFlow, "field 'keywordsFlow'");
    view = finder.findRequiredView(source, R.id.search_result_layout, "field 'searchResultLayout'");
    target.searchResultLayout = finder.castView(view, R.id.search_result_layout, "field 'searchResultLayout'");
    view = finder.findRequiredView(source, R.id.search_tab, "field 'searchTab'");
    target.searchTab = finder.castView(view, R.id.search_tab, "field 'searchTab'");
    view = finder.findRequiredView(source, R.id.search_viewpager, "field 'searchViewpager'");
    target.searchViewpager = finder.castView(view, R.id.search_viewpager, "field 'searchViewpager'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.searchInput = null;
    target.keywordsFlow = null;
    target.searchResultLayout = null;
    target.searchTab = null;
    target.searchViewpager = null;
  }
}
