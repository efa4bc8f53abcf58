/*
 * Binds PostTableActivity's fragment container to mContainer on inject and clears the reference on
 * reset; the lookup fails if the layout lacks that view.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PostTableActivity$$ViewInjector<T extends net.oblevel.lein.ui.post.PostTableActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624130, "field 'mContainer'");
    target.mContainer = finder.castView(view, 2131624130, "field 'mContainer'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
  }
}
