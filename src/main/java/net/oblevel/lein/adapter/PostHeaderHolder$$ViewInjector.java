/*
 * Binds and unbinds the nine view fields of a PostHeaderHolder. inject resolves them by numeric id
 * from source in the order author (avatar, name, country), time, content, read-more, and then the
 * reply, praise and delete actions; reset nulls all nine afterwards.
 */
package net.oblevel.lein.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PostHeaderHolder$$ViewInjector<T extends net.oblevel.lein.adapter.PostHeaderHolder> implements Injector<T> {
  /**
   * All nine lookups are required, so every layout used with this holder must include the delete
   * and read-more views as well, whatever their visibility.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    target.avatarImg = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624125, "field 'avatarImg'"), 2131624125, "field 'avatarImg'");
    target.userName = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624127, "field 'userName'"), 2131624127, "field 'userName'");
    target.userCountry = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624208, "field 'userCountry'"), 2131624208, "field 'userCountry'");
    target.postTime = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624209, "field 'postTime'"), 2131624209, "field 'postTime'");
    // content is bound here, before the holder's constructor installs its transformation method on
    // it.
    target.content = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624086, "field 'content'"), 2131624086, "field 'content'");
    target.mReadMore = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624210, "field 'mReadMore'"), 2131624210, "field 'mReadMore'");
    target.reply = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624213, "field 'reply'"), 2131624213, "field 'reply'");
    target.praise = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624214, "field 'praise'"), 2131624214, "field 'praise'");
    // deletePost is cast to TextView, so its view in the layout must be a TextView or a subclass
    // of it.
    target.deletePost = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624212, "field 'deletePost'"), 2131624212, "field 'deletePost'");
  }

  /**
   * Mirrors inject field for field; a field left out here would keep its view reachable after
   * unbinding.
   */
  @Override public void reset(T target) {
    target.avatarImg = null;
    target.userName = null;
    target.userCountry = null;
    target.postTime = null;
    target.content = null;
    target.mReadMore = null;
    target.reply = null;
    target.praise = null;
    target.deletePost = null;
  }
}
