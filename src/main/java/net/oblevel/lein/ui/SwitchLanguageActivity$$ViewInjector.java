/*
 * Connects SwitchLanguageActivity's toolbar, its two layout rows and its two image fields to views
 * found under source, failing with the quoted field name if an id is missing. reset clears all
 * five fields so the activity keeps no views.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class SwitchLanguageActivity$$ViewInjector<T extends SwitchLanguageActivity> implements Injector<T> {
  /**
   * Each view is looked up and then cast to its field's type, so a view of another class fails
   * here rather than at first use.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.chinese_layout, "field 'chineseLayout'");
    target.chineseLayout = finder.castView(view, R.id.chinese_layout, "field 'chineseLayout'");
    view = finder.findRequiredView(source, R.id.global_layout, "field 'globalLayout'");
    target.globalLayout = finder.castView(view, R.id.global_layout, "field 'globalLayout'");
    view = finder.findRequiredView(source, R.id.chinese_gou, "field 'chineseGou'");
    target.chineseGou = finder.castView(view, R.id.chinese_gou, "field 'chineseGou'");
    view = finder.findRequiredView(source, R.id.global_gou, "field 'globalGou'");
    target.globalGou = finder.castView(view, R.id.global_gou, "field 'globalGou'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.chineseLayout = null;
    target.globalLayout = null;
    target.chineseGou = null;
    target.globalGou = null;
  }
}
