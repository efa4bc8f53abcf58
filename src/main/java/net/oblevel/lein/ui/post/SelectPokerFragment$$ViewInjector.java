/*
 * Binds SelectPokerFragment's 52 card fields to views found in an inflated layout, attaches a
 * click listener to one more view, and can null those fields again. inject runs when the fragment
 * calls ButterKnife.inject(this, view) in onCreateView, so the fields are filled before the
 * fragment touches any card. reset undoes the field assignments but leaves the click listener in
 * place. Each field uses a lookup-then-cast pair, and both calls of a pair must carry the same id
 * and the same quoted description.
 */
package net.oblevel.lein.ui.post;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Typed on T so inject and reset can write the fragment's package-private card fields directly, on
 * SelectPokerFragment or any subclass. That field access only compiles while this class stays in
 * the fragment's package.
 */
public class SelectPokerFragment$$ViewInjector<T extends net.oblevel.lein.ui.post.SelectPokerFragment>
    implements Injector<T> {

  /**
   * Fills the fields suit by suit (spades, hearts, clubs, diamonds), each from ace down to two,
   * then hooks the view that the description ties to backToPost. source is the root view the
   * fragment inflated, and finder resolves every id against it. There are 53 required lookups, so
   * the layout must contain all 53 ids. A missing one stops the method there and leaves the later
   * fields unset.
   */
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is needed only until the
    // matching castView or setOnClickListener call.
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // source. castView then converts the plain View to the field's declared PokerView type.
    // Passing the same id and text to both means either failure names the same field.
    view = (View) finder.findRequiredView(source, 2131624389, "field 'pokerSpadeA'");
    target.pokerSpadeA = finder.castView(view, 2131624389, "field 'pokerSpadeA'");
    view = (View) finder.findRequiredView(source, 2131624390, "field 'pokerSpadeK'");
    target.pokerSpadeK = finder.castView(view, 2131624390, "field 'pokerSpadeK'");
    view = (View) finder.findRequiredView(source, 2131624391, "field 'pokerSpadeQ'");
    target.pokerSpadeQ = finder.castView(view, 2131624391, "field 'pokerSpadeQ'");
    view = (View) finder.findRequiredView(source, 2131624392, "field 'pokerSpadeJ'");
    target.pokerSpadeJ = finder.castView(view, 2131624392, "field 'pokerSpadeJ'");
    view = (View) finder.findRequiredView(source, 2131624393, "field 'pokerSpade10'");
    target.pokerSpade10 = finder.castView(view, 2131624393, "field 'pokerSpade10'");
    view = (View) finder.findRequiredView(source, 2131624394, "field 'pokerSpade9'");
    target.pokerSpade9 = finder.castView(view, 2131624394, "field 'pokerSpade9'");
    view = (View) finder.findRequiredView(source, 2131624395, "field 'pokerSpade8'");
    target.pokerSpade8 = finder.castView(view, 2131624395, "field 'pokerSpade8'");
    view = (View) finder.findRequiredView(source, 2131624396, "field 'pokerSpade7'");
    target.pokerSpade7 = finder.castView(view, 2131624396, "field 'pokerSpade7'");
    view = (View) finder.findRequiredView(source, 2131624397, "field 'pokerSpade6'");
    target.pokerSpade6 = finder.castView(view, 2131624397, "field 'pokerSpade6'");
    view = (View) finder.findRequiredView(source, 2131624398, "field 'pokerSpade5'");
    target.pokerSpade5 = finder.castView(view, 2131624398, "field 'pokerSpade5'");
    view = (View) finder.findRequiredView(source, 2131624399, "field 'pokerSpade4'");
    target.pokerSpade4 = finder.castView(view, 2131624399, "field 'pokerSpade4'");
    view = (View) finder.findRequiredView(source, 2131624400, "field 'pokerSpade3'");
    target.pokerSpade3 = finder.castView(view, 2131624400, "field 'pokerSpade3'");
    view = (View) finder.findRequiredView(source, 2131624401, "field 'pokerSpade2'");
    target.pokerSpade2 = finder.castView(view, 2131624401, "field 'pokerSpade2'");
    // Hearts follow the spade pattern exactly, ace first and two last, matching the order of the
    // fragment's field declarations.
    view = (View) finder.findRequiredView(source, 2131624402, "field 'pokerHeartA'");
    target.pokerHeartA = finder.castView(view, 2131624402, "field 'pokerHeartA'");
    view = (View) finder.findRequiredView(source, 2131624403, "field 'pokerHeartK'");
    target.pokerHeartK = finder.castView(view, 2131624403, "field 'pokerHeartK'");
    view = (View) finder.findRequiredView(source, 2131624404, "field 'pokerHeartQ'");
    target.pokerHeartQ = finder.castView(view, 2131624404, "field 'pokerHeartQ'");
    view = (View) finder.findRequiredView(source, 2131624405, "field 'pokerHeartJ'");
    target.pokerHeartJ = finder.castView(view, 2131624405, "field 'pokerHeartJ'");
    view = (View) finder.findRequiredView(source, 2131624406, "field 'pokerHeart10'");
    target.pokerHeart10 = finder.castView(view, 2131624406, "field 'pokerHeart10'");
    view = (View) finder.findRequiredView(source, 2131624407, "field 'pokerHeart9'");
    target.pokerHeart9 = finder.castView(view, 2131624407, "field 'pokerHeart9'");
    view = (View) finder.findRequiredView(source, 2131624408, "field 'pokerHeart8'");
    target.pokerHeart8 = finder.castView(view, 2131624408, "field 'pokerHeart8'");
    view = (View) finder.findRequiredView(source, 2131624409, "field 'pokerHeart7'");
    target.pokerHeart7 = finder.castView(view, 2131624409, "field 'pokerHeart7'");
    view = (View) finder.findRequiredView(source, 2131624410, "field 'pokerHeart6'");
    target.pokerHeart6 = finder.castView(view, 2131624410, "field 'pokerHeart6'");
    view = (View) finder.findRequiredView(source, 2131624411, "field 'pokerHeart5'");
    target.pokerHeart5 = finder.castView(view, 2131624411, "field 'pokerHeart5'");
    view = (View) finder.findRequiredView(source, 2131624412, "field 'pokerHeart4'");
    target.pokerHeart4 = finder.castView(view, 2131624412, "field 'pokerHeart4'");
    view = (View) finder.findRequiredView(source, 2131624413, "field 'pokerHeart3'");
    target.pokerHeart3 = finder.castView(view, 2131624413, "field 'pokerHeart3'");
    view = (View) finder.findRequiredView(source, 2131624414, "field 'pokerHeart2'");
    target.pokerHeart2 = finder.castView(view, 2131624414, "field 'pokerHeart2'");
    view = (View) finder.findRequiredView(source, 2131624415, "field 'pokerClubA'");
    target.pokerClubA = finder.castView(view, 2131624415, "field 'pokerClubA'");
    view = (View) finder.findRequiredView(source, 2131624416, "field 'pokerClubK'");
    target.pokerClubK = finder.castView(view, 2131624416, "field 'pokerClubK'");
    view = (View) finder.findRequiredView(source, 2131624417, "field 'pokerClubQ'");
    target.pokerClubQ = finder.castView(view, 2131624417, "field 'pokerClubQ'");
    view = (View) finder.findRequiredView(source, 2131624418, "field 'pokerClubJ'");
    target.pokerClubJ = finder.castView(view, 2131624418, "field 'pokerClubJ'");
    view = (View) finder.findRequiredView(source, 2131624419, "field 'pokerClub10'");
    target.pokerClub10 = finder.castView(view, 2131624419, "field 'pokerClub10'");
    view = (View) finder.findRequiredView(source, 2131624420, "field 'pokerClub9'");
    target.pokerClub9 = finder.castView(view, 2131624420, "field 'pokerClub9'");
    view = (View) finder.findRequiredView(source, 2131624421, "field 'pokerClub8'");
    target.pokerClub8 = finder.castView(view, 2131624421, "field 'pokerClub8'");
    view = (View) finder.findRequiredView(source, 2131624422, "field 'pokerClub7'");
    target.pokerClub7 = finder.castView(view, 2131624422, "field 'pokerClub7'");
    view = (View) finder.findRequiredView(source, 2131624423, "field 'pokerClub6'");
    target.pokerClub6 = finder.castView(view, 2131624423, "field 'pokerClub6'");
    view = (View) finder.findRequiredView(source, 2131624424, "field 'pokerClub5'");
    target.pokerClub5 = finder.castView(view, 2131624424, "field 'pokerClub5'");
    view = (View) finder.findRequiredView(source, 2131624425, "field 'pokerClub4'");
    target.pokerClub4 = finder.castView(view, 2131624425, "field 'pokerClub4'");
    view = (View) finder.findRequiredView(source, 2131624426, "field 'pokerClub3'");
    target.pokerClub3 = finder.castView(view, 2131624426, "field 'pokerClub3'");
    view = (View) finder.findRequiredView(source, 2131624427, "field 'pokerClub2'");
    target.pokerClub2 = finder.castView(view, 2131624427, "field 'pokerClub2'");
    // Diamonds close the card list; once this block finishes, all 52 PokerView fields of the
    // target are non-null.
    view = (View) finder.findRequiredView(source, 2131624428, "field 'pokerDiamondA'");
    target.pokerDiamondA = finder.castView(view, 2131624428, "field 'pokerDiamondA'");
    view = (View) finder.findRequiredView(source, 2131624429, "field 'pokerDiamondK'");
    target.pokerDiamondK = finder.castView(view, 2131624429, "field 'pokerDiamondK'");
    view = (View) finder.findRequiredView(source, 2131624430, "field 'pokerDiamondQ'");
    target.pokerDiamondQ = finder.castView(view, 2131624430, "field 'pokerDiamondQ'");
    view = (View) finder.findRequiredView(source, 2131624431, "field 'pokerDiamondJ'");
    target.pokerDiamondJ = finder.castView(view, 2131624431, "field 'pokerDiamondJ'");
    view = (View) finder.findRequiredView(source, 2131624432, "field 'pokerDiamond10'");
    target.pokerDiamond10 = finder.castView(view, 2131624432, "field 'pokerDiamond10'");
    view = (View) finder.findRequiredView(source, 2131624433, "field 'pokerDiamond9'");
    target.pokerDiamond9 = finder.castView(view, 2131624433, "field 'pokerDiamond9'");
    view = (View) finder.findRequiredView(source, 2131624434, "field 'pokerDiamond8'");
    target.pokerDiamond8 = finder.castView(view, 2131624434, "field 'pokerDiamond8'");
    view = (View) finder.findRequiredView(source, 2131624435, "field 'pokerDiamond7'");
    target.pokerDiamond7 = finder.castView(view, 2131624435, "field 'pokerDiamond7'");
    view = (View) finder.findRequiredView(source, 2131624436, "field 'pokerDiamond6'");
    target.pokerDiamond6 = finder.castView(view, 2131624436, "field 'pokerDiamond6'");
    view = (View) finder.findRequiredView(source, 2131624437, "field 'pokerDiamond5'");
    target.pokerDiamond5 = finder.castView(view, 2131624437, "field 'pokerDiamond5'");
    view = (View) finder.findRequiredView(source, 2131624438, "field 'pokerDiamond4'");
    target.pokerDiamond4 = finder.castView(view, 2131624438, "field 'pokerDiamond4'");
    view = (View) finder.findRequiredView(source, 2131624439, "field 'pokerDiamond3'");
    target.pokerDiamond3 = finder.castView(view, 2131624439, "field 'pokerDiamond3'");
    view = (View) finder.findRequiredView(source, 2131624440, "field 'pokerDiamond2'");
    target.pokerDiamond2 = finder.castView(view, 2131624440, "field 'pokerDiamond2'");
    // This last lookup is for a view that has no field of its own. It is still required, so a
    // layout without it fails here even though every card was already bound.
    view = (View) finder.findRequiredView(source, 2131624388, "method 'backToPost'");
    // The listener is built with both this injector and the target fragment. It is the only thing
    // inject sets on a view rather than on a field, and reset below does not remove it.
    view.setOnClickListener(new SelectPokerBackClick(this, target));
  }

  /**
   * Nulls exactly the 52 fields that inject assigned, in the same order, so the fragment stops
   * referring to views of a layout it has let go. The click listener on the extra view is
   * untouched. Calling reset before inject just writes nulls over fields that are already null.
   */
  @Override
  public void reset(T target) {
    target.pokerSpadeA = null;
    target.pokerSpadeK = null;
    target.pokerSpadeQ = null;
    target.pokerSpadeJ = null;
    target.pokerSpade10 = null;
    target.pokerSpade9 = null;
    target.pokerSpade8 = null;
    target.pokerSpade7 = null;
    target.pokerSpade6 = null;
    target.pokerSpade5 = null;
    target.pokerSpade4 = null;
    target.pokerSpade3 = null;
    target.pokerSpade2 = null;
    target.pokerHeartA = null;
    target.pokerHeartK = null;
    target.pokerHeartQ = null;
    target.pokerHeartJ = null;
    target.pokerHeart10 = null;
    target.pokerHeart9 = null;
    target.pokerHeart8 = null;
    target.pokerHeart7 = null;
    target.pokerHeart6 = null;
    target.pokerHeart5 = null;
    target.pokerHeart4 = null;
    target.pokerHeart3 = null;
    target.pokerHeart2 = null;
    target.pokerClubA = null;
    target.pokerClubK = null;
    target.pokerClubQ = null;
    target.pokerClubJ = null;
    target.pokerClub10 = null;
    target.pokerClub9 = null;
    target.pokerClub8 = null;
    target.pokerClub7 = null;
    target.pokerClub6 = null;
    target.pokerClub5 = null;
    target.pokerClub4 = null;
    target.pokerClub3 = null;
    target.pokerClub2 = null;
    target.pokerDiamondA = null;
    target.pokerDiamondK = null;
    target.pokerDiamondQ = null;
    target.pokerDiamondJ = null;
    target.pokerDiamond10 = null;
    target.pokerDiamond9 = null;
    target.pokerDiamond8 = null;
    target.pokerDiamond7 = null;
    target.pokerDiamond6 = null;
    target.pokerDiamond5 = null;
    target.pokerDiamond4 = null;
    target.pokerDiamond3 = null;
    target.pokerDiamond2 = null;
  }
}
