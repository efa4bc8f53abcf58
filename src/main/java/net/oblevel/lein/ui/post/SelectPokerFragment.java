/*
 * Shows all 52 playing cards as PokerView tiles and lets the user pick a set number of them.
 * onCreateView binds the cards through ButterKnife, numbers them 1 to 52, sizes them in
 * alternating runs of 7 and 6, and makes this fragment every card's click listener. It then reads
 * the arguments: "key" sets how many picks are needed, and "list" carries cards to disable up
 * front. onClick writes each picked card's number into the next free slot and disables that card.
 * When no empty slot remains, it starts a short scale-and-fade animation whose
 * SelectPokerAnimatorListener is given the picks.
 */
package net.oblevel.lein.ui.post;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.R;
import net.oblevel.lein.ui.BaseFragment;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.view.PokerView;

/**
 * Acts as the single OnClickListener for all 52 cards and tells them apart by view id in onClick.
 */
public class SelectPokerFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Each card field is filled by the view injector from the id in its annotation and stays null
   * until onCreateView calls ButterKnife.inject.
   */
  @InjectView(R.id.pokerSpadeA)
  PokerView pokerSpadeA;
  @InjectView(R.id.pokerSpadeK)
  PokerView pokerSpadeK;
  @InjectView(R.id.pokerSpadeQ)
  PokerView pokerSpadeQ;
  @InjectView(R.id.pokerSpadeJ)
  PokerView pokerSpadeJ;
  @InjectView(R.id.pokerSpade10)
  PokerView pokerSpade10;
  @InjectView(R.id.pokerSpade9)
  PokerView pokerSpade9;
  @InjectView(R.id.pokerSpade8)
  PokerView pokerSpade8;
  @InjectView(R.id.pokerSpade7)
  PokerView pokerSpade7;
  @InjectView(R.id.pokerSpade6)
  PokerView pokerSpade6;
  @InjectView(R.id.pokerSpade5)
  PokerView pokerSpade5;
  @InjectView(R.id.pokerSpade4)
  PokerView pokerSpade4;
  @InjectView(R.id.pokerSpade3)
  PokerView pokerSpade3;
  @InjectView(R.id.pokerSpade2)
  PokerView pokerSpade2;
  @InjectView(R.id.pokerHeartA)
  PokerView pokerHeartA;
  @InjectView(R.id.pokerHeartK)
  PokerView pokerHeartK;
  @InjectView(R.id.pokerHeartQ)
  PokerView pokerHeartQ;
  @InjectView(R.id.pokerHeartJ)
  PokerView pokerHeartJ;
  @InjectView(R.id.pokerHeart10)
  PokerView pokerHeart10;
  @InjectView(R.id.pokerHeart9)
  PokerView pokerHeart9;
  @InjectView(R.id.pokerHeart8)
  PokerView pokerHeart8;
  @InjectView(R.id.pokerHeart7)
  PokerView pokerHeart7;
  @InjectView(R.id.pokerHeart6)
  PokerView pokerHeart6;
  @InjectView(R.id.pokerHeart5)
  PokerView pokerHeart5;
  @InjectView(R.id.pokerHeart4)
  PokerView pokerHeart4;
  @InjectView(R.id.pokerHeart3)
  PokerView pokerHeart3;
  @InjectView(R.id.pokerHeart2)
  PokerView pokerHeart2;
  @InjectView(R.id.pokerClubA)
  PokerView pokerClubA;
  @InjectView(R.id.pokerClubK)
  PokerView pokerClubK;
  @InjectView(R.id.pokerClubQ)
  PokerView pokerClubQ;
  @InjectView(R.id.pokerClubJ)
  PokerView pokerClubJ;
  @InjectView(R.id.pokerClub10)
  PokerView pokerClub10;
  @InjectView(R.id.pokerClub9)
  PokerView pokerClub9;
  @InjectView(R.id.pokerClub8)
  PokerView pokerClub8;
  @InjectView(R.id.pokerClub7)
  PokerView pokerClub7;
  @InjectView(R.id.pokerClub6)
  PokerView pokerClub6;
  @InjectView(R.id.pokerClub5)
  PokerView pokerClub5;
  @InjectView(R.id.pokerClub4)
  PokerView pokerClub4;
  @InjectView(R.id.pokerClub3)
  PokerView pokerClub3;
  @InjectView(R.id.pokerClub2)
  PokerView pokerClub2;
  @InjectView(R.id.pokerDiamondA)
  PokerView pokerDiamondA;
  @InjectView(R.id.pokerDiamondK)
  PokerView pokerDiamondK;
  @InjectView(R.id.pokerDiamondQ)
  PokerView pokerDiamondQ;
  @InjectView(R.id.pokerDiamondJ)
  PokerView pokerDiamondJ;
  @InjectView(R.id.pokerDiamond10)
  PokerView pokerDiamond10;
  @InjectView(R.id.pokerDiamond9)
  PokerView pokerDiamond9;
  @InjectView(R.id.pokerDiamond8)
  PokerView pokerDiamond8;
  @InjectView(R.id.pokerDiamond7)
  PokerView pokerDiamond7;
  @InjectView(R.id.pokerDiamond6)
  PokerView pokerDiamond6;
  @InjectView(R.id.pokerDiamond5)
  PokerView pokerDiamond5;
  @InjectView(R.id.pokerDiamond4)
  PokerView pokerDiamond4;
  @InjectView(R.id.pokerDiamond3)
  PokerView pokerDiamond3;
  @InjectView(R.id.pokerDiamond2)
  PokerView pokerDiamond2;

  int screenWidth;
  int screenHeight;
  /**
   * Card width in pixels, derived from screenWidth in onCreateView and passed to every card's
   * setSize.
   */
  int cardWidth;
  /**
   * Holds the "key" argument; its only use here is choosing selectionSize.
   */
  int mode;//模式
  /**
   * Index of the next free slot in selectedCards. It starts at 0 and only grows, and onClick drops
   * clicks once it reaches the array length.
   */
  private int selectedIndex;
  private int selectionSize;//选牌数
  /**
   * Card numbers picked so far, one slot per pick. new int[] fills it with 0, which onClick reads
   * as an empty slot. It is created only when the fragment has arguments, and onClick reads its
   * length, so arguments must be set before any card is clicked.
   */
  private int[] selectedCards;
  /**
   * All 52 cards in a fixed order: each suit from ace, king, queen down to two. The sizing loop in
   * onCreateView relies on this exact order.
   */
  private List<PokerView> pokerViews = new ArrayList<>();
  private int count;
  /**
   * Its values are card numbers to disable when the view opens. Starting with an empty map lets
   * the disable loop run when no "list" argument is given.
   */
  private Map<Integer, Integer> preselected = new HashMap<>();//预选了的牌

  /**
   * 取消
   */
  @OnClick(R.id.selectPokerHolder)
  public void backToPost() {

  }

  /**
   * 禁用某个扑克
   */
  private void disablePoker(int v) {
    // Card numbers run 1–13 for spades, 14–26 hearts, 27–39 clubs and 40–52 diamonds. Within a
    // suit the order is ace, two to ten, jack, queen, king. So heart 7 is 13 + 7 = 20 and diamond
    // queen is 39 + 12 = 51. Any other value matches no case and does nothing.
    PokerView pokerView = null;
    switch (v) {
      case 1:
        pokerView = pokerSpadeA;
        break;
      case 2:
        pokerView = pokerSpade2;
        break;
      case 3:
        pokerView = pokerSpade3;
        break;
      case 4:
        pokerView = pokerSpade4;
        break;
      case 5:
        pokerView = pokerSpade5;
        break;
      case 6:
        pokerView = pokerSpade6;
        break;
      case 7:
        pokerView = pokerSpade7;
        break;
      case 8:
        pokerView = pokerSpade8;
        break;
      case 9:
        pokerView = pokerSpade9;
        break;
      case 10:
        pokerView = pokerSpade10;
        break;
      case 11:
        pokerView = pokerSpadeJ;
        break;
      case 12:
        pokerView = pokerSpadeQ;
        break;
      case 13:
        pokerView = pokerSpadeK;
        break;
      case 14:
        pokerView = pokerHeartA;
        break;
      case 15:
        pokerView = pokerHeart2;
        break;
      case 16:
        pokerView = pokerHeart3;
        break;
      case 17:
        pokerView = pokerHeart4;
        break;
      case 18:
        pokerView = pokerHeart5;
        break;
      case 19:
        pokerView = pokerHeart6;
        break;
      case 20:
        pokerView = pokerHeart7;
        break;
      case 21:
        pokerView = pokerHeart8;
        break;
      case 22:
        pokerView = pokerHeart9;
        break;
      case 23:
        pokerView = pokerHeart10;
        break;
      case 24:
        pokerView = pokerHeartJ;
        break;
      case 25:
        pokerView = pokerHeartQ;
        break;
      case 26:
        pokerView = pokerHeartK;
        break;
      case 27:
        pokerView = pokerClubA;
        break;
      case 28:
        pokerView = pokerClub2;
        break;
      case 29:
        pokerView = pokerClub3;
        break;
      case 30:
        pokerView = pokerClub4;
        break;
      case 31:
        pokerView = pokerClub5;
        break;
      case 32:
        pokerView = pokerClub6;
        break;
      case 33:
        pokerView = pokerClub7;
        break;
      case 34:
        pokerView = pokerClub8;
        break;
      case 35:
        pokerView = pokerClub9;
        break;
      case 36:
        pokerView = pokerClub10;
        break;
      case 37:
        pokerView = pokerClubJ;
        break;
      case 38:
        pokerView = pokerClubQ;
        break;
      case 39:
        pokerView = pokerClubK;
        break;
      case 40:
        pokerView = pokerDiamondA;
        break;
      case 41:
        pokerView = pokerDiamond2;
        break;
      case 42:
        pokerView = pokerDiamond3;
        break;
      case 43:
        pokerView = pokerDiamond4;
        break;
      case 44:
        pokerView = pokerDiamond5;
        break;
      case 45:
        pokerView = pokerDiamond6;
        break;
      case 46:
        pokerView = pokerDiamond7;
        break;
      case 47:
        pokerView = pokerDiamond8;
        break;
      case 48:
        pokerView = pokerDiamond9;
        break;
      case 49:
        pokerView = pokerDiamond10;
        break;
      case 50:
        pokerView = pokerDiamondJ;
        break;
      case 51:
        pokerView = pokerDiamondQ;
        break;
      case 52:
        pokerView = pokerDiamondK;
        break;
    }
    // setEnabled(false) stops taps on the card from reaching onClick, which keeps a preselected or
    // already picked card from being picked again.
    if (pokerView != null) {
      pokerView.setEnabled(false);
      pokerView.enablePoker(false, false);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Runs each time the fragment's view is built. It binds the views, numbers, orders and sizes the
   * cards, registers clicks, reads the arguments, and only then disables preselected cards. The
   * disable loop must stay after the argument block because it reads the map that block may
   * replace.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_select_poker, container, false);
    // Must come before any card field is used, since all 52 fields are null until inject runs.
    ButterKnife.inject(this, view);
    // Each card gets the same number that disablePoker and onClick use for it, so the three
    // mappings have to change together. The second argument is false for every card.
    pokerSpadeA.initPoker(1, false);
    pokerSpadeK.initPoker(13, false);
    pokerSpadeQ.initPoker(12, false);
    pokerSpadeJ.initPoker(11, false);
    pokerSpade10.initPoker(10, false);
    pokerSpade9.initPoker(9, false);
    pokerSpade8.initPoker(8, false);
    pokerSpade7.initPoker(7, false);
    pokerSpade6.initPoker(6, false);
    pokerSpade5.initPoker(5, false);
    pokerSpade4.initPoker(4, false);
    pokerSpade3.initPoker(3, false);
    pokerSpade2.initPoker(2, false);

    pokerHeartA.initPoker(14, false);
    pokerHeartK.initPoker(26, false);
    pokerHeartQ.initPoker(25, false);
    pokerHeartJ.initPoker(24, false);
    pokerHeart10.initPoker(23, false);
    pokerHeart9.initPoker(22, false);
    pokerHeart8.initPoker(21, false);
    pokerHeart7.initPoker(20, false);
    pokerHeart6.initPoker(19, false);
    pokerHeart5.initPoker(18, false);
    pokerHeart4.initPoker(17, false);
    pokerHeart3.initPoker(16, false);
    pokerHeart2.initPoker(15, false);

    pokerClubA.initPoker(27, false);
    pokerClubK.initPoker(39, false);
    pokerClubQ.initPoker(38, false);
    pokerClubJ.initPoker(37, false);
    pokerClub10.initPoker(36, false);
    pokerClub9.initPoker(35, false);
    pokerClub8.initPoker(34, false);
    pokerClub7.initPoker(33, false);
    pokerClub6.initPoker(32, false);
    pokerClub5.initPoker(31, false);
    pokerClub4.initPoker(30, false);
    pokerClub3.initPoker(29, false);
    pokerClub2.initPoker(28, false);

    pokerDiamondA.initPoker(40, false);
    pokerDiamondK.initPoker(52, false);
    pokerDiamondQ.initPoker(51, false);
    pokerDiamondJ.initPoker(50, false);
    pokerDiamond10.initPoker(49, false);
    pokerDiamond9.initPoker(48, false);
    pokerDiamond8.initPoker(47, false);
    pokerDiamond7.initPoker(46, false);
    pokerDiamond6.initPoker(45, false);
    pokerDiamond5.initPoker(44, false);
    pokerDiamond4.initPoker(43, false);
    pokerDiamond3.initPoker(42, false);
    pokerDiamond2.initPoker(41, false);
    // onCreateView can run again on the same fragment instance when its view is rebuilt. Clearing
    // first keeps the list at 52 current views instead of adding a second set.
    pokerViews.clear();
    pokerViews.add(pokerSpadeA);
    pokerViews.add(pokerSpadeK);
    pokerViews.add(pokerSpadeQ);
    pokerViews.add(pokerSpadeJ);
    pokerViews.add(pokerSpade10);
    pokerViews.add(pokerSpade9);
    pokerViews.add(pokerSpade8);
    pokerViews.add(pokerSpade7);
    pokerViews.add(pokerSpade6);
    pokerViews.add(pokerSpade5);
    pokerViews.add(pokerSpade4);
    pokerViews.add(pokerSpade3);
    pokerViews.add(pokerSpade2);
    pokerViews.add(pokerHeartA);
    pokerViews.add(pokerHeartK);
    pokerViews.add(pokerHeartQ);
    pokerViews.add(pokerHeartJ);
    pokerViews.add(pokerHeart10);
    pokerViews.add(pokerHeart9);
    pokerViews.add(pokerHeart8);
    pokerViews.add(pokerHeart7);
    pokerViews.add(pokerHeart6);
    pokerViews.add(pokerHeart5);
    pokerViews.add(pokerHeart4);
    pokerViews.add(pokerHeart3);
    pokerViews.add(pokerHeart2);
    pokerViews.add(pokerClubA);
    pokerViews.add(pokerClubK);
    pokerViews.add(pokerClubQ);
    pokerViews.add(pokerClubJ);
    pokerViews.add(pokerClub10);
    pokerViews.add(pokerClub9);
    pokerViews.add(pokerClub8);
    pokerViews.add(pokerClub7);
    pokerViews.add(pokerClub6);
    pokerViews.add(pokerClub5);
    pokerViews.add(pokerClub4);
    pokerViews.add(pokerClub3);
    pokerViews.add(pokerClub2);
    pokerViews.add(pokerDiamondA);
    pokerViews.add(pokerDiamondK);
    pokerViews.add(pokerDiamondQ);
    pokerViews.add(pokerDiamondJ);
    pokerViews.add(pokerDiamond10);
    pokerViews.add(pokerDiamond9);
    pokerViews.add(pokerDiamond8);
    pokerViews.add(pokerDiamond7);
    pokerViews.add(pokerDiamond6);
    pokerViews.add(pokerDiamond5);
    pokerViews.add(pokerDiamond4);
    pokerViews.add(pokerDiamond3);
    pokerViews.add(pokerDiamond2);
    // Index 0 holds the width and index 1 the height, as read below.
    int[] ints = DimenUtil.getScreenSize(getActivity());
    screenWidth = ints[0];
    screenHeight = ints[1];
    // Integer division by 7, the length of the longest run in the sizing loop. For example, a 1080
    // px width with dp80 at 240 px gives (1080 - 240) / 7 = 120.
    cardWidth = (screenWidth - DimenUtil.dp80) / 7;
    // With pokerViews in suit order, the listed indices cut the 52 cards into runs of 7 and 6 in
    // turn (0–6, 7–12, 13–19, 20–25 and so on). The first card of each run gets 1 as setSize's
    // second argument, the last gets 2, and the rest get 4. Index 6, for instance, is spade 8,
    // which ends the first run.
    for (int i = 0; i < pokerViews.size(); i++) {
      PokerView pokerView = pokerViews.get(i);
      if (i == 0 || i == 7 || i == 13 || i == 20 || i == 26 || i == 33 || i == 39 || i == 46) {
        pokerView.setSize(0, 1, cardWidth);
      } else if (i == 6 || i == 12 || i == 19 || i == 25 || i == 32 || i == 38 || i == 45 || i == 51) {
        pokerView.setSize(0, 2, cardWidth);
      } else {
        pokerView.setSize(0, 4, cardWidth);
      }
    }
    for (PokerView pokerView : pokerViews) {
      pokerView.setOnClickListener(this);
    }

    // Without arguments, mode and selectionSize stay 0 and selectedCards stays null.
    if (getArguments() != null) {
      mode = getArguments().getInt("key");
      count = getArguments().getInt("count");
      // The "list" argument must hold, at index 0, another list whose index 0 is the HashMap of
      // preselected cards. The casts are unchecked, so any other shape throws here.
      ArrayList list = getArguments().getParcelableArrayList("list");
      if (list != null) {
        preselected = (HashMap<Integer, Integer>) ((ArrayList) list.get(0)).get(0); /*用来接收预选信息*/
      }
      // Modes 1, 3, 5, 7, 9 and 11 ask for two cards, mode 20 asks for three, and every other mode
      // asks for one. Mode 20, for example, yields selectedCards = {0, 0, 0}.
      switch (mode) {
        case 1:
        case 3:
        case 5:
        case 7:
        case 9:
        case 11:
          selectionSize = 2;
          break;
        case 20:
          selectionSize = 3;
          break;
        default:
          selectionSize = 1;
          break;
      }
      selectedCards = new int[selectionSize];
    }

    //若有预选信息，则禁用
    for (int val : preselected.keySet()) {
      // Only the map's values are card numbers; keys serve just to fetch them. A value outside
      // 1–52 is ignored by disablePoker.
      disablePoker(preselected.get(val));
    }
    return view;
  }

  /**
   * Maps the clicked id to its card view and number, using the same 1–52 scheme as disablePoker.
   * An id matching no case leaves pokerView null and pokerValue 0.
   */
  @Override
  public void onClick(View v) {
    PokerView pokerView = null;
    int pokerValue = 0;
    switch (v.getId()) {
      case R.id.pokerSpadeA:
        pokerView = pokerSpadeA;
        pokerValue = 1;
        break;
      case R.id.pokerSpadeK:
        pokerView = pokerSpadeK;
        pokerValue = 13;
        break;
      case R.id.pokerSpadeQ:
        pokerView = pokerSpadeQ;
        pokerValue = 12;
        break;
      case R.id.pokerSpadeJ:
        pokerView = pokerSpadeJ;
        pokerValue = 11;
        break;
      case R.id.pokerSpade10:
        pokerView = pokerSpade10;
        pokerValue = 10;
        break;
      case R.id.pokerSpade9:
        pokerView = pokerSpade9;
        pokerValue = 9;
        break;
      case R.id.pokerSpade8:
        pokerView = pokerSpade8;
        pokerValue = 8;
        break;
      case R.id.pokerSpade7:
        pokerView = pokerSpade7;
        pokerValue = 7;
        break;
      case R.id.pokerSpade6:
        pokerView = pokerSpade6;
        pokerValue = 6;
        break;
      case R.id.pokerSpade5:
        pokerView = pokerSpade5;
        pokerValue = 5;
        break;
      case R.id.pokerSpade4:
        pokerView = pokerSpade4;
        pokerValue = 4;
        break;
      case R.id.pokerSpade3:
        pokerView = pokerSpade3;
        pokerValue = 3;
        break;
      case R.id.pokerSpade2:
        pokerView = pokerSpade2;
        pokerValue = 2;
        break;
      case R.id.pokerHeartA:
        pokerView = pokerHeartA;
        pokerValue = 14;
        break;
      case R.id.pokerHeartK:
        pokerView = pokerHeartK;
        pokerValue = 26;
        break;
      case R.id.pokerHeartQ:
        pokerView = pokerHeartQ;
        pokerValue = 25;
        break;
      case R.id.pokerHeartJ:
        pokerView = pokerHeartJ;
        pokerValue = 24;
        break;
      case R.id.pokerHeart10:
        pokerView = pokerHeart10;
        pokerValue = 23;
        break;
      case R.id.pokerHeart9:
        pokerView = pokerHeart9;
        pokerValue = 22;
        break;
      case R.id.pokerHeart8:
        pokerView = pokerHeart8;
        pokerValue = 21;
        break;
      case R.id.pokerHeart7:
        pokerView = pokerHeart7;
        pokerValue = 20;
        break;
      case R.id.pokerHeart6:
        pokerView = pokerHeart6;
        pokerValue = 19;
        break;
      case R.id.pokerHeart5:
        pokerView = pokerHeart5;
        pokerValue = 18;
        break;
      case R.id.pokerHeart4:
        pokerView = pokerHeart4;
        pokerValue = 17;
        break;
      case R.id.pokerHeart3:
        pokerView = pokerHeart3;
        pokerValue = 16;
        break;
      case R.id.pokerHeart2:
        pokerView = pokerHeart2;
        pokerValue = 15;
        break;
      case R.id.pokerClubA:
        pokerView = pokerClubA;
        pokerValue = 27;
        break;
      case R.id.pokerClubK:
        pokerView = pokerClubK;
        pokerValue = 39;
        break;
      case R.id.pokerClubQ:
        pokerView = pokerClubQ;
        pokerValue = 38;
        break;
      case R.id.pokerClubJ:
        pokerView = pokerClubJ;
        pokerValue = 37;
        break;
      case R.id.pokerClub10:
        pokerView = pokerClub10;
        pokerValue = 36;
        break;
      case R.id.pokerClub9:
        pokerView = pokerClub9;
        pokerValue = 35;
        break;
      case R.id.pokerClub8:
        pokerView = pokerClub8;
        pokerValue = 34;
        break;
      case R.id.pokerClub7:
        pokerView = pokerClub7;
        pokerValue = 33;
        break;
      case R.id.pokerClub6:
        pokerView = pokerClub6;
        pokerValue = 32;
        break;
      case R.id.pokerClub5:
        pokerView = pokerClub5;
        pokerValue = 31;
        break;
      case R.id.pokerClub4:
        pokerView = pokerClub4;
        pokerValue = 30;
        break;
      case R.id.pokerClub3:
        pokerView = pokerClub3;
        pokerValue = 29;
        break;
      case R.id.pokerClub2:
        pokerView = pokerClub2;
        pokerValue = 28;
        break;
      case R.id.pokerDiamondA:
        pokerView = pokerDiamondA;
        pokerValue = 40;
        break;
      case R.id.pokerDiamondK:
        pokerView = pokerDiamondK;
        pokerValue = 52;
        break;
      case R.id.pokerDiamondQ:
        pokerView = pokerDiamondQ;
        pokerValue = 51;
        break;
      case R.id.pokerDiamondJ:
        pokerView = pokerDiamondJ;
        pokerValue = 50;
        break;
      case R.id.pokerDiamond10:
        pokerView = pokerDiamond10;
        pokerValue = 49;
        break;
      case R.id.pokerDiamond9:
        pokerView = pokerDiamond9;
        pokerValue = 48;
        break;
      case R.id.pokerDiamond8:
        pokerView = pokerDiamond8;
        pokerValue = 47;
        break;
      case R.id.pokerDiamond7:
        pokerView = pokerDiamond7;
        pokerValue = 46;
        break;
      case R.id.pokerDiamond6:
        pokerView = pokerDiamond6;
        pokerValue = 45;
        break;
      case R.id.pokerDiamond5:
        pokerView = pokerDiamond5;
        pokerValue = 44;
        break;
      case R.id.pokerDiamond4:
        pokerView = pokerDiamond4;
        pokerValue = 43;
        break;
      case R.id.pokerDiamond3:
        pokerView = pokerDiamond3;
        pokerValue = 42;
        break;
      case R.id.pokerDiamond2:
        pokerView = pokerDiamond2;
        pokerValue = 41;
        break;
    }
    // Once every slot is taken, further clicks are dropped before anything is stored.
    if (selectedIndex >= selectedCards.length) {
      return;
    }
    // The card is stored and then disabled, so it cannot fill a second slot because its view no
    // longer delivers clicks.
    selectedCards[selectedIndex] = pokerValue;
    selectedIndex++;
    disablePoker(pokerValue);
    //检查是否还有未选的位置
    boolean isFinished = false;
    // The flag is set while any slot still holds 0 (the array's initial value), -1 or -999,
    // meaning picks remain. The scan is skipped when the id matched no card. With two slots, the
    // first click leaves {20, 0} and sets the flag, so nothing more happens. The second click
    // gives {20, 51}, the flag stays false, and the animation starts.
    if (null != pokerView) {
      for (int i : selectedCards) {
        if (i == -1 || i == 0 || i == -999) {
          isFinished = true;
        }
      }
    }
    if (!isFinished) {
      //已经点选完成
      final int[] result = selectedCards;
      // The last clicked card grows to 1.3 times its size and fades to 0.3 alpha over 100 ms.
      // result is the same array object as selectedCards, not a copy.
      ObjectAnimator animatorx1 =
          ObjectAnimator.ofFloat(pokerView, "scaleX", 1f, 1.3f).setDuration(100);
      ObjectAnimator animatory1 =
          ObjectAnimator.ofFloat(pokerView, "scaleY", 1f, 1.3f).setDuration(100);
      ObjectAnimator animatorAlpha =
          ObjectAnimator.ofFloat(pokerView, "alpha", 1f, 0.3f).setDuration(100);
      // All three animators play together under an accelerating interpolator. start() returns at
      // once, so onClick finishes before the listener built with this fragment and the picks is
      // notified.
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.play(animatorx1).with(animatory1).with(animatorAlpha);
      animatorSet.setInterpolator(new AccelerateInterpolator());
      animatorSet.addListener(new SelectPokerAnimatorListener(this, result));
      animatorSet.start();
    }
  }
}
