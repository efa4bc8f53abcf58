/*
 * Binds ForgetPasswordActivity's five view fields from an inflated source and attaches the reset
 * button's click handler. reset clears the same five fields.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ForgetPasswordActivity$$ViewInjector<T extends ForgetPasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624064, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, 2131624064, "field 'parentLayout'");
    view = finder.findRequiredView(source, 2131624065, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624065, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624089, "field 'resetEamil'");
    target.resetEamil = finder.castView(view, 2131624089, "field 'resetEamil'");
    // One lookup serves both the resetBtn field and the reset click method, and the listener is
    // attached to that same view.
    view = finder.findRequiredView(source, 2131624090, "field 'resetBtn' and method 'reset'");
    target.resetBtn = finder.castView(view, 2131624090, "field 'resetBtn'");
    view.setOnClickListener(
      new ForgetPasswordClickListener(this, target));
    view = finder.findRequiredView(source, 2131624091, "field 'resetTips'");
    target.resetTips = finder.castView(view, 2131624091, "field 'resetTips'");
  }

  @Override public void reset(T target) {
    target.parentLayout = null;
    target.mToolbar = null;
    target.resetEamil = null;
    target.resetBtn = null;
    target.resetTips = null;
  }
}
