package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the register views by resource id. The avatar image and the register button are both
 * fields and click targets.
 */
public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624149, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624149, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624151, "field 'avatarImg' and method 'avatarClick'");
    target.avatarImg = finder.castView(view, 2131624151, "field 'avatarImg'");
    view.setOnClickListener(new RegisterAvatarClickListener(this, target));
    view = finder.findRequiredView(source, 2131624152, "field 'register_username_edit'");
    target.register_username_edit = finder.castView(view, 2131624152, "field 'register_username_edit'");
    view = finder.findRequiredView(source, 2131624153, "field 'register_email_edit'");
    target.register_email_edit = finder.castView(view, 2131624153, "field 'register_email_edit'");
    view = finder.findRequiredView(source, 2131624154, "field 'register_password_edit'");
    target.register_password_edit = finder.castView(view, 2131624154, "field 'register_password_edit'");
    view = finder.findRequiredView(source, 2131624155, "field 'register_button' and method 'registerClick'");
    target.register_button = finder.castView(view, 2131624155, "field 'register_button'");
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    view = finder.findRequiredView(source, 2131624156, "field 'signinTips'");
    target.signinTips = finder.castView(view, 2131624156, "field 'signinTips'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.avatarImg = null;
    target.register_username_edit = null;
    target.register_email_edit = null;
    target.register_password_edit = null;
    target.register_button = null;
    target.signinTips = null;
  }
}
