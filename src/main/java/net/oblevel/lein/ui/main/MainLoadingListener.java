/*
 * Turns scroll direction on the list into EventBus events: scrolling up posts a FlagHolder holding
 * false, scrolling down posts one holding true, and other scroll changes post nothing.
 */
package net.oblevel.lein.ui.main;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.EndlessScrollListener;
import net.oblevel.lein.event.FlagHolder;

final class MainLoadingListener extends EndlessScrollListener {
    final MainNewFragment fragment;

    MainLoadingListener(MainNewFragment mainnewfragment) {
        super();
        this.fragment = mainnewfragment;
    }

    @Override
    public final void onScrolledUp() {
        EventBus.getDefault().post(new FlagHolder(false));
    }

    @Override
    public final void onScrolledDown() {
        EventBus.getDefault().post(new FlagHolder(true));
    }

    @Override
    public final void onScrollChanged() {
    }
}
