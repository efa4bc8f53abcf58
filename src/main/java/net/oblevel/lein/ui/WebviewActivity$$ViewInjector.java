/*
 * Binds WebviewActivity's toolbar, web view and progress bar for ButterKnife. inject looks up each
 * view by id in source and casts it into the matching target field. A missing view makes
 * findRequiredView fail, and the quoted field name identifies it in the error. reset nulls the
 * same three fields.
 */
package net.oblevel.lein.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.view.GradientToolbar;

public class WebviewActivity$$ViewInjector<T extends net.oblevel.lein.ui.WebviewActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624171, "field 'webviewToolbar'");
    target.webviewToolbar = finder.castView(view, 2131624171, "field 'webviewToolbar'");
    view = finder.findRequiredView(source, 2131624172, "field 'webView'");
    target.webView = finder.castView(view, 2131624172, "field 'webView'");
    view = finder.findRequiredView(source, 2131624173, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131624173, "field 'progressBar'");
  }

  /**
   * After reset the fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.webviewToolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
