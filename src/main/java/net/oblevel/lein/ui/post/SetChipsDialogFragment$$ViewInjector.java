/*
 * Binds the dialog's chip input to mChip and its tip text to mTip, each by numeric id through
 * findRequiredView, which throws if the view is missing; reset sets both back to null.
 */
package net.oblevel.lein.ui.post;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SetChipsDialogFragment$$ViewInjector<T extends SetChipsDialogFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624287, "field 'mChip'");
    target.mChip = finder.castView(view, 2131624287, "field 'mChip'");
    view = finder.findRequiredView(source, 2131624286, "field 'mTip'");
    target.mTip = finder.castView(view, 2131624286, "field 'mTip'");
  }

  @Override public void reset(T target) {
    target.mChip = null;
    target.mTip = null;
  }
}
