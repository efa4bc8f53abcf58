/*
 * Binds the loading row's container and text views into MainLoadingViewHolder and clears both on
 * reset.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class MainLoadingViewHolder$$ViewInjector<T extends MainLoadingViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.loading_container, "field 'mContainer'");
    // Injection stops with an error if R.id.loading is absent, so the loading text must exist in
    // every layout given to this holder, even while hidden.
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingText'");
    target.loadingText = finder.castView(view, R.id.loading, "field 'loadingText'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
    target.loadingText = null;
  }
}
