/*
 * Binds ChooseCountryActivity's toolbar and country list by looking up each required view by id
 * and casting it to the field's type; reset sets both back to null.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ChooseCountryActivity$$ViewInjector<T extends net.oblevel.lein.ui.ChooseCountryActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624071, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624071, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624072, "field 'countryList'");
    target.countryList = finder.castView(view, 2131624072, "field 'countryList'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.countryList = null;
  }
}
