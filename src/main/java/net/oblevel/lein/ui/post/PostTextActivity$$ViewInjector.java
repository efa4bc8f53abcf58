/*
 * Binds the text-post screen's toolbar, text field and two share toggles to PostTextActivity, and
 * attaches click listeners to the share toggles and the post button. Every view is required, so a
 * missing id stops injection with the given description. reset nulls the four fields; the post
 * button is never stored, so there is nothing to clear for it.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PostTextActivity$$ViewInjector<T extends net.oblevel.lein.ui.post.PostTextActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624065, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624065, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624143, "field 'mEdit'");
    target.mEdit = finder.castView(view, 2131624143, "field 'mEdit'");
    view = finder.findRequiredView(source, 2131624144, "field 'mShareFacebook' and method 'shareToFacebook'");
    target.mShareFacebook = finder.castView(view, 2131624144, "field 'mShareFacebook'");
    // The listener set on the Facebook view leads to shareToFacebook, matching the description
    // passed to findRequiredView.
    view.setOnClickListener(new PostTextShareFacebookClick(this,target));
    view = finder.findRequiredView(source, 2131624145, "field 'mShareTwitter' and method 'shareToTwitter'");
    target.mShareTwitter = finder.castView(view, 2131624145, "field 'mShareTwitter'");
    view.setOnClickListener(new PostTextShareTwitterClick(this,target));
    view = finder.findRequiredView(source, 2131624146, "method 'postText'");
    view.setOnClickListener(new PostTextPostClick(this,target));
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mEdit = null;
    target.mShareFacebook = null;
    target.mShareTwitter = null;
  }
}
