/*
 * Binds ChangePasswordActivity's six view fields by looking up each required view by id in source
 * and casting it to the field's type. It also gives the finish button a click listener that calls
 * changePassword on the target. reset nulls the six fields afterwards.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePasswordActivity$$ViewInjector<T extends net.oblevel.lein.ui.ChangePasswordActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624064, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, 2131624064, "field 'parentLayout'");
    view = finder.findRequiredView(source, 2131624065, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624065, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624066, "field 'oldPassword'");
    target.oldPassword = finder.castView(view, 2131624066, "field 'oldPassword'");
    view = finder.findRequiredView(source, 2131624067, "field 'newPassword'");
    target.newPassword = finder.castView(view, 2131624067, "field 'newPassword'");
    view = finder.findRequiredView(source, 2131624069, "field 'retypePassword'");
    target.retypePassword = finder.castView(view, 2131624069, "field 'retypePassword'");
    // The same view serves both the field and the click binding, so it is looked up once.
    view = finder.findRequiredView(source, 2131624070, "field 'finish' and method 'changePassword'");
    target.finish = finder.castView(view, 2131624070, "field 'finish'");
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled, so a fast double tap does not send two change requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.changePassword();
        }
      });
  }

  @Override public void reset(T target) {
    target.parentLayout = null;
    target.toolbar = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.retypePassword = null;
    target.finish = null;
  }
}
