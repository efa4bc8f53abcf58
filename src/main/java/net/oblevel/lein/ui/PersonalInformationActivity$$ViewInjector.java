/*
 * Binds the seven profile-screen views into a PersonalInformationActivity and releases them again.
 * inject finds each view by id in source, casts it to the field's type and assigns it. reset nulls
 * every one of those fields. No listeners are attached here, since the activity sets its own click
 * listeners in onCreate. recyclerView and mSwipeRefreshLayout are looked up by the same ids that
 * PersonalPostFragment's injector uses for rv and mSwipeRefreshLayout.
 */
package net.oblevel.lein.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.oblevel.lein.view.MySwipeRefreshLayout;

public class PersonalInformationActivity$$ViewInjector<T extends net.oblevel.lein.ui.PersonalInformationActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required. If any id is missing from the inflated layout, binding fails at
     * that view instead of leaving a null field.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.appBarLayout = ((AppBarLayout) finder.castView((View)
                finder.findRequiredView(source, 2131624124,
                        "field 'appBarLayout'"), 2131624124, "field 'appBarLayout'"));
        target.personalToolbar = ((Toolbar) finder.castView((View) finder.findRequiredView(source, 2131624129, "field 'personalToolbar'"), 2131624129, "field 'personalToolbar'"));
        target.avatarImg = ((ImageView) finder.castView((View) finder.findRequiredView(source, 2131624125, "field 'avatarImg'"), 2131624125, "field 'avatarImg'"));
        target.nameText = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131624127, "field 'nameText'"), 2131624127, "field 'nameText'"));
        target.country = ((ImageView) finder.castView((View) finder.findRequiredView(source, 2131624128, "field 'country'"), 2131624128, "field 'country'"));
        // The list and the refresh layout are bound here; onCreate then links them through
        // setRecyclerView.
        target.recyclerView = ((RecyclerView) finder.castView((View)
                finder.findRequiredView(source, 2131624123, "field 'recyclerView'"),
                2131624123, "field 'recyclerView'"));
        target.mSwipeRefreshLayout = ((MySwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, 2131624122, "field 'mSwipeRefreshLayout'"), 2131624122, "field 'mSwipeRefreshLayout'"));
    }

    /**
     * Nulls the same seven fields that inject assigns, so a maintainer adding a binding must add
     * it to both methods.
     */
    @Override
    public void reset(T target) {
        target.appBarLayout = null;
        target.personalToolbar = null;
        target.avatarImg = null;
        target.nameText = null;
        target.country = null;
        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
