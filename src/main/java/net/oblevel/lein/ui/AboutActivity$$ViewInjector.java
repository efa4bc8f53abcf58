/*
 * Binds AboutActivity's four view fields: inject looks up each required view by its id in source,
 * casts it to the field's type and stores it on the target; reset sets the same four fields back
 * to null so the activity stops holding the views.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AboutActivity$$ViewInjector<T extends net.oblevel.lein.ui.AboutActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description if no view has the id.
    view = finder.findRequiredView(source, 2131624060, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624060, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624061, "field 'feedback'");
    target.feedback = finder.castView(view, 2131624061, "field 'feedback'");
    view = finder.findRequiredView(source, 2131624062, "field 'terms'");
    target.terms = finder.castView(view, 2131624062, "field 'terms'");
    view = finder.findRequiredView(source, 2131624063, "field 'privacy'");
    target.privacy = finder.castView(view, 2131624063, "field 'privacy'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.feedback = null;
    target.terms = null;
    target.privacy = null;
  }
}
