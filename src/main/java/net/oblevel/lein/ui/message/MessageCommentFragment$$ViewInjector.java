/*
 * Binds MessageCommentFragment's rv and mSwipeRefreshLayout to the recyclerView and
 * swipeRefreshLayout views in source, casting each to the field's type. reset sets both back to
 * null.
 */
package net.oblevel.lein.ui.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class MessageCommentFragment$$ViewInjector<T extends MessageCommentFragment> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        // Both views are required, so a missing id or a wrong type makes inject fail rather than
        // leave a null field.
        target.rv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'rv'"), R.id.recyclerView, "field 'rv'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void reset(T t) {
        t.rv = null;
        t.mSwipeRefreshLayout = null;
    }
}
