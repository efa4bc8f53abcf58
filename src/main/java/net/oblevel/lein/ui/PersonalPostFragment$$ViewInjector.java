/*
 * Binds PersonalPostFragment's list and refresh layout from source, which is the view that
 * onCreateView inflates and passes in. reset nulls both fields.
 */
package net.oblevel.lein.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import net.oblevel.lein.view.MySwipeRefreshLayout;

public class PersonalPostFragment$$ViewInjector<T extends net.oblevel.lein.ui.PersonalPostFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.rv = ((RecyclerView) finder.castView((View)
                finder.findRequiredView(source, 2131624123,
                        "field 'rv'"), 2131624123, "field 'rv'"));
        target.mSwipeRefreshLayout = ((MySwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, 2131624122, "field 'mSwipeRefreshLayout'"), 2131624122, "field 'mSwipeRefreshLayout'"));
    }

    /**
     * Clears the two fields that inject sets.
     */
    @Override
    public void reset(T target) {
        target.rv = null;
        target.mSwipeRefreshLayout = null;
    }
}
