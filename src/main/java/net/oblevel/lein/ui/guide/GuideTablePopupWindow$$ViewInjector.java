/*
 * ButterKnife injector for GuideTablePopupWindow. inject looks up each annotated view by id in the
 * source and stores it in the matching field, and reset sets those fields back to null.
 */
package net.oblevel.lein.ui.guide;

import android.view.View;

import butterknife.ButterKnife;
import net.oblevel.lein.R;

public class GuideTablePopupWindow$$ViewInjector<T extends GuideTablePopupWindow>
        implements ButterKnife.Injector<T> {

    /**
     * Every view is required, so injection fails if the layout lacks any of these ids or holds one
     * of the wrong type, and the error names the field.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string is the description used in the error message when the view cannot be found or
        // cast.
        view = finder.findRequiredView(source, R.id.btn_is_see, "field 'mBtnISee'");
        target.mBtnISee = finder.castView(view, R.id.btn_is_see, "field 'mBtnISee'");
        view = finder.findRequiredView(source, R.id.pull, "field 'mPull'");
        target.mPull = finder.castView(view, R.id.pull, "field 'mPull'");
        view = finder.findRequiredView(source, R.id.tap, "field 'mTap'");
        target.mTap = finder.castView(view, R.id.tap, "field 'mTap'");
        view = finder.findRequiredView(source, R.id.guide_seek, "field 'mGuideSeek'");
        target.mGuideSeek = finder.castView(view, R.id.guide_seek,
                "field 'mGuideSeek'");
        view = finder.findRequiredView(source, R.id.guide_sb_chip,
                "field 'mGuideSBChip'");
        target.mGuideSBChip = finder.castView(view, R.id.guide_sb_chip,
                "field 'mGuideSBChip'");
        view = finder.findRequiredView(source, R.id.guide_hint_tap,
                "field 'mGuideHintTap'");
        target.mGuideHintTap = finder.castView(view, R.id.guide_hint_tap,
                "field 'mGuideHintTap'");
        view = finder.findRequiredView(source, R.id.guide_hint_pull,
                "field 'mGuideHintPull'");
        target.mGuideHintPull = finder.castView(view, R.id.guide_hint_pull,
                "field 'mGuideHintPull'");
    }

    /**
     * Clearing the fields drops this object's references to the popup's views.
     */
    @Override
    public void reset(T target) {
        target.mBtnISee = null;
        target.mPull = null;
        target.mTap = null;
        target.mGuideSeek = null;
        target.mGuideSBChip = null;
        target.mGuideHintTap = null;
        target.mGuideHintPull = null;
    }

}
