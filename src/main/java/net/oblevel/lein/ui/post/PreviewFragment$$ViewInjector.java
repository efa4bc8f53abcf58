/*
 * Binds PreviewFragment's five view fields from a layout source by numeric id, and attaches click
 * handlers to the two share views and the post view. inject must run before the fields are read,
 * and reset nulls the five fields again.
 */
package net.oblevel.lein.ui.post;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.view.PreviewSurfaceView;

public class PreviewFragment$$ViewInjector<T extends PreviewFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when no view has the id, and castView
    // gives the view the type of the field it is stored in.
    view = finder.findRequiredView(source, 2131624095, "field 'mPreview'");
    target.mPreview = finder.castView(view, 2131624095, "field 'mPreview'");
    view = finder.findRequiredView(source, 2131624143, "field 'mEditPost'");
    target.mEditPost = finder.castView(view, 2131624143, "field 'mEditPost'");
    view = finder.findRequiredView(source, 2131624387, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624387, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624144, "field 'mShareFacebook' and method 'shareToFacebook'");
    target.mShareFacebook = finder.castView(view, 2131624144, "field 'mShareFacebook'");
    // The share views get both a field and a click handler, and each handler receives this
    // injector and the target fragment.
    view.setOnClickListener(new PreviewShareFacebookClick(this, target));
    view = finder.findRequiredView(source, 2131624145, "field 'mShareTwitter' and method 'shareToTwitter'");
    target.mShareTwitter = finder.castView(view, 2131624145, "field 'mShareTwitter'");
    view.setOnClickListener(new PreviewShareTwitterClick(this, target));
    // The post view gets only a click handler and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624146, "method 'post'");
    view.setOnClickListener(new PreviewPostClick(this, target));
  }

  @Override public void reset(T target) {
    target.mPreview = null;
    target.mEditPost = null;
    target.mToolbar = null;
    target.mShareFacebook = null;
    target.mShareTwitter = null;
  }
}
