/*
 * Fills MainNoDataViewHolder's container, image and text fields from the no-data ids, and clears
 * all three on reset.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class MainNoDataViewHolder$$ViewInjector<T extends MainNoDataViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_data_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.no_data_container, "field 'mContainer'");
    // img_no_data must be an ImageView and tv_no_data a TextView or castView fails; a missing id
    // fails earlier, in findRequiredView.
    view = finder.findRequiredView(source, R.id.img_no_data, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.img_no_data, "field 'noDataImg'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'noDataText'");
    target.noDataText = finder.castView(view, R.id.tv_no_data, "field 'noDataText'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
    target.noDataImg = null;
    target.noDataText = null;
  }
}
