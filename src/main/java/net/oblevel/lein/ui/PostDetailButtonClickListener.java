/*
 * Click listener that submits a comment on the post detail screen. The butterknife base class
 * drops rapid repeat clicks before doClick runs.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PostDetailButtonClickListener extends DebouncingOnClickListener {


    final PostDetailActivity$$ViewInjector injector ;
    final PostDetailActivity activity;

    PostDetailButtonClickListener (PostDetailActivity$$ViewInjector injector,PostDetailActivity activity) {
        this.injector = injector ;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.addComments();
    }
}
