/*
 * Binds the views of a PostFragment's layout to that fragment's fields, attaches click listeners,
 * and later clears those fields. inject looks up each view by id in source through the ButterKnife
 * Finder. It casts the view to the field's declared type, assigns it to target, and attaches a
 * listener object wherever the description names a method. reset sets the same fields back to
 * null. The two methods keep no state of their own; everything lives on the target fragment, so
 * inject must run once the views exist in source, and reset belongs after the fragment stops using
 * them.
 */
package net.oblevel.lein.ui.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import net.oblevel.lein.view.PokerView;

/**
 * Implements ButterKnife.Injector for PostFragment and its subclasses. It writes target's fields
 * directly, so those fields must be visible from this package and cannot be private.
 */
public class PostFragment$$ViewInjector<T extends PostFragment> implements ButterKnife.Injector<T> {
    /**
     * Runs the lookups in a fixed sequence and stops at the first failure. findRequiredView throws
     * when source has no view with the id, and castView throws when the found view is not of the
     * requested type; either error carries the quoted description. Fields assigned before the
     * failure stay set, and those after it stay untouched.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The same id and description go to both calls. castView uses them only to build its error
        // message if the cast fails, so keep them equal to the lookup's or that message will point
        // at the wrong view.
        target.mTable = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624302, "field 'mTable'"), 2131624302, "field 'mTable'");
        target.mBottomBar = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624296, "field 'mBottomBar'"), 2131624296, "field 'mBottomBar'");
        target.mBtnBetOrRaise = (Button) finder.castView((View) finder.findRequiredView(source, 2131624300, "field 'mBtnBetOrRaise'"), 2131624300, "field 'mBtnBetOrRaise'");
        target.mBtnCheckOrCall = (Button) finder.castView((View) finder.findRequiredView(source, 2131624299, "field 'mBtnCheckOrCall'"), 2131624299, "field 'mBtnCheckOrCall'");
        target.mBtnFold = (Button) finder.castView((View) finder.findRequiredView(source, 2131624298, "field 'mBtnFold'"), 2131624298, "field 'mBtnFold'");
        // mBtnUndo is cast to ImageView while the three fields above it are Buttons, so the view
        // with this id only has to be an ImageView or a subclass of it.
        target.mBtnUndo = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624297, "field 'mBtnUndo'"), 2131624297, "field 'mBtnUndo'");
        // A view that has both a field and a click handler is fetched once into the reused local
        // view. Its description names both, so a missing view reports the field and the handler
        // together.
        View view = (View) finder.findRequiredView(source, 2131624301, "field 'mEditBetOrRaise' and method 'editRaiseNumber'");
        // The cast runs before the listener is attached, so a view of the wrong type throws
        // without ever receiving a listener.
        target.mEditBetOrRaise = (EditText) finder.castView(view, 2131624301, "field 'mEditBetOrRaise'");
        // Each listener is built with this injector and the target fragment. reset only clears
        // fields and does not detach these listeners, so they stay on their views afterwards.
        view.setOnClickListener(new EditRaiseNumberClickListener(this, target));
        // A field with no handler needs no local. The found view goes straight into castView, and
        // the result is assigned in one expression.
        target.mGroupA = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624303, "field 'mGroupA'"), 2131624303, "field 'mGroupA'");
        target.mGroupB = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624313, "field 'mGroupB'"), 2131624313, "field 'mGroupB'");
        target.mGroupC = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624323, "field 'mGroupC'"), 2131624323, "field 'mGroupC'");
        target.mGroupD = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624333, "field 'mGroupD'"), 2131624333, "field 'mGroupD'");
        target.mGroupE = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624343, "field 'mGroupE'"), 2131624343, "field 'mGroupE'");
        target.mGroupF = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624353, "field 'mGroupF'"), 2131624353, "field 'mGroupF'");
        // Each PokerView binding repeats three steps: find into view, cast and assign, then attach
        // the listener whose class matches the method named in the description. When copying a
        // block, change the id in both calls, the description, and the listener class together.
        view = (View) finder.findRequiredView(source, 2131624308, "field 'pokerA1' and method 'selectPokerA1'");
        target.pokerA1 = (PokerView) finder.castView(view, 2131624308, "field 'pokerA1'");
        view.setOnClickListener(new SelectPokerA1ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624309, "field 'pokerA2' and method 'selectPokerA2'");
        target.pokerA2 = (PokerView) finder.castView(view, 2131624309, "field 'pokerA2'");
        view.setOnClickListener(new SelectPokerA2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624318, "field 'pokerB1' and method 'selectPokerB1'");
        target.pokerB1 = (PokerView) finder.castView(view, 2131624318, "field 'pokerB1'");
        view.setOnClickListener(new SelectPokerB1ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624319, "field 'pokerB2' and method 'selectPokerB2'");
        target.pokerB2 = (PokerView) finder.castView(view, 2131624319, "field 'pokerB2'");
        view.setOnClickListener(new SelectPokerB2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624328, "field 'pokerC1' and method 'selectPokerC1'");
        target.pokerC1 = (PokerView) finder.castView(view, 2131624328, "field 'pokerC1'");
        view.setOnClickListener(new SelectPokerC1ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624329, "field 'pokerC2' and method 'selectPokerC2'");
        target.pokerC2 = (PokerView) finder.castView(view, 2131624329, "field 'pokerC2'");
        view.setOnClickListener(new SelectPokerC2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624338, "field 'pokerD1' and method 'selectPokerD1'");
        target.pokerD1 = (PokerView) finder.castView(view, 2131624338, "field 'pokerD1'");
        view.setOnClickListener(new SelectPokerD1ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624339, "field 'pokerD2' and method 'selectPokerD2'");
        target.pokerD2 = (PokerView) finder.castView(view, 2131624339, "field 'pokerD2'");
        view.setOnClickListener(new SelectPokerD2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624348, "field 'pokerE1' and method 'selectPokerE1'");
        target.pokerE1 = (PokerView) finder.castView(view, 2131624348, "field 'pokerE1'");
        view.setOnClickListener(new SelectPokerE1ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624349, "field 'pokerE2' and method 'selectPokerE2'");
        target.pokerE2 = (PokerView) finder.castView(view, 2131624349, "field 'pokerE2'");
        view.setOnClickListener(new SelectPokerE2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624358, "field 'pokerF1' and method 'selectPokerF1'");
        target.pokerF1 = (PokerView) finder.castView(view, 2131624358, "field 'pokerF1'");
        view.setOnClickListener(new SelectPokerF1ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624359, "field 'pokerF2' and method 'selectPokerF2'");
        target.pokerF2 = (PokerView) finder.castView(view, 2131624359, "field 'pokerF2'");
        view.setOnClickListener(new SelectPokerF2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624366, "field 'pokerFlop1' and method 'selectPokerFlop1'");
        target.pokerFlop1 = (PokerView) finder.castView(view, 2131624366, "field 'pokerFlop1'");
        view.setOnClickListener(new SelectPokerFlop1ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624367, "field 'pokerFlop2' and method 'selectPokerFlop2'");
        target.pokerFlop2 = (PokerView) finder.castView(view, 2131624367, "field 'pokerFlop2'");
        view.setOnClickListener(new SelectPokerFlop2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624368, "field 'pokerFlop3' and method 'selectPokerFlop3'");
        target.pokerFlop3 = (PokerView) finder.castView(view, 2131624368, "field 'pokerFlop3'");
        view.setOnClickListener(new SelectPokerFlop3ClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624371, "field 'pokerTurn' and method 'selectPokerTurn'");
        target.pokerTurn = (PokerView) finder.castView(view, 2131624371, "field 'pokerTurn'");
        view.setOnClickListener(new SelectPokerTurnClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624374, "field 'pokerRiver' and method 'selectPokerRiver'");
        target.pokerRiver = (PokerView) finder.castView(view, 2131624374, "field 'pokerRiver'");
        view.setOnClickListener(new SelectPokerRiverClickListener(this, target));
        // From here through mContainer, every binding only assigns a field. The cast on each line
        // must be assignable to that field's declared type in PostFragment, or this class will not
        // compile.
        target.mPot = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624376, "field 'mPot'"), 2131624376, "field 'mPot'");
        target.mPotChip = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624377, "field 'mPotChip'"), 2131624377, "field 'mPotChip'");
        target.mTableType = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624363, "field 'mTableType'"), 2131624363, "field 'mTableType'");
        target.mSymbolA = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624305, "field 'mSymbolA'"), 2131624305, "field 'mSymbolA'");
        target.mSymbolB = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624315, "field 'mSymbolB'"), 2131624315, "field 'mSymbolB'");
        target.mSymbolC = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624325, "field 'mSymbolC'"), 2131624325, "field 'mSymbolC'");
        target.mSymbolD = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624335, "field 'mSymbolD'"), 2131624335, "field 'mSymbolD'");
        target.mSymbolE = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624345, "field 'mSymbolE'"), 2131624345, "field 'mSymbolE'");
        target.mSymbolF = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624355, "field 'mSymbolF'"), 2131624355, "field 'mSymbolF'");
        // progressBar, nextBtn and backBtn receive no listener from inject; only their fields are
        // set.
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, 2131624384, "field 'progressBar'"), 2131624384, "field 'progressBar'");
        target.nextBtn = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624382, "field 'nextBtn'"), 2131624382, "field 'nextBtn'");
        target.backBtn = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624381, "field 'backBtn'"), 2131624381, "field 'backBtn'");
        // Fields cast to TextView, ImageView or ViewGroup accept any subclass, so the layout may
        // use a more specific widget for these ids without making castView throw.
        target.mStyleA = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624306, "field 'mStyleA'"), 2131624306, "field 'mStyleA'");
        target.mStyleB = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624316, "field 'mStyleB'"), 2131624316, "field 'mStyleB'");
        target.mStyleC = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624326, "field 'mStyleC'"), 2131624326, "field 'mStyleC'");
        target.mStyleD = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624336, "field 'mStyleD'"), 2131624336, "field 'mStyleD'");
        target.mStyleE = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624346, "field 'mStyleE'"), 2131624346, "field 'mStyleE'");
        target.mStyleF = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624356, "field 'mStyleF'"), 2131624356, "field 'mStyleF'");
        target.mTipFlop = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624369, "field 'mTipFlop'"), 2131624369, "field 'mTipFlop'");
        target.mTipTurn = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624372, "field 'mTipTurn'"), 2131624372, "field 'mTipTurn'");
        target.mTipRiver = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624375, "field 'mTipRiver'"), 2131624375, "field 'mTipRiver'");
        target.mTipAllIn = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624380, "field 'mTipAllIn'"), 2131624380, "field 'mTipAllIn'");
        target.mActionA = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624312, "field 'mActionA'"), 2131624312, "field 'mActionA'");
        target.mActionB = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624322, "field 'mActionB'"), 2131624322, "field 'mActionB'");
        target.mActionC = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624332, "field 'mActionC'"), 2131624332, "field 'mActionC'");
        target.mActionD = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624342, "field 'mActionD'"), 2131624342, "field 'mActionD'");
        target.mActionE = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624352, "field 'mActionE'"), 2131624352, "field 'mActionE'");
        target.mActionF = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624362, "field 'mActionF'"), 2131624362, "field 'mActionF'");
        target.mChipA = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624311, "field 'mChipA'"), 2131624311, "field 'mChipA'");
        target.mChipB = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624321, "field 'mChipB'"), 2131624321, "field 'mChipB'");
        target.mChipC = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624331, "field 'mChipC'"), 2131624331, "field 'mChipC'");
        target.mChipD = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624341, "field 'mChipD'"), 2131624341, "field 'mChipD'");
        target.mChipE = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624351, "field 'mChipE'"), 2131624351, "field 'mChipE'");
        target.mChipF = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624361, "field 'mChipF'"), 2131624361, "field 'mChipF'");
        target.mPropA = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624304, "field 'mPropA'"), 2131624304, "field 'mPropA'");
        target.mPropB = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624314, "field 'mPropB'"), 2131624314, "field 'mPropB'");
        target.mPropC = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624324, "field 'mPropC'"), 2131624324, "field 'mPropC'");
        target.mPropD = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624334, "field 'mPropD'"), 2131624334, "field 'mPropD'");
        target.mPropE = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624344, "field 'mPropE'"), 2131624344, "field 'mPropE'");
        target.mPropF = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131624354, "field 'mPropF'"), 2131624354, "field 'mPropF'");
        // mSeekBar is cast to VerticalSeekBar from the imported library, so the view with this id
        // must be that class or a subclass of it. A standard SeekBar would fail the cast.
        target.mSeekBar = (VerticalSeekBar) finder.castView((View) finder.findRequiredView(source, 2131624379, "field 'mSeekBar'"), 2131624379, "field 'mSeekBar'");
        target.mContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131624130, "field 'mContainer'"), 2131624130, "field 'mContainer'");
        // mCloseBtn is cast to ImageButton; an ImageView that is not an ImageButton would make
        // castView throw here. Its listener is attached the same way as the PokerView handlers.
        view = (View) finder.findRequiredView(source, 2131624383, "field 'mCloseBtn' and method 'closeWindow'");
        target.mCloseBtn = (ImageButton) finder.castView(view, 2131624383, "field 'mCloseBtn'");
        view.setOnClickListener(new CloseWindowClickListener(this, target));
        // The remaining views receive only a listener. No field is assigned and no cast is done,
        // so each view may be of any View type, and reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, 2131624307, "method 'selectPokerA'");
        view.setOnClickListener(new SelectPokerAClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624317, "method 'selectPokerB'");
        view.setOnClickListener(new SelectPokerBClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624327, "method 'selectPokerC'");
        view.setOnClickListener(new SelectPokerCClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624337, "method 'selectPokerD'");
        view.setOnClickListener(new SelectPokerDClickListener(this, target));
        // Like every other lookup here, this view is required. A layout without it makes inject
        // throw, even though no field keeps a reference to it.
        view = (View) finder.findRequiredView(source, 2131624357, "method 'selectPokerF'");
        view.setOnClickListener(new SelectPokerFClickListener(this, target));
    }

    /**
     * Sets each view field that inject assigned back to null, so target stops holding those views.
     * It looks nothing up, so it cannot fail on a missing view, and a second call is harmless. A
     * later inject call reassigns all of these fields.
     */
    @Override
    public void reset(T target) {
        // Fields are cleared in the same sequence inject assigns them. A field added to inject
        // needs a matching line here, or reset will leave it pointing at its old view.
        target.mTable = null;
        target.mBottomBar = null;
        target.mBtnBetOrRaise = null;
        target.mBtnCheckOrCall = null;
        target.mBtnFold = null;
        target.mBtnUndo = null;
        target.mEditBetOrRaise = null;
        target.mGroupA = null;
        target.mGroupB = null;
        target.mGroupC = null;
        target.mGroupD = null;
        target.mGroupE = null;
        target.mGroupF = null;
        target.pokerA1 = null;
        target.pokerA2 = null;
        target.pokerB1 = null;
        target.pokerB2 = null;
        target.pokerC1 = null;
        target.pokerC2 = null;
        target.pokerD1 = null;
        target.pokerD2 = null;
        target.pokerE1 = null;
        target.pokerE2 = null;
        target.pokerF1 = null;
        target.pokerF2 = null;
        target.pokerFlop1 = null;
        target.pokerFlop2 = null;
        target.pokerFlop3 = null;
        target.pokerTurn = null;
        target.pokerRiver = null;
        target.mPot = null;
        target.mPotChip = null;
        target.mTableType = null;
        target.mSymbolA = null;
        target.mSymbolB = null;
        target.mSymbolC = null;
        target.mSymbolD = null;
        target.mSymbolE = null;
        target.mSymbolF = null;
        target.progressBar = null;
        target.nextBtn = null;
        target.backBtn = null;
        target.mStyleA = null;
        target.mStyleB = null;
        target.mStyleC = null;
        target.mStyleD = null;
        target.mStyleE = null;
        target.mStyleF = null;
        target.mTipFlop = null;
        target.mTipTurn = null;
        target.mTipRiver = null;
        target.mTipAllIn = null;
        target.mActionA = null;
        target.mActionB = null;
        target.mActionC = null;
        target.mActionD = null;
        target.mActionE = null;
        target.mActionF = null;
        target.mChipA = null;
        target.mChipB = null;
        target.mChipC = null;
        target.mChipD = null;
        target.mChipE = null;
        target.mChipF = null;
        target.mPropA = null;
        target.mPropB = null;
        target.mPropC = null;
        target.mPropD = null;
        target.mPropE = null;
        target.mPropF = null;
        target.mSeekBar = null;
        target.mContainer = null;
        // mCloseBtn is the last field cleared. The listener-only views bound at the end of inject
        // have no entry, because no field refers to them.
        target.mCloseBtn = null;
    }
}
