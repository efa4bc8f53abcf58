/*
 * Fills the imageView field from R.id.imageView when an ImageHolderView is injected, failing if
 * that view is absent or not an ImageView, and nulls it on reset.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class ImageHolderView$$ViewInjector<T extends ImageHolderView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override public void reset(T target) {
    target.imageView = null;
  }
}
