/*
 * Binds the views of PostDetailActivity in inject and clears them in reset.
 * ButterKnife.inject(this) in the activity's onCreate reaches this class through its name, so the
 * class name must stay tied to the activity. The fields are package-private in the activity, which
 * is what lets this class in the same package assign them directly.
 */
package net.oblevel.lein.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the detail views by resource id; a missing id or a view of another type throws, naming
 * the field. The send button gets the debounced listener that sends the comment.
 */
public class PostDetailActivity$$ViewInjector<T extends PostDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through the finder on source, then castView turns the found View into the
   * field's declared type, such as Toolbar or EditText.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624137, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624137, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624134, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, 2131624134, "field 'appBarLayout'");
    view = finder.findRequiredView(source, 2131624135, "field 'detailImage'");
    target.detailImage = finder.castView(view, 2131624135, "field 'detailImage'");
    view = finder.findRequiredView(source, 2131624136, "field 'pokerPreview'");
    target.pokerPreview = finder.castView(view, 2131624136, "field 'pokerPreview'");
    // mFabShare is declared as a plain View, so the found view is stored without a cast.
    target.mFabShare = finder.findRequiredView(source, 2131624138, "field 'mFabShare'");
    view = finder.findRequiredView(source, 2131624122, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, 2131624122, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131624123, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624123, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624141, "field 'mCommentInput'");
    target.mCommentInput = finder.castView(view, 2131624141, "field 'mCommentInput'");
    // The description names both the field and addComments, because this one lookup serves the
    // field and the click listener.
    view = finder.findRequiredView(source, 2131624140, "field 'mCommentBtn' and method 'addComments'");
    target.mCommentBtn = view;
    // The listener gets both this injector and the target, so a tap can reach the target activity.
    view.setOnClickListener(new PostDetailButtonClickListener(this, target));
  }

  /**
   * Sets to null each of the nine fields that inject set. The click listener already on the send
   * button is left in place.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.appBarLayout = null;
    target.detailImage = null;
    target.pokerPreview = null;
    target.mFabShare = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCommentInput = null;
    target.mCommentBtn = null;
  }
}
