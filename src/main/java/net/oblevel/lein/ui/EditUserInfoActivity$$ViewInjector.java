/*
 * Binds the eleven view fields of EditUserInfoActivity from an inflated source and clears them
 * again. inject looks up each view by its integer id and casts it into the matching target field.
 * reset sets the same eleven fields to null, so the activity no longer holds the views. The two
 * methods must stay in step: a field added to one list belongs in the other.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife;

public class EditUserInfoActivity$$ViewInjector<T extends EditUserInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each binding pairs findRequiredView, which fails when the id is absent from source, with
   * castView on the same id. The quoted text names the field, so a failure says which binding
   * broke. One local view variable is reused for every lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624064, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, 2131624064, "field 'parentLayout'");
    view = finder.findRequiredView(source, 2131624073, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624073, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624074, "field 'avatarImg'");
    target.avatarImg = finder.castView(view, 2131624074, "field 'avatarImg'");
    view = finder.findRequiredView(source, 2131624075, "field 'avatarText'");
    target.avatarText = finder.castView(view, 2131624075, "field 'avatarText'");
    view = finder.findRequiredView(source, 2131624076, "field 'emailText'");
    target.emailText = finder.castView(view, 2131624076, "field 'emailText'");
    view = finder.findRequiredView(source, 2131624077, "field 'nameText'");
    target.nameText = finder.castView(view, 2131624077, "field 'nameText'");
    view = finder.findRequiredView(source, 2131624078, "field 'nameCount'");
    target.nameCount = finder.castView(view, 2131624078, "field 'nameCount'");
    view = finder.findRequiredView(source, 2131624079, "field 'countryLayout'");
    target.countryLayout = finder.castView(view, 2131624079, "field 'countryLayout'");
    view = finder.findRequiredView(source, 2131624080, "field 'countryText'");
    target.countryText = finder.castView(view, 2131624080, "field 'countryText'");
    view = finder.findRequiredView(source, 2131624081, "field 'countryImg'");
    target.countryImg = finder.castView(view, 2131624081, "field 'countryImg'");
    view = finder.findRequiredView(source, 2131624082, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, 2131624082, "field 'submitBtn'");
  }

  /**
   * Nulls exactly the fields inject assigned, in the same order, and leaves the views themselves
   * untouched.
   */
  @Override public void reset(T target) {
    target.parentLayout = null;
    target.toolbar = null;
    target.avatarImg = null;
    target.avatarText = null;
    target.emailText = null;
    target.nameText = null;
    target.nameCount = null;
    target.countryLayout = null;
    target.countryText = null;
    target.countryImg = null;
    target.submitBtn = null;
  }
}
