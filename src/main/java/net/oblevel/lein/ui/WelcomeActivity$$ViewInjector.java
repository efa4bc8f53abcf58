/*
 * Binds WelcomeActivity's sign-in screen for ButterKnife. inject looks up each required view by id
 * in source and casts it into its field. For the login, WeChat, Weibo, email, Chinese email, skip,
 * terms and policy views, it also sets a debounced click listener that calls the matching activity
 * method. The skip, terms and policy views are wired for clicks only and are kept in no field.
 * reset nulls the thirteen bound fields.
 */
package net.oblevel.lein.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.view.TwitterLoginButton;

public class WelcomeActivity$$ViewInjector<T extends net.oblevel.lein.ui.WelcomeActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails when its id is absent from source, so every one of these views
    // must exist in activity_welcome. The string names the field or method for that error.
    view = finder.findRequiredView(source, 2131624175, "field 'mFbIcon'");
    target.mFbIcon = finder.castView(view, 2131624175, "field 'mFbIcon'");
    view = finder.findRequiredView(source, 2131624178, "field 'mTwIcon'");
    target.mTwIcon = finder.castView(view, 2131624178, "field 'mTwIcon'");
    view = finder.findRequiredView(source, 2131624176, "field 'mFbText'");
    target.mFbText = finder.castView(view, 2131624176, "field 'mFbText'");
    view = finder.findRequiredView(source, 2131624182, "field 'mWeChatText'");
    target.mWeChatText = finder.castView(view, 2131624182, "field 'mWeChatText'");
    view = finder.findRequiredView(source, 2131624185, "field 'mWeiboText'");
    target.mWeiboText = finder.castView(view, 2131624185, "field 'mWeiboText'");
    view = finder.findRequiredView(source, 2131624179, "field 'mTwText'");
    target.mTwText = finder.castView(view, 2131624179, "field 'mTwText'");
    view = finder.findRequiredView(source, 2131624193, "field 'mLoginBtn' and method 'login'");
    target.mLoginBtn = finder.castView(view, 2131624193, "field 'mLoginBtn'");
    // The single view local is reused: each listener is attached right after its lookup, before
    // view moves on to the next id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.login();
        }
      });
    // The Twitter and Facebook buttons get no listener here. WelcomeActivity wires them itself in
    // onCreate, on the non-Chinese path.
    view = finder.findRequiredView(source, 2131624177, "field 'mTwitterButton'");
    target.mTwitterButton = finder.castView(view, 2131624177, "field 'mTwitterButton'");
    view = finder.findRequiredView(source, 2131624174, "field 'mFacebookButton'");
    target.mFacebookButton = finder.castView(view, 2131624174, "field 'mFacebookButton'");
    // The WeChat and Weibo handlers each show the progress dialog before starting their SDK's
    // authorisation.
    view = finder.findRequiredView(source, 2131624180, "field 'mWeChatButton' and method 'loginWithWeChat'");
    target.mWeChatButton = finder.castView(view, 2131624180, "field 'mWeChatButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.loginWithWeChat();
        }
      });
    view = finder.findRequiredView(source, 2131624183, "field 'mWeiboButton' and method 'loginWithWeibo'");
    target.mWeiboButton = finder.castView(view, 2131624183, "field 'mWeiboButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.loginWithWeibo();
        }
      });
    // reg and regCN are separate targets, although each opens RegisterActivity under the same
    // request code.
    view = finder.findRequiredView(source, 2131624186, "field 'mEmailButton' and method 'reg'");
    target.mEmailButton = finder.castView(view, 2131624186, "field 'mEmailButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.reg();
        }
      });
    view = finder.findRequiredView(source, 2131624189, "field 'mEmailCNButton' and method 'regCN'");
    target.mEmailCNButton = finder.castView(view, 2131624189, "field 'mEmailCNButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.regCN();
        }
      });
    // The skip, terms and policy views are needed only for their clicks, so no field receives
    // them.
    view = finder.findRequiredView(source, 2131624194, "method 'skip'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.skip();
        }
      });
    view = finder.findRequiredView(source, 2131624195, "method 'gotoTerm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.gotoTerm();
        }
      });
    view = finder.findRequiredView(source, 2131624196, "method 'gotoPolicy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.gotoPolicy();
        }
      });
  }

  /**
   * Only the fields are cleared. The listeners set in inject stay on the views and still hold
   * target.
   */
  @Override public void reset(T target) {
    target.mFbIcon = null;
    target.mTwIcon = null;
    target.mFbText = null;
    target.mWeChatText = null;
    target.mWeiboText = null;
    target.mTwText = null;
    target.mLoginBtn = null;
    target.mTwitterButton = null;
    target.mFacebookButton = null;
    target.mWeChatButton = null;
    target.mWeiboButton = null;
    target.mEmailButton = null;
    target.mEmailCNButton = null;
  }
}
