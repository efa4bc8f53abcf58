/*
 * Binds the zoomable image view and its loading progress bar into ImageDetailActivity, and clears
 * both on reset.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ImageDetailActivity$$ViewInjector<T extends ImageDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624157, "field 'imageView'");
    target.imageView = finder.castView(view, 2131624157, "field 'imageView'");
    view = finder.findRequiredView(source, 2131624158, "field 'loadProgressBar'");
    target.loadProgressBar = finder.castView(view, 2131624158, "field 'loadProgressBar'");
  }

  @Override public void reset(T target) {
    target.imageView = null;
    target.loadProgressBar = null;
  }
}
