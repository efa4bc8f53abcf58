/*
 * Assigns the nine views of a table post card to a MainNewTableItemViewHolder, one
 * findRequiredView and one castView per field, and nulls all nine on reset. It repeats the eight
 * lookups of MainNewTextItemViewHolder$$ViewInjector with the same ids and adds main_preview. The
 * table layout must therefore contain every text-card id plus the preview image.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.oblevel.lein.R;

public class MainNewTableItemViewHolder$$ViewInjector<T extends MainNewTableItemViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_avatar, "field 'mMainAvatar'");
    target.mMainAvatar = finder.castView(view, R.id.main_avatar, "field 'mMainAvatar'");
    view = finder.findRequiredView(source, R.id.main_card, "field 'mMainCard'");
    target.mMainCard = finder.castView(view, R.id.main_card, "field 'mMainCard'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mMainContent'");
    target.mMainContent = finder.castView(view, R.id.main_content, "field 'mMainContent'");
    view = finder.findRequiredView(source, R.id.main_name, "field 'mMainName'");
    target.mMainName = finder.castView(view, R.id.main_name, "field 'mMainName'");
    view = finder.findRequiredView(source, R.id.main_time, "field 'mMainTime'");
    target.mMainTime = finder.castView(view, R.id.main_time, "field 'mMainTime'");
    // The id main_country maps to a field named country, not an m-prefixed one; the quoted string
    // follows the field name, which matters when reading injection errors.
    view = finder.findRequiredView(source, R.id.main_country, "field 'country'");
    target.country = finder.castView(view, R.id.main_country, "field 'country'");
    view = finder.findRequiredView(source, R.id.main_good, "field 'mMainGood'");
    target.mMainGood = finder.castView(view, R.id.main_good, "field 'mMainGood'");
    view = finder.findRequiredView(source, R.id.main_reply, "field 'mMainReply'");
    target.mMainReply = finder.castView(view, R.id.main_reply, "field 'mMainReply'");
    // Only this holder binds main_preview, and castView requires it to be an ImageView.
    view = finder.findRequiredView(source, R.id.main_preview, "field 'mMainPreview'");
    target.mMainPreview = finder.castView(view, R.id.main_preview, "field 'mMainPreview'");
  }

  @Override public void reset(T target) {
    target.mMainAvatar = null;
    target.mMainCard = null;
    target.mMainContent = null;
    target.mMainName = null;
    target.mMainTime = null;
    target.country = null;
    target.mMainGood = null;
    target.mMainReply = null;
    target.mMainPreview = null;
  }
}
