/*
 * Binds MessageActivity's four injected view fields to the views with matching ids in source, and
 * reset clears them all to null. Each view is looked up as required and cast to the field's type.
 * The quoted field name is what the error text reports when a view is missing or has another type.
 */
package net.oblevel.lein.ui.message;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;
import net.oblevel.lein.view.MySwipeRefreshLayout;

public class MessageActivity$$ViewInjector<T extends MessageActivity> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        target.mMessageContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.message_container, "field 'mMessageContainer'"), R.id.message_container, "field 'mMessageContainer'");
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.mSwipeRefreshLayout = (MySwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void reset(T t) {
        // After reset the fields are null, so the activity must not touch them until inject runs
        // again.
        t.mMessageContainer = null;
        t.mToolbar = null;
        t.recyclerView = null;
        t.mSwipeRefreshLayout = null;
    }
}
