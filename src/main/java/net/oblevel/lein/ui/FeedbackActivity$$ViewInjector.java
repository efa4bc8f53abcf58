/*
 * Binds FeedbackActivity's four view fields and the send button's click handler from an inflated
 * source, and clears the four fields on reset.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FeedbackActivity$$ViewInjector<T extends FeedbackActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624064, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, 2131624064, "field 'parentLayout'");
    view = finder.findRequiredView(source, 2131624083, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624083, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624085, "field 'theme'");
    target.theme = finder.castView(view, 2131624085, "field 'theme'");
    view = finder.findRequiredView(source, 2131624086, "field 'content'");
    target.content = finder.castView(view, 2131624086, "field 'content'");
    // The send button is looked up only to attach a listener built from the injector and the
    // target. It is never stored, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624087, "method 'sendFeedback'");
    view.setOnClickListener(
      new FeedbackSendClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.parentLayout = null;
    target.mToolbar = null;
    target.theme = null;
    target.content = null;
  }
}
