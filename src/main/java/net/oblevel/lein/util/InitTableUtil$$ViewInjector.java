/*
 * Copies views out of an inflated layout into InitTableUtil's fields and attaches click listeners
 * to six of those views, five of which are also stored in fields. inject looks each id up with
 * findRequiredView, casts the result to the field's declared type with castView and, where a
 * listener is wanted, attaches a new listener built from this injector and the target. reset
 * clears every field that inject assigned. InitTableUtil adds its own listeners to several of
 * these views only after inject returns, so inject must run first.
 */
package net.oblevel.lein.util;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Bound to T extends InitTableUtil so every field it writes is one InitTableUtil declares; those
 * fields have no access modifier, so this class has to stay in the same package to write them.
 */
public class InitTableUtil$$ViewInjector<T extends InitTableUtil> implements Injector<T> {
    /**
     * InitTableUtil's constructor reaches this through ButterKnife.inject(this, contentView), so
     * source is the popup's inflated content view. Steps run top to bottom, and a failing lookup
     * throws out of inject, leaving every later field null.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent from source; the
        // quoted text names the field and method bound to that id and is what the failure reports.
        view = finder.findRequiredView(source, 2131624262, "field 'mNext' and method 'clickNext'");
        // castView hands back the found view typed as the field's declared type, here TextView, so
        // a layout whose view has a different type fails at this step.
        target.mNext = finder.castView(view, 2131624262, "field 'mNext'");
        // Each click listener is built per view from this injector and the target; the same
        // pattern repeats for the three type views, the menu and the close view.
        view.setOnClickListener(
          new NextClickListener(this, target)
        );
        view = finder.findRequiredView(source, 2131624228, "field 'mType1' and method 'clickPhase1'");
        target.mType1 = finder.castView(view, 2131624228, "field 'mType1'");
        view.setOnClickListener(
          new Phase1ClickListener(this, target)
        );
        view = finder.findRequiredView(source, 2131624229, "field 'mType2' and method 'clickPhase2'");
        target.mType2 = finder.castView(view, 2131624229, "field 'mType2'");
        view.setOnClickListener(
          new Phase2ClickListener(this, target)
        );
        view = finder.findRequiredView(source, 2131624230, "field 'mType3' and method 'clickPhase3'");
        target.mType3 = finder.castView(view, 2131624230, "field 'mType3'");
        view.setOnClickListener(
          new Phase3ClickListener(this, target)
        );
        // From here to mBoxBTN, views are only stored; InitTableUtil itself then attaches
        // checked-change listeners to the six check boxes, seek listeners to the six seek bars and
        // click listeners to the two blind edits and six chip edits.
        view = finder.findRequiredView(source, 2131624232, "field 'mBigBlind'");
        target.mBigBlind = finder.castView(view, 2131624232, "field 'mBigBlind'");
        view = finder.findRequiredView(source, 2131624236, "field 'mBigBlindEdit'");
        target.mBigBlindEdit = finder.castView(view, 2131624236, "field 'mBigBlindEdit'");
        view = finder.findRequiredView(source, 2131624234, "field 'mSmallBlindEdit'");
        target.mSmallBlindEdit = finder.castView(view, 2131624234, "field 'mSmallBlindEdit'");
        view = finder.findRequiredView(source, 2131624233, "field 'mSbAndBbContainer'");
        target.mSbAndBbContainer = finder.castView(view, 2131624233, "field 'mSbAndBbContainer'");
        view = finder.findRequiredView(source, 2131624238, "field 'mSB'");
        target.mSB = finder.castView(view, 2131624238, "field 'mSB'");
        view = finder.findRequiredView(source, 2131624239, "field 'mBB'");
        target.mBB = finder.castView(view, 2131624239, "field 'mBB'");
        view = finder.findRequiredView(source, 2131624240, "field 'mUTG'");
        target.mUTG = finder.castView(view, 2131624240, "field 'mUTG'");
        view = finder.findRequiredView(source, 2131624241, "field 'mPlusOne'");
        target.mPlusOne = finder.castView(view, 2131624241, "field 'mPlusOne'");
        view = finder.findRequiredView(source, 2131624242, "field 'mCO'");
        target.mCO = finder.castView(view, 2131624242, "field 'mCO'");
        view = finder.findRequiredView(source, 2131624243, "field 'mBTN'");
        target.mBTN = finder.castView(view, 2131624243, "field 'mBTN'");
        view = finder.findRequiredView(source, 2131624244, "field 'mSBChip'");
        target.mSBChip = finder.castView(view, 2131624244, "field 'mSBChip'");
        view = finder.findRequiredView(source, 2131624245, "field 'mBBChip'");
        target.mBBChip = finder.castView(view, 2131624245, "field 'mBBChip'");
        view = finder.findRequiredView(source, 2131624246, "field 'mUTGChip'");
        target.mUTGChip = finder.castView(view, 2131624246, "field 'mUTGChip'");
        view = finder.findRequiredView(source, 2131624247, "field 'mPlusOneChip'");
        target.mPlusOneChip = finder.castView(view, 2131624247, "field 'mPlusOneChip'");
        view = finder.findRequiredView(source, 2131624248, "field 'mCOChip'");
        target.mCOChip = finder.castView(view, 2131624248, "field 'mCOChip'");
        view = finder.findRequiredView(source, 2131624249, "field 'mBTNChip'");
        target.mBTNChip = finder.castView(view, 2131624249, "field 'mBTNChip'");
        view = finder.findRequiredView(source, 2131624251, "field 'mSBSeek'");
        target.mSBSeek = finder.castView(view, 2131624251, "field 'mSBSeek'");
        view = finder.findRequiredView(source, 2131624253, "field 'mBBSeek'");
        target.mBBSeek = finder.castView(view, 2131624253, "field 'mBBSeek'");
        view = finder.findRequiredView(source, 2131624255, "field 'mUTGSeek'");
        target.mUTGSeek = finder.castView(view, 2131624255, "field 'mUTGSeek'");
        view = finder.findRequiredView(source, 2131624257, "field 'mPlusOneSeek'");
        target.mPlusOneSeek = finder.castView(view, 2131624257, "field 'mPlusOneSeek'");
        view = finder.findRequiredView(source, 2131624259, "field 'mCOSeek'");
        target.mCOSeek = finder.castView(view, 2131624259, "field 'mCOSeek'");
        view = finder.findRequiredView(source, 2131624261, "field 'mBTNSeek'");
        target.mBTNSeek = finder.castView(view, 2131624261, "field 'mBTNSeek'");
        view = finder.findRequiredView(source, 2131624250, "field 'mBoxSB'");
        target.mBoxSB = finder.castView(view, 2131624250, "field 'mBoxSB'");
        view = finder.findRequiredView(source, 2131624252, "field 'mBoxBB'");
        target.mBoxBB = finder.castView(view, 2131624252, "field 'mBoxBB'");
        view = finder.findRequiredView(source, 2131624254, "field 'mBoxUTG'");
        target.mBoxUTG = finder.castView(view, 2131624254, "field 'mBoxUTG'");
        view = finder.findRequiredView(source, 2131624256, "field 'mBoxPlusOne'");
        target.mBoxPlusOne = finder.castView(view, 2131624256, "field 'mBoxPlusOne'");
        view = finder.findRequiredView(source, 2131624258, "field 'mBoxCO'");
        target.mBoxCO = finder.castView(view, 2131624258, "field 'mBoxCO'");
        view = finder.findRequiredView(source, 2131624260, "field 'mBoxBTN'");
        target.mBoxBTN = finder.castView(view, 2131624260, "field 'mBoxBTN'");
        // mMenu is both stored and given a listener, and it is the last field inject writes.
        view = finder.findRequiredView(source, 2131624237, "field 'mMenu' and method 'chooseBlinds'");
        target.mMenu = finder.castView(view, 2131624237, "field 'mMenu'");
        view.setOnClickListener(
          new ChooseBlindsClickListener(this, target)
        );
        // This view gets a listener but no field, so reset has nothing to clear for it and its
        // listener stays attached.
        view = finder.findRequiredView(source, 2131624226, "method 'close'");
        view.setOnClickListener(
          new CloseClickListener(this, target)
        );
    }

    /**
     * Nulls each of the 33 fields inject assigned so the target no longer holds the views;
     * listeners already set on the views, by inject or by InitTableUtil, are not removed here.
     */
    @Override public void reset(T target) {
        target.mNext = null;
        target.mType1 = null;
        target.mType2 = null;
        target.mType3 = null;
        target.mBigBlind = null;
        target.mBigBlindEdit = null;
        target.mSmallBlindEdit = null;
        target.mSbAndBbContainer = null;
        target.mSB = null;
        target.mBB = null;
        target.mUTG = null;
        target.mPlusOne = null;
        target.mCO = null;
        target.mBTN = null;
        target.mSBChip = null;
        target.mBBChip = null;
        target.mUTGChip = null;
        target.mPlusOneChip = null;
        target.mCOChip = null;
        target.mBTNChip = null;
        target.mSBSeek = null;
        target.mBBSeek = null;
        target.mUTGSeek = null;
        target.mPlusOneSeek = null;
        target.mCOSeek = null;
        target.mBTNSeek = null;
        target.mBoxSB = null;
        target.mBoxBB = null;
        target.mBoxUTG = null;
        target.mBoxPlusOne = null;
        target.mBoxCO = null;
        target.mBoxBTN = null;
        target.mMenu = null;
    }
}
