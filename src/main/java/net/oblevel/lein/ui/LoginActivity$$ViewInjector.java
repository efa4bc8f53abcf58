/*
 * Binds the login screen's views into a LoginActivity and releases them again. inject looks up
 * each required view in source by its id, casts it to the field's type and stores it on the
 * target, then attaches click listeners to the login button and the forgot-password view. reset
 * only nulls the view fields, so after it the target no longer holds its views.
 */
package net.oblevel.lein.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.oblevel.lein.view.GradientToolbar;

public class LoginActivity$$ViewInjector<T extends net.oblevel.lein.ui.LoginActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = ((GradientToolbar) finder.castView((View)
                finder.findRequiredView(source, 2131624098,
                        "field 'mToolbar'"), 2131624098, "field 'mToolbar'"));
        target.mEmail = ((EditText) finder.castView((View)
                finder.findRequiredView(source, 2131624099,
                        "field 'mEmail'"), 2131624099, "field 'mEmail'"));
        target.mPassword = ((EditText) finder.castView((View) finder.findRequiredView(source, 2131624100, "field 'mPassword'"), 2131624100, "field 'mPassword'"));
        target.loginTips = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131624102, "field 'loginTips'"), 2131624102, "field 'loginTips'"));
        // The login button is looked up once and used both for the loginBtn field and for its
        // click listener, which is why its description names both uses.
        View view = (View) finder.findRequiredView(source, 2131624101, "field 'loginBtn' and method 'login'");
        target.loginBtn = ((Button) finder.castView(view, 2131624101, "field 'loginBtn'"));
        view.setOnClickListener(new LoginButtonClickListener(this, target));
        ((View) finder.findRequiredView(source, 2131624103, "method 'forgot'")).setOnClickListener(new LoginForgotClickListener(this, target));
    }

    /**
     * Clears the five view fields set by inject; the click listeners stay attached to their views.
     */
    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mEmail = null;
        target.mPassword = null;
        target.loginTips = null;
        target.loginBtn = null;
    }
}
