/*
 * ButterKnife binder for InputNumUtil's numeric keypad popup. inject looks up each key, the
 * display and the min and max labels by resource id in the inflated source view, and assigns them
 * to the matching target fields. reset sets those same seventeen fields back to null.
 * InputNumUtil's constructor triggers inject before it attaches any listener or typeface to these
 * views.
 */
package net.oblevel.lein.util;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class InputNumUtil$$ViewInjector<T extends InputNumUtil> implements Injector<T> {
  /**
   * Each lookup is required: if the layout lacks an id, findRequiredView fails with an error
   * naming the field from the message string, so the layout and this field list must change
   * together.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_space, "field 'mBackSpace'");
    // castView narrows the found View to the field's declared type, which is TextView for every
    // field here.
    target.mBackSpace = finder.castView(view, R.id.back_space, "field 'mBackSpace'");
    view = finder.findRequiredView(source, R.id.finish, "field 'mFinish'");
    target.mFinish = finder.castView(view, R.id.finish, "field 'mFinish'");
    view = finder.findRequiredView(source, R.id.num_0, "field 'mNum0'");
    target.mNum0 = finder.castView(view, R.id.num_0, "field 'mNum0'");
    view = finder.findRequiredView(source, R.id.num_1, "field 'mNum1'");
    target.mNum1 = finder.castView(view, R.id.num_1, "field 'mNum1'");
    view = finder.findRequiredView(source, R.id.num_2, "field 'mNum2'");
    target.mNum2 = finder.castView(view, R.id.num_2, "field 'mNum2'");
    view = finder.findRequiredView(source, R.id.num_3, "field 'mNum3'");
    target.mNum3 = finder.castView(view, R.id.num_3, "field 'mNum3'");
    view = finder.findRequiredView(source, R.id.num_4, "field 'mNum4'");
    target.mNum4 = finder.castView(view, R.id.num_4, "field 'mNum4'");
    view = finder.findRequiredView(source, R.id.num_5, "field 'mNum5'");
    target.mNum5 = finder.castView(view, R.id.num_5, "field 'mNum5'");
    view = finder.findRequiredView(source, R.id.num_6, "field 'mNum6'");
    target.mNum6 = finder.castView(view, R.id.num_6, "field 'mNum6'");
    view = finder.findRequiredView(source, R.id.num_7, "field 'mNum7'");
    target.mNum7 = finder.castView(view, R.id.num_7, "field 'mNum7'");
    view = finder.findRequiredView(source, R.id.num_8, "field 'mNum8'");
    target.mNum8 = finder.castView(view, R.id.num_8, "field 'mNum8'");
    view = finder.findRequiredView(source, R.id.num_9, "field 'mNum9'");
    target.mNum9 = finder.castView(view, R.id.num_9, "field 'mNum9'");
    view = finder.findRequiredView(source, R.id.num_k, "field 'mNumK'");
    target.mNumK = finder.castView(view, R.id.num_k, "field 'mNumK'");
    view = finder.findRequiredView(source, R.id.num_dot, "field 'mNumDot'");
    target.mNumDot = finder.castView(view, R.id.num_dot, "field 'mNumDot'");
    // screen, min and max are display labels rather than keys; they are bound the same way, but
    // InputNumUtil attaches no click listener to them.
    view = finder.findRequiredView(source, R.id.screen, "field 'mScreen'");
    target.mScreen = finder.castView(view, R.id.screen, "field 'mScreen'");
    view = finder.findRequiredView(source, R.id.min, "field 'mMin'");
    target.mMin = finder.castView(view, R.id.min, "field 'mMin'");
    view = finder.findRequiredView(source, R.id.max, "field 'mMax'");
    target.mMax = finder.castView(view, R.id.max, "field 'mMax'");
  }

  /**
   * Nulls each reference so the target no longer holds views of the discarded layout.
   */
  @Override public void reset(T target) {
    target.mBackSpace = null;
    target.mFinish = null;
    target.mNum0 = null;
    target.mNum1 = null;
    target.mNum2 = null;
    target.mNum3 = null;
    target.mNum4 = null;
    target.mNum5 = null;
    target.mNum6 = null;
    target.mNum7 = null;
    target.mNum8 = null;
    target.mNum9 = null;
    target.mNumK = null;
    target.mNumDot = null;
    target.mScreen = null;
    target.mMin = null;
    target.mMax = null;
  }
}
