/*
 * Binds the image-post screen's views to the PostImageActivity fields and attaches its three click
 * handlers. ButterKnife's Finder looks up each required view by id in the source and casts it to
 * the field's type. inject must run before the activity touches any of those fields, and reset
 * drops the view references again.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PostImageActivity$$ViewInjector<T extends net.oblevel.lein.ui.post.PostImageActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from the inflated
    // layout, so a layout missing any of these views fails at injection instead of leaving a null
    // field.
    view = finder.findRequiredView(source, 2131624065, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624065, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624142, "field 'mImage'");
    target.mImage = finder.castView(view, 2131624142, "field 'mImage'");
    view = finder.findRequiredView(source, 2131624143, "field 'mEdit'");
    target.mEdit = finder.castView(view, 2131624143, "field 'mEdit'");
    view = finder.findRequiredView(source, 2131624144, "field 'mShareFacebook' and method 'shareToFacebook'");
    target.mShareFacebook = finder.castView(view, 2131624144, "field 'mShareFacebook'");
    // The view stored in mShareFacebook also gets the listener that leads to shareToFacebook, as
    // the description string above says.
    view.setOnClickListener(new ShareFacebookClickListener(this,target));
    view = finder.findRequiredView(source, 2131624145, "field 'mShareTwitter' and method 'shareToTwitter'");
    target.mShareTwitter = finder.castView(view, 2131624145, "field 'mShareTwitter'");
    view.setOnClickListener(new ShareTwitterClickListener(this,target));
    // The post button gets only a listener and is kept in no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131624146, "method 'postImage'");
    view.setOnClickListener(new PostImageButtonClick(this,target));
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mImage = null;
    target.mEdit = null;
    target.mShareFacebook = null;
    target.mShareTwitter = null;
  }
}
