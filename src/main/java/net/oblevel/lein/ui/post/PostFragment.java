/*
 * Drives a screen for entering a poker hand seat by seat: the player picks hole and board cards,
 * then records each seat's fold, check, bet, raise, call or all-in street by street, after blinds
 * posted at setup. Each button action and each blind is posted as a ChipSetEvent, whose handler
 * appends {seat, code, amount} to the table's per-street log, stores the seat's street total in
 * streetActions, then moves the turn, rebuilds the option flags, refreshes the buttons and tests
 * whether the street is over. Seat numbers 0 to 5 map to view groups B, C, D, E, F and A in that
 * order. The deal methods move street from 0 to 3, and undo rewinds the log by replaying the entry
 * before the undone one through EventBus. The finished table is posted on EventBus.
 */
package net.oblevel.lein.ui.post;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.Poker;
import net.oblevel.lein.bean.Table;
import net.oblevel.lein.event.ChipSetEvent;
import net.oblevel.lein.event.CountMap;
import net.oblevel.lein.event.IndexWeight;
import net.oblevel.lein.event.IntArrayHolder;
import net.oblevel.lein.event.IntHolder;
import net.oblevel.lein.event.StatsHolder;
import net.oblevel.lein.event.TableRef;
import net.oblevel.lein.event.TableWrapper;
import net.oblevel.lein.ui.BaseFragment;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.util.CheckStateTable;
import net.oblevel.lein.util.DimenUtil;
import net.oblevel.lein.util.InputNumUtil;
import net.oblevel.lein.util.NumberFormatUtil;
import net.oblevel.lein.util.UmengEventTracker;
import net.oblevel.lein.view.PokerView;

/**
 * Needs onCreateView and then onEventMainThread(StatsHolder) before any action. The first creates
 * streetActions, the table's action log and actionFlags. The second fills seats, samples and the
 * blinds that betOfSeat, remainingStack and the flag methods read.
 */
public class PostFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Each letter A to F has a group, a panel, a face symbol, two hole-card views, a chip image,
     * an amount label (action) and a label (style) that shows the stack or the last action's name;
     * seat 5 uses A and seats 0 to 4 use B to F.
     */
    @InjectView(R.id.groupA)
    ViewGroup mGroupA;
    @InjectView(R.id.propA)
    ViewGroup mPropA;
    @InjectView(R.id.symbolA)
    ImageView mSymbolA;
    @InjectView(R.id.pokerA1)
    PokerView pokerA1;
    @InjectView(R.id.pokerA2)
    PokerView pokerA2;
    @InjectView(R.id.chipA)
    ImageView mChipA;
    @InjectView(R.id.actionA)
    TextView mActionA;
    @InjectView(R.id.styleA)
    TextView mStyleA;

    @InjectView(R.id.groupB)
    ViewGroup mGroupB;
    @InjectView(R.id.propB)
    ViewGroup mPropB;
    @InjectView(R.id.symbolB)
    ImageView mSymbolB;
    @InjectView(R.id.pokerB1)
    PokerView pokerB1;
    @InjectView(R.id.pokerB2)
    PokerView pokerB2;
    @InjectView(R.id.chipB)
    ImageView mChipB;
    @InjectView(R.id.actionB)
    TextView mActionB;
    @InjectView(R.id.styleB)
    TextView mStyleB;

    @InjectView(R.id.groupC)
    ViewGroup mGroupC;
    @InjectView(R.id.propC)
    ViewGroup mPropC;
    @InjectView(R.id.symbolC)
    ImageView mSymbolC;
    @InjectView(R.id.pokerC1)
    PokerView pokerC1;
    @InjectView(R.id.pokerC2)
    PokerView pokerC2;
    @InjectView(R.id.chipC)
    ImageView mChipC;
    @InjectView(R.id.actionC)
    TextView mActionC;
    @InjectView(R.id.styleC)
    TextView mStyleC;

    @InjectView(R.id.groupD)
    ViewGroup mGroupD;
    @InjectView(R.id.propD)
    ViewGroup mPropD;
    @InjectView(R.id.symbolD)
    ImageView mSymbolD;
    @InjectView(R.id.pokerD1)
    PokerView pokerD1;
    @InjectView(R.id.pokerD2)
    PokerView pokerD2;
    @InjectView(R.id.chipD)
    ImageView mChipD;
    @InjectView(R.id.actionD)
    TextView mActionD;
    @InjectView(R.id.styleD)
    TextView mStyleD;

    @InjectView(R.id.groupE)
    ViewGroup mGroupE;
    @InjectView(R.id.propE)
    ViewGroup mPropE;
    @InjectView(R.id.symbolE)
    ImageView mSymbolE;
    @InjectView(R.id.pokerE1)
    PokerView pokerE1;
    @InjectView(R.id.pokerE2)
    PokerView pokerE2;
    @InjectView(R.id.chipE)
    ImageView mChipE;
    @InjectView(R.id.actionE)
    TextView mActionE;
    @InjectView(R.id.styleE)
    TextView mStyleE;

    @InjectView(R.id.groupF)
    ViewGroup mGroupF;
    @InjectView(R.id.propF)
    ViewGroup mPropF;
    @InjectView(R.id.symbolF)
    ImageView mSymbolF;
    @InjectView(R.id.pokerF1)
    PokerView pokerF1;
    @InjectView(R.id.pokerF2)
    PokerView pokerF2;
    @InjectView(R.id.chipF)
    ImageView mChipF;
    @InjectView(R.id.actionF)
    TextView mActionF;
    @InjectView(R.id.styleF)
    TextView mStyleF;

    /**
     * Resized in onCreateView to the screen width and the screen height less 74 dp plus the
     * navigation bar.
     */
    @InjectView(R.id.table)
    ViewGroup mTable;

    /**
     * Board cards: three flop cards, then turn and river; each deal method shows and makes
     * clickable only its own street's cards.
     */
    @InjectView(R.id.pokerFlop1)
    PokerView pokerFlop1;
    @InjectView(R.id.pokerFlop2)
    PokerView pokerFlop2;
    @InjectView(R.id.pokerFlop3)
    PokerView pokerFlop3;
    @InjectView(R.id.pokerTurn)
    PokerView pokerTurn;
    @InjectView(R.id.pokerRiver)
    PokerView pokerRiver;

    @InjectView(R.id.tableType)
    TextView mTableType;

    /**
     * Its text, background and size change with the options: bet, raise, re-raise or all-in.
     */
    @InjectView(R.id.btnBetOrRaise)
    Button mBtnBetOrRaise;

    @InjectView(R.id.btnCheckOrCall)
    Button mBtnCheckOrCall;

    @InjectView(R.id.btnFold)
    Button mBtnFold;

    @InjectView(R.id.bottomBar)
    ViewGroup mBottomBar;

    @InjectView(R.id.potChip)
    ImageView mPotChip;

    @InjectView(R.id.pot)
    TextView mPot;

    @InjectView(R.id.btnUndo)
    ImageView mBtnUndo;

    /**
     * One tip per post-flop street; updateStreetTips lights the one for the current street.
     */
    @InjectView(R.id.tipFlop)
    TextView mTipFlop;

    @InjectView(R.id.tipTurn)
    TextView mTipTurn;

    @InjectView(R.id.tipRiver)
    TextView mTipRiver;

    /**
     * Shows betAmount, written by setBetPreset, the slider handler and
     * onEventMainThread(IndexWeight).
     */
    @InjectView(R.id.betOrRaiseEdit)
    EditText mEditBetOrRaise;

    /**
     * Locked at full progress in the all-in layout, reset to 0 and enabled otherwise.
     */
    @InjectView(R.id.seekBar)
    VerticalSeekBar mSeekBar;

    @InjectView(R.id.container)
    RelativeLayout mContainer;

    @InjectView(R.id.closeBtn)
    ImageButton mCloseBtn;

    /**
     * Hidden again at the start of each post-flop deal.
     */
    @InjectView(R.id.tipAllIn)
    TextView mTipAllIn;

    /**
     * Back and next are shown when a street or the hand is over; each deal method installs new
     * listeners on them.
     */
    @InjectView(R.id.btnBack)
    TextView backBtn;

    @InjectView(R.id.progressBar)
    ProgressBar progressBar;

    @InjectView(R.id.btnNext)
    TextView nextBtn;

    /**
     * All 17 card views, twelve hole and five board, used for sizing and clickability.
     */
    private List<PokerView> pokerViews = new ArrayList();
    /**
     * Ordered A to F; filled in onCreateView but not read elsewhere in this class.
     */
    private List<ImageView> symbolViews = new ArrayList();
    /**
     * Ordered B, C, D, E, F, A, so the list index equals the seat number; updateControls relies on
     * this.
     */
    private List<TextView> styleViews = new ArrayList();
    /**
     * Ordered A to F, unlike styleViews; read only for typefaces.
     */
    private List<TextView> actionViews = new ArrayList();

    /**
     * The number input opened by editRaiseNumber; cleared when an IndexWeight arrives.
     */
    private InputNumUtil betInputUtil;

    /**
     * Button and label texts read from string resources in onCreateView.
     */
    private String betLabel, raiseLabel, callLabel, foldLabel;
    String checkLabel, allInLabel;
    private int screenWidth;
    private int screenHeight;
    /**
     * An eighth of the screen width; also the card size passed to every PokerView.
     */
    private int chipSize;
    /**
     * One and a half chip sizes; feeds the seat group margin.
     */
    private int pokerSpacing;

    /**
     * Small blind from StatsHolder; bigBlind is twice it.
     */
    private double blind;
    private double bigBlind;
    /**
     * Largest positive amount seen on the street, reset by updateStreetTips (big blind preflop, 0
     * after); a call posts it.
     */
    private double minRaise;
    /**
     * currentBet plus the big blind after each event; the slider's lower bound when the button is
     * not showing BET.
     */
    private double maxRaise;

    /**
     * One-shot flags for setStyleAmount's preflop blind labels.
     */
    private boolean bigBlindShown;
    private boolean smallBlindShown;

    /**
     * 0 preflop, 1 flop, 2 turn, 3 river; indexes streetActions, the action log and actionFlags.
     */
    int street = 0;
    /**
     * Set to 3 at setup; deal methods compare it with street to choose the next-button listener.
     */
    int lastStreet = 0;
    /**
     * Seat whose turn it is.
     */
    int actingSeat;
    /**
     * Seat after actingSeat in activeSeats order; takes the turn when actingSeat folds.
     */
    private int currentSeat;
    /**
     * Hand record; getActions() holds one list per street of {seat, code, amount} entries in
     * arrival order.
     */
    Table table = new Table();
    /**
     * Per street, per seat (a list index), action code to allowed; replaced by
     * CheckStateTable.build() in onCreateView.
     */
    Map<Integer, List<Map<Integer, Boolean>>> actionFlags = new HashMap();

    /**
     * Set by seat 1's actions; preflop checkRoundEnd keeps the round open until it is true.
     */
    private boolean waitingForCall = false;
    /**
     * Seated seat numbers from StatsHolder.
     */
    private Set<Integer> seats = new HashSet();
    /**
     * Seats still to act this hand, kept sorted.
     */
    List<Integer> activeSeats = new ArrayList();
    /**
     * Amount to match on the street; -998 marks that no bet has been made yet.
     */
    private double currentBet = -998;

    /**
     * Picked card indexes keyed 100 to 116: two per seat, three flop, one turn, one river.
     */
    private Map<Integer, Integer> pocketCards = new HashMap();

    /**
     * Bound to the main looper so work from the background slider handler can touch views.
     */
    private Handler uiHandler;
    /**
     * Action codes offered to the acting seat, rebuilt by updateOptions.
     */
    List<Integer> options = new ArrayList<Integer>();
    /**
     * 1 to 3 from StatsHolder; picks the table label and is stored on table.
     */
    private int tableType = 1;

    String emptyText = "";

    /**
     * Amount the bet, raise or all-in button posts.
     */
    private double betAmount;

    /**
     * Set once the street sees a code-4 event; switches the offered raise code from 4 to 5.
     */
    private boolean preflopRaised;
    private boolean flopRaised;
    private boolean turnRaised;
    private boolean riverRaised;

    /**
     * Stack rows from StatsHolder; row[0] is the seat number and row[1] the starting label value.
     */
    private List<double[]> samples;

    /**
     * Four lists, one per street, each holding {seat, street total}; one entry per seat,
     * overwritten on each action.
     */
    private List<List<double[]>> streetActions = new ArrayList();

    private ChipSetEvent lastEvent;

    /**
     * Seats retired by advanceActingSeat because they have nothing left to put in.
     */
    List<Integer> foldedSeats = new ArrayList();
    /**
     * Seats that folded; undoAction removes a seat when its fold is undone.
     */
    private List<Integer> mutedSeats = new ArrayList();
    /**
     * Scratch set of seat numbers already passed in previousRaiserSeat.
     */
    private Set<Double> raisedAmounts = new HashSet();
    Context appContext;
    boolean undoing;

    /**
     * onEventMainThread(IntArrayHolder) switches on the same position codes, e.g. 3 for seat 0's
     * hole cards; the current picks map goes with the code.
     */
    private void postActionEvent(int card) {
        EventBus.getDefault().post(new CountMap(card, pocketCards));
    }

    /**
     * Stores the amount as the seat's total for the current street, replacing any earlier entry,
     * so amounts are running totals: a seat that posted 2 and raises to 6 ends at 6, not 8. A seat
     * with no entry yet gets one appended. totalBetOfSeat sums these totals across streets.
     */
    private void updateStreetAction(int seat, double amount) {
        List actions = streetActions.get(street);
        for (int i = 0; i < actions.size(); i++) {
            double[] action = (double[]) actions.get(i);
            if (action[0] == seat) {
                action[1] = amount;
                return;
            }
        }
        actions.add(new double[]{seat, amount});
    }

    /**
     * Returns 0 for a seat without an entry this street, including the -1 that lastRaiserSeat and
     * previousRaiserSeat return when nothing is found, so callers pass those results straight in.
     */
    private double betOfSeat(int seat) {
        for (double[] action : streetActions.get(street)) {
            if (action[0] == seat) {
                return action[1];
            }
        }
        return 0;
    }

    /**
     * Returns the seat of the newest entry on this street whose code is not 1 (fold); blinds,
     * checks, calls, bets and raises all count. An empty log gives -1; get(street) throws when the
     * street's log has not been created yet.
     */
    private int lastRaiserSeat() {
        List<double[]> actions = table.getActions().get(street);
        if (actions.size() > 0) {
            for (int i = actions.size() - 1; i >= 0; i--) {
                double[] action = actions.get(i);
                if (action[1] != 1) {
                    return (int) action[0];
                }
            }
        }
        return -1;
    }

    /**
     * Walks back from the second-newest entry for a non-fold whose amount is below the street
     * total of lastRaiserSeat() and returns that seat. It returns -1 with fewer than two entries
     * or on reaching a seat seen twice. Blinds 1/2 then seat 2 raising to 6: last is seat 2 with
     * 6, the walk meets seat 1 at 2 < 6 and returns 1.
     */
    private int previousRaiserSeat() {
        List<double[]> actions = table.getActions().get(street);
        if (actions.size() > 1) {
            // Clearing keeps seats seen in an earlier call from cutting this walk short.
            raisedAmounts.clear();
            for (int i = actions.size() - 2; i >= 0; i--) {
                double[] action = actions.get(i);
                if (raisedAmounts.contains(action[0])) {
                    return -1;
                }
                raisedAmounts.add(action[0]);
                if (action[1] != 1 && action[2] - betOfSeat(lastRaiserSeat()) < 0) {
                    return (int) action[0];
                }
            }
        }
        return -1;
    }

    /**
     * Smallest raise target. If the earlier seat's total is below the big blind, the target is
     * double the last total; otherwise twice the last total minus the earlier one, or plain double
     * when the two are equal. Blinds 1/2: last 2, earlier 1 < 2, target 4. After a raise to 6 over
     * the 2: 2 is not below 2, so 12 − 2 = 10.
     */
    private double minRaiseTarget() {
        double result;
        if (betOfSeat(previousRaiserSeat()) < bigBlind) {
            result = betOfSeat(lastRaiserSeat()) * 2;
        } else {
            result = betOfSeat(lastRaiserSeat()) - betOfSeat(previousRaiserSeat()) == 0 ? (betOfSeat(lastRaiserSeat())
                    * 2) : ((betOfSeat(lastRaiserSeat()) * 2) - betOfSeat(previousRaiserSeat()));
        }
        return result;
    }

    /**
     * Returns the amount of the seat's newest entry on this street as String.valueOf text (2 reads
     * "2.0"), or an empty string when the seat has no entry, the amount is zero or negative, or
     * the street's log does not exist yet.
     */
    private String actionLabel(int seat) {
        double value = -999;
        String label;
        if (table.getActions().size() > street) {
            List<double[]> streetActions = table.getActions().get(street);
            for (double[] action : streetActions) {
                value = action[0] == seat ? action[2] : value;
            }
            if (value == 0) {
                label = "";
            } else if (value > 0) {
                label = String.valueOf(value);
            } else {
                label = "";
            }
        } else {
            label = "";
        }
        return label;
    }

    /**
     * Rebuilds the acting seat's option flags for this street. The flag keys follow the action
     * codes: 1 fold, 2 check, 3 bet, 4 raise, 5 re-raise, 6 call, 7 all-in.
     */
    private void updateActionFlags() {
        // prevBet becomes the acting seat's street total when it has any entry on this street,
        // otherwise it stays 0.
        double prevBet = 0;
        List<double[]> priorActions = table.getActions().get(street);
        for (double[] priorAction : priorActions) {
            prevBet = priorAction[0] == actingSeat ? betOfSeat((int) priorAction[0]) : prevBet;
        }
        // Check is open when the seat already matches currentBet or nobody has bet yet (0 or the
        // -998 marker set by highlightActingSeat and undoAction).
        setActionFlag(street, actingSeat, 2, currentBet == prevBet || currentBet == 0
                || currentBet == -998);
        // Call is open when someone has bet more than the seat has in.
        setActionFlag(street, actingSeat, 6, prevBet < currentBet && currentBet > 0);
        setActionFlag(street, actingSeat, 1, true);
        setActionFlag(street, actingSeat, 3, currentBet == -998 || currentBet == 0);
        // All-in is forced when the remaining stack cannot go past the amount to match; e.g. 5
        // left against currentBet 6 sets it, and updateOptions then shows the single all-in
        // button.
        setActionFlag(street, actingSeat, 7, remainingStack(actingSeat) <= betOfSeat(lastRaiserSeat())
                || remainingStack(actingSeat) <= currentBet);
        // Only one of flags 4 and 5 is written per call, 5 after a raise on the street and 4
        // before; the other keeps its old value.
        switch (street) {
            case 0:
                setActionFlag(street, actingSeat, preflopRaised ? 5 : 4, currentBet > 0);
                break;
            case 1:
                setActionFlag(street, actingSeat, flopRaised ? 5 : 4, currentBet > 0);
                break;
            case 2:
                setActionFlag(street, actingSeat, turnRaised ? 5 : 4, currentBet > 0);
                break;
            case 3:
                setActionFlag(street, actingSeat, riverRaised ? 5 : 4, currentBet > 0);
                break;
        }
    }

    /**
     * The street's list and the seat's map must already exist; the seat is a list index, so a seat
     * outside the list throws.
     */
    private void setActionFlag(int street, int seat, int action, boolean flag) {
        actionFlags.get(street).get(seat).remove(action);
        actionFlags.get(street).get(seat).put(action, flag);
    }

    void setAllInFlag(int street, int seat, boolean flag) {
        setActionFlag(street, seat, 7, flag);
    }

    /**
     * Appends code 7 when the acting seat's flag 7 is set; updateOptions appends 7 on the same
     * condition, so calling both leaves 7 in the list twice.
     */
    void addAllInOption() {
        if (actionFlags.get(street).get(actingSeat).get(7)) {
            options.add(7);
        }
    }

    /**
     * Rebuilds options from the seat's flags (go by the get() keys, not the local names) and
     * dresses the bet and check/call buttons to match. Every flag read must be present in the map,
     * since unboxing a missing one throws NullPointerException.
     */
    private void updateOptions(int street, int seat) {
        options.clear();
        boolean bet = actionFlags.get(street).get(seat).get(3);
        boolean raise = actionFlags.get(street).get(seat).get(4);
        boolean reraise = actionFlags.get(street).get(seat).get(6);
        boolean check = actionFlags.get(street).get(seat).get(2);
        boolean allin = actionFlags.get(street).get(seat).get(5);
        boolean call = actionFlags.get(street).get(seat).get(7);

        // Option 6 only when flag 6 is set and flag 2 is not; in every other case 2, so check is
        // offered even when both flags are clear.
        if ((check || reraise) && !check) {
            options.add(6);
        } else {
            options.add(2);
        }
        // Option 5 or 4 (5 when flag 5 is set) when flag 4 or flag 5 holds and flag 3 does not;
        // otherwise 3.
        if ((bet || raise || allin) && !bet) {
            options.add(allin ? 5 : 4);
        } else {
            options.add(3);
        }
        if (call) {
            options.add(7);
        }

        // All-in layout: one button holding the whole remaining stack and no check/call button.
        if (isAllInOption()) {

            mBtnBetOrRaise.setText(allInLabel);
            mBtnBetOrRaise.setBackground(getResources().getDrawable(R.drawable.btn_allin));
            mBtnBetOrRaise.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            setBetPreset(7);

            mBtnCheckOrCall.setVisibility(View.INVISIBLE);

            // disable slide
            mSeekBar.setProgress(100);
            mSeekBar.setEnabled(false);
        } else {
            mBtnCheckOrCall.setVisibility(View.VISIBLE);

            // init slide and enable
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(true);

            if (options.contains(3)) {
                mBtnBetOrRaise.setText(betLabel);
                mBtnBetOrRaise.setBackground(getResources().getDrawable(R.drawable.btn_bet_or_raise));
                mBtnBetOrRaise.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                setBetPreset(3);
            } else {
                // Example after blinds 1/2 and a raise to 6: seat 0 has flags 6 and 5, so options
                // are 6 and 5, the button reads the re-raise text in a smaller size,
                // setBetPreset(4) fills 10 and check/call reads call.
                if (options.contains(4)) {
                    mBtnBetOrRaise.setText(raiseLabel);
                    mBtnBetOrRaise.setBackground(getResources().getDrawable(R.drawable.btn_bet_or_raise));
                    mBtnBetOrRaise.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                } else if (options.contains(5)) {
                    mBtnBetOrRaise.setText(getStringRes(R.string.reraise));
                    mBtnBetOrRaise.setBackground(getResources().getDrawable(R.drawable.btn_bet_or_raise));
                    mBtnBetOrRaise.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                }
                // Raise and re-raise share one preset: the lower of minRaiseTarget() and the
                // remaining stack.
                setBetPreset(4);
            }

            if (options.contains(2)) {
                mBtnCheckOrCall.setText(getStringRes(R.string.check));
            } else {
                mBtnCheckOrCall.setText(getStringRes(R.string.call));
            }
        }
    }

    private String getStringRes(int res) {
        return getResources().getText(res).toString();
    }

    /**
     * Deals a seat's two cards from the screen centre to their laid-out places: the x and y
     * animators run from the centre offset down to 0, and the rotation animators run from 0 to the
     * straight-line distance. ValueAnimators with no target change nothing by themselves; the
     * update listeners apply the values. card2's set runs 500 ms longer, and its end listener
     * receives routeView. Positions come from getLocationInWindow and getMeasuredWidth at call
     * time.
     */
    private void animateDealCards(final View card1, final View card2, final View routeView, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Top-left that centres card1; the subtraction and halving are integer before widening to
        // float, e.g. (1080 − 135) / 2 = 472.
        float x = (screenWidth - card1.getMeasuredWidth()) / 2;
        float y = (screenHeight - card1.getMeasuredHeight()) / 2;

        int[] deck = new int[2];
        int[] loc1 = new int[2];

        card1.getLocationInWindow(deck);
        card2.getLocationInWindow(loc1);

        float cardOriginLeft = deck[0];
        float cardOriginTop = deck[1];
        float card2OriginLeft = loc1[0];
        float card2OriginTop = loc1[1];

        // Centre-to-card distances, used as the end value of each rotation animator.
        float distance1 = (float) Math.sqrt(((double) x - cardOriginLeft) * ((double) x - cardOriginLeft) + ((double) y - cardOriginTop) * ((double) y - cardOriginTop));
        float distance2 = (float) Math.sqrt(((double) x - card2OriginLeft) * ((double) x - card2OriginLeft) + ((double) y - card2OriginTop) * ((double) y - card2OriginTop));

        ValueAnimator anim1x = ValueAnimator.ofFloat(x - cardOriginLeft, 0f);
        ValueAnimator anim1y = ValueAnimator.ofFloat(y - cardOriginTop, 0f);
        ValueAnimator anim1rotation = ValueAnimator.ofFloat(0f, distance1);

        ValueAnimator anim2x = ValueAnimator.ofFloat(x - card2OriginLeft, 0f);
        ValueAnimator anim2y = ValueAnimator.ofFloat(y - card2OriginTop, 0f);
        ValueAnimator anim2rotation = ValueAnimator.ofFloat(0f, distance2);

        animatorSet.play(anim1x)
                .with(anim1y).with(anim1rotation);
        animatorSet.setTarget(card1);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // AnimEndListener hears only the end of card1's set.
        animatorSet.addListener(new AnimEndListener(this));

        anim1rotation.addUpdateListener(new RotateAndFadeUpdateListener(this, distance1, card1));
        anim2rotation.addUpdateListener(new SpinFadeUpdateListener(this, distance2, card2));

        anim1x.addUpdateListener(new SlideXUpdateListener(this, card1));
        anim2x.addUpdateListener(new SlideXUpdateListenerAlt(this, card2));

        anim1y.addUpdateListener(new SlideYUpdateListener(this, card1));
        anim2y.addUpdateListener(new SlideYUpdateListenerAlt(this, card2));

        animatorSet.start();
        // card1 is shown right after its animation starts; card2's visibility is not set here.
        card1.setVisibility(View.VISIBLE);

        AnimatorSet card2AnimatorSet = new AnimatorSet();
        card2AnimatorSet.play(anim2x).with(anim2y).with(anim2rotation);
        // card2 lands 500 ms after card1 for the same duration argument.
        card2AnimatorSet.setDuration(500 + duration);
        card2AnimatorSet.addListener(new PostFadeListener(this, card2, routeView));
        card2AnimatorSet.start();
    }

    /**
     * Rewinds the newest entry of the current street. The undone seat's views are restored and a
     * fold is taken back into activeSeats. The street's derived state is recomputed from what is
     * left, and the entry before it is replayed through EventBus so the ChipSetEvent handler sets
     * the turn and options again.
     */
    final void undoAction() {
        List actions = table.getActions().get(street);
        // Preflop the two blind entries are kept, so undo does nothing there with two or fewer;
        // later streets can be emptied.
        int min = street == 0 ? 2 : 0;
        if (actions.size() > min) {
            // The seat of the entry being removed becomes actingSeat so the view reset and the
            // streetActions rewrite below target it.
            actingSeat = (int) ((double[]) actions.get(actions.size() - 1))[0];
            // Each case unfolds the seat's cards, restores the grey label colour, shows the
            // remaining stack, hides amount and chip, and restores the face colours.
            switch (actingSeat) {
                case 0:
                    pokerB1.foldPoker(false, false);
                    pokerB2.foldPoker(false, false);
                    mStyleB.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    mStyleB.setText(NumberFormatUtil.formatNumber(remainingStack(0)));
                    mActionB.setVisibility(View.INVISIBLE);
                    mChipB.setVisibility(View.INVISIBLE);
                    setSymbolGray(false, 0);
                    break;
                case 1:
                    pokerC1.foldPoker(false, false);
                    pokerC2.foldPoker(false, false);
                    mStyleC.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    mStyleC.setText(NumberFormatUtil.formatNumber(remainingStack(1)));
                    mActionC.setVisibility(View.INVISIBLE);
                    mChipC.setVisibility(View.INVISIBLE);
                    setSymbolGray(false, 1);
                    break;
                case 2:
                    pokerD1.foldPoker(false, false);
                    pokerD2.foldPoker(false, false);
                    mStyleD.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    mStyleD.setText(NumberFormatUtil.formatNumber(remainingStack(2)));
                    mActionD.setVisibility(View.INVISIBLE);
                    mChipD.setVisibility(View.INVISIBLE);
                    setSymbolGray(false, 2);
                    break;
                case 3:
                    pokerE1.foldPoker(false, false);
                    pokerE2.foldPoker(false, false);
                    mStyleE.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    mStyleE.setText(NumberFormatUtil.formatNumber(remainingStack(3)));
                    mActionE.setVisibility(View.INVISIBLE);
                    mChipE.setVisibility(View.INVISIBLE);
                    setSymbolGray(false, 3);
                    break;
                case 4:
                    pokerF1.foldPoker(false, false);
                    pokerF2.foldPoker(false, false);
                    mStyleF.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    mStyleF.setText(NumberFormatUtil.formatNumber(remainingStack(4)));
                    mActionF.setVisibility(View.INVISIBLE);
                    mChipF.setVisibility(View.INVISIBLE);
                    setSymbolGray(false, 4);
                    break;
                case 5:
                    pokerA1.foldPoker(false, false);
                    pokerA2.foldPoker(false, false);
                    mStyleA.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    mStyleA.setText(NumberFormatUtil.formatNumber(remainingStack(5)));
                    mActionA.setVisibility(View.INVISIBLE);
                    mChipA.setVisibility(View.INVISIBLE);
                    setSymbolGray(false, 5);
                    break;
            }

            // Only a fold took the seat out of activeSeats, so only a fold puts it back, in sorted
            // position, and drops it from mutedSeats.
            if (((double[]) actions.get(actions.size() - 1))[1] == 1) {
                activeSeats.add((int) ((double[]) actions.get(actions.size() - 1))[0]);
                Collections.sort(activeSeats);
                mutedSeats.remove((Integer) (int) ((double[]) actions.get(actions.size() - 1))[0]);
            }

            // A set waitingForCall is cleared and the bar and slider shown again; the loop below
            // sets it back if seat 1 still has a non-blind entry.
            if (waitingForCall) {
                waitingForCall = false;
                mBottomBar.setVisibility(View.VISIBLE);
                // init & visible slide
                mSeekBar.setVisibility(View.VISIBLE);
            }

            int seat;
            // seat is the actor of the entry before the undone one, or the undone one itself when
            // it is the only entry; it becomes actingSeat for the replay.
            if (actions.size() < 2 && actions.size() > 0) {
                seat = (int) ((double[]) actions.get(actions.size() - 1))[0];
            } else {
                seat = (int) ((double[]) actions.get(actions.size() - 2))[0];
            }

            actions.remove(actions.size() - 1);
            boolean found = false;
            boolean raised = false;
            // After removal, the seat's street total falls back to its newest remaining entry, or
            // to 0 if it has none left. The bet to match, the call amount, the street's raised flag
            // and seat 1's waitingForCall fall back to what the remaining entries show.
            currentBet = -998;
            for (int i = actions.size() - 1; i >= 0; i--) {
                double[] action = (double[]) actions.get(i);
                currentBet = Math.max(currentBet, action[2]);
                raised = raised || action[1] == 4;
                // By operator precedence this reads waitingForCall || (seat is 1 && code is not
                // -1).
                waitingForCall = waitingForCall || action[0] == 1 && action[1] != -1;
                if (!found && action[0] == actingSeat) {
                    updateStreetAction(actingSeat, action[2]);
                    found = true;
                }
            }

            if (!found) {
                updateStreetAction(actingSeat, 0);
            }
            // minRaise falls back to the highest remaining amount, not below the big blind
            // preflop; e.g. blinds 1/2 with a raise to 6 undone gives 2.
            minRaise = Math.max(street == 0 ? bigBlind : 0, currentBet);
            switch (street) {
                case 0:
                    preflopRaised = raised;
                    break;
                case 1:
                    flopRaised = raised;
                    break;
                case 2:
                    turnRaised = raised;
                    break;
                case 3:
                    riverRaised = raised;
                    break;
            }

            // While the street has entries left, the entry before the undone one is also removed
            // and posted again as a ChipSetEvent. onEventMainThread appends it back and recomputes
            // the turn, flags and options from it. A street left empty starts over.
            if (actions.size() > 0) {
                // The test size > min − 1 means at least min entries remain. Preflop with the
                // blinds and one action, undoing the action leaves two, so the big blind's entry
                // is taken off and replayed, and its handler moves the turn past seat 1 again.
                if (actions.size() > min - 1) {
                    double[] action = (double[]) actions.get(actions.size() - 1);
                    actions.remove(actions.size() - 1);
                    actingSeat = seat;
                    // The replay carries the entry's own code and amount, so updateStreetAction
                    // rewrites the same total and the handler appends the entry back.
                    ChipSetEvent event = new ChipSetEvent(action[1], action[2], (int) action[0]);
                    EventBus.getDefault().post(event);
                }
            } else {
                // An empty street (possible only after preflop) restores the turn directly without
                // a replay.
                actingSeat = seat;
                highlightActingSeat();
                updateOptions(street, actingSeat);
            }

            // find the next seat after the acting one and put it back into the hand
            int nextSeat = actingSeat;
            while (true) {
                // Seat numbers wrap from 5 to 0.
                nextSeat = nextSeat < 5 ? nextSeat + 1 : 0;
                if (activeSeats.contains(nextSeat)) {
                    return;
                }
                if (seats.contains(nextSeat)) {
                    activeSeats.add(nextSeat);
                    Collections.sort(activeSeats);
                    return;
                }
            }
        }
    }

    /**
     * Redraws the seat's face drawable through a ColorMatrix with saturation 0 (grey, used on
     * fold) or 1 (original colours, used on undo) into a new ARGB_8888 bitmap. The drawable is
     * decoded from resources on each call; a seat outside 0 to 5 returns without change.
     */
    private void setSymbolGray(boolean gray, int seat) {
        int resId = -1;
        ImageView symbol = null;
        switch (seat) {
            case 0:
                resId = R.drawable.bg_tinyface_b;
                symbol = mSymbolB;
                break;
            case 1:
                resId = R.drawable.bg_tinyface_c;
                symbol = mSymbolC;
                break;
            case 2:
                resId = R.drawable.bg_tinyface_d;
                symbol = mSymbolD;
                break;
            case 3:
                resId = R.drawable.bg_tinyface_e;
                symbol = mSymbolE;
                break;
            case 4:
                resId = R.drawable.bg_tinyface_f;
                symbol = mSymbolF;
                break;
            case 5:
                resId = R.drawable.bg_tinyface_a;
                symbol = mSymbolA;
                break;
        }

        if (resId == -1 || symbol == null) {
            return;
        }

        Bitmap src = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap targetBmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBmp);
        float value = gray ? 0 : 1F;
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.setSaturation(value);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        canvas.drawBitmap(src, 0, 0, paint);
        symbol.setImageBitmap(targetBmp);
    }

    /**
     * End controls (back/next shown, bar and slider hidden) when no seat is left to act, every
     * seated seat is in mutedSeats or foldedSeats, and at least one is in foldedSeats. Example:
     * seats {0,1,2}, seat 0 folded, seats 1 and 2 out of chips gives 1 + 2 = 3, so the end
     * controls show. Otherwise the reverse.
     */
    final void updateControls() {
        boolean showEnd = activeSeats.size() == 0 && mutedSeats.size() + foldedSeats.size() == seats.size()
                && foldedSeats.size() > 0;
        backBtn.setVisibility(showEnd ? View.VISIBLE : View.INVISIBLE);
        nextBtn.setVisibility(showEnd ? View.VISIBLE : View.INVISIBLE);
        mBottomBar.setVisibility(showEnd ? View.INVISIBLE : View.VISIBLE);
        mSeekBar.setVisibility(!showEnd ? View.VISIBLE : View.INVISIBLE);

        // Each active seat's label shows its value from BetTable.getBetValue minus everything it
        // has put in across streets; styleViews' order makes the seat the index.
        for (Integer seat : activeSeats) {
            styleViews.get(seat).setText(NumberFormatUtil.formatNumber(BetTable.getBetValue(seat, samples) - totalBetOfSeat(seat)));
        }
    }

    /**
     * Shows the sum of all seated seats' totals and spins the label once about the x axis over 500
     * ms.
     */
    final void updatePot() {
        mPot.setText("POT: " + NumberFormatUtil.formatNumber(totalPot()));
        ObjectAnimator animator = ObjectAnimator.ofFloat(mPot, "rotationX", 0, 360).setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    private double totalPot() {
        double total = 0;
        for (Integer seat : seats) {
            total += totalBetOfSeat(seat);
        }
        return total;
    }

    /**
     * Sums the seat's per-street totals over the four lists; since each holds a running total,
     * this is what the seat has put in so far. E.g. 6 preflop and 10 on the flop give 16.
     */
    private double totalBetOfSeat(int seat) {
        double total = 0;
        for (List<double[]> actions : streetActions) {
            for (double[] action : actions) {
                if (action[0] == seat) {
                    total += action[1];
                }
            }
        }
        return total;
    }

    /**
     * Opens a betting round for actingSeat when two or more seats are active: currentBet returns
     * to the -998 no-bet marker, fold, check and bet are allowed, call, raise and all-in are not
     * (flag 5 is left as it was), and the seat's cards are lit. After preflop the turn starts at
     * the lowest active seat; preflop keeps actingSeat. With fewer than two active seats nothing
     * changes.
     */
    final void highlightActingSeat() {
        if (activeSeats.size() > 1) {
            currentBet = -998;
            if (street != 0 && activeSeats.size() > 0) {
                actingSeat = activeSeats.get(0);
                if (activeSeats.size() > 1) {
                    currentSeat = activeSeats.get(1);
                } else {
                    currentSeat = actingSeat;
                }
            }
            setActionFlag(street, actingSeat, 6, false);
            setActionFlag(street, actingSeat, 4, false);
            setActionFlag(street, actingSeat, 1, true);
            setActionFlag(street, actingSeat, 2, true);
            setActionFlag(street, actingSeat, 3, true);
            setActionFlag(street, actingSeat, 7, false);
            highlightPokers(actingSeat);
        }
    }

    /**
     * Per street, resets minRaise (big blind preflop, 0 afterwards) and lights the tip for flop,
     * turn or river; preflop lights none.
     */
    final void updateStreetTips() {
        switch (street) {
            case 0:
                minRaise = bigBlind;
                setBackgroundRes(mTipFlop, R.drawable.tip_round);
                setBackgroundRes(mTipTurn, R.drawable.tip_round);
                setBackgroundRes(mTipRiver, R.drawable.tip_round);
                setTextColorRes(mTipFlop, R.color.bg_text_color_1);
                setTextColorRes(mTipTurn, R.color.bg_text_color_1);
                setTextColorRes(mTipRiver, R.color.bg_text_color_1);
                break;
            case 1:
                minRaise = 0;
                setBackgroundRes(mTipFlop, R.drawable.tip_round_highlight);
                setBackgroundRes(mTipTurn, R.drawable.tip_round);
                setBackgroundRes(mTipRiver, R.drawable.tip_round);
                setTextColorRes(mTipFlop, R.color.bg_left_textview);
                setTextColorRes(mTipTurn, R.color.bg_text_color_1);
                setTextColorRes(mTipRiver, R.color.bg_text_color_1);
                break;
            case 2:
                minRaise = 0;
                setBackgroundRes(mTipFlop, R.drawable.tip_round);
                setBackgroundRes(mTipTurn, R.drawable.tip_round_highlight);
                setBackgroundRes(mTipRiver, R.drawable.tip_round);
                setTextColorRes(mTipFlop, R.color.bg_text_color_1);
                setTextColorRes(mTipTurn, R.color.bg_left_textview);
                setTextColorRes(mTipRiver, R.color.bg_text_color_1);
                break;
            case 3:
                minRaise = 0;
                setBackgroundRes(mTipFlop, R.drawable.tip_round);
                setBackgroundRes(mTipTurn, R.drawable.tip_round);
                setBackgroundRes(mTipRiver, R.drawable.tip_round_highlight);
                setTextColorRes(mTipFlop, R.color.bg_text_color_1);
                setTextColorRes(mTipTurn, R.color.bg_text_color_1);
                setTextColorRes(mTipRiver, R.color.bg_left_textview);
                break;
        }
        // Refills each seat's amount label from the street's log; on a street with no entries yet
        // they come out empty.
        for (Integer seat : seats) {
            switch (seat) {
                case 0:
                    mActionB.setText(actionLabel(seat));
                    break;
                case 1:
                    mActionC.setText(actionLabel(seat));
                    break;
                case 2:
                    mActionD.setText(actionLabel(seat));
                    break;
                case 3:
                    mActionE.setText(actionLabel(seat));
                    break;
                case 4:
                    mActionF.setText(actionLabel(seat));
                    break;
                case 5:
                    mActionA.setText(actionLabel(seat));
                    break;
            }
        }

        // Only seats 0 and 1 keep their amount labels, and only preflop, so the blinds stay
        // visible; continue and break act alike here since each case ends the loop body.
        for (Integer seat : seats) {
            switch (seat) {
                case 0:
                    if (street != 0) {
                        mActionB.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        mActionB.setVisibility(View.VISIBLE);
                        continue;
                    }
                case 1:
                    if (street != 0) {
                        mActionC.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        mActionC.setVisibility(View.VISIBLE);
                        continue;
                    }
                case 2:
                    mActionD.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    mActionE.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    mActionF.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    mActionA.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Sets the stack label of each seat still in activeSeats back to grey, clearing the blue an
     * action gave it; seats out of the hand keep theirs.
     */
    final void colorFoldedStyles() {
        for (Integer seat : activeSeats) {
            switch (seat) {
                case 0:
                    mStyleB.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    break;
                case 1:
                    mStyleC.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    break;
                case 2:
                    mStyleD.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    break;
                case 3:
                    mStyleE.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    break;
                case 4:
                    mStyleF.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    break;
                case 5:
                    mStyleA.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    break;
            }
        }
    }

    /**
     * Moves all six chip images to the pot chip and back. Offsets are the pot's window position
     * minus each chip's, read at call time.
     */
    final void animateChipsToPot() {
        int[] locA = new int[2];
        int[] locB = new int[2];
        int[] locC = new int[2];
        int[] locD = new int[2];
        int[] locE = new int[2];
        int[] locF = new int[2];
        int[] locPool = new int[2];

        mChipA.getLocationInWindow(locA);
        mChipB.getLocationInWindow(locB);
        mChipC.getLocationInWindow(locC);
        mChipD.getLocationInWindow(locD);
        mChipE.getLocationInWindow(locE);
        mChipF.getLocationInWindow(locF);
        mPotChip.getLocationInWindow(locPool);

        Map<Integer, ObjectAnimator> animAnimatorMap = new HashMap<Integer, ObjectAnimator>();

        float aDx = locPool[0] - locA[0];
        float aDy = locPool[1] - locA[1];

        float bDx = locPool[0] - locB[0];
        float bDy = locPool[1] - locB[1];

        float cDx = locPool[0] - locC[0];
        float cDy = locPool[1] - locC[1];

        float dDx = locPool[0] - locD[0];
        float dDy = locPool[1] - locD[1];

        float eDx = locPool[0] - locE[0];
        float eDy = locPool[1] - locE[1];

        float fDx = locPool[0] - locF[0];
        float fDy = locPool[1] - locF[1];

        ObjectAnimator axAnim = ObjectAnimator.ofFloat(mChipA, "translationX", 0, aDx);
        ObjectAnimator ayAnim = ObjectAnimator.ofFloat(mChipA, "translationY", 0, aDy);

        ObjectAnimator bxAnim = ObjectAnimator.ofFloat(mChipB, "translationX", 0, bDx);
        ObjectAnimator byAnim = ObjectAnimator.ofFloat(mChipB, "translationY", 0, bDy);

        ObjectAnimator cxAnim = ObjectAnimator.ofFloat(mChipC, "translationX", 0, cDx);
        ObjectAnimator cyAnim = ObjectAnimator.ofFloat(mChipC, "translationY", 0, cDy);

        ObjectAnimator dxAnim = ObjectAnimator.ofFloat(mChipD, "translationX", 0, dDx);
        ObjectAnimator dyAnim = ObjectAnimator.ofFloat(mChipD, "translationY", 0, dDy);

        ObjectAnimator exAnim = ObjectAnimator.ofFloat(mChipE, "translationX", 0, eDx);
        ObjectAnimator eyAnim = ObjectAnimator.ofFloat(mChipE, "translationY", 0, eDy);

        ObjectAnimator fxAnim = ObjectAnimator.ofFloat(mChipF, "translationX", 0, fDx);
        ObjectAnimator fyAnim = ObjectAnimator.ofFloat(mChipF, "translationY", 0, fDy);

        // Keys 0 to 11 pair an x and a y animator per chip in the order A to F;
        // ChipHideAnimatorListener receives the key.
        animAnimatorMap.put(0, axAnim);
        animAnimatorMap.put(1, ayAnim);
        animAnimatorMap.put(2, bxAnim);
        animAnimatorMap.put(3, byAnim);
        animAnimatorMap.put(4, cxAnim);
        animAnimatorMap.put(5, cyAnim);
        animAnimatorMap.put(6, dxAnim);
        animAnimatorMap.put(7, dyAnim);
        animAnimatorMap.put(8, exAnim);
        animAnimatorMap.put(9, eyAnim);
        animAnimatorMap.put(10, fxAnim);
        animAnimatorMap.put(11, fyAnim);

        // REVERSE with one repeat runs each translation to the pot and back to 0, so the chip
        // views end where they began.
        for (Integer i : animAnimatorMap.keySet()) {
            ObjectAnimator anim = animAnimatorMap.get(i);
            anim.setRepeatMode(ValueAnimator.REVERSE);
            anim.setRepeatCount(1);
            anim.addListener(new ChipHideAnimatorListener(this, i));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(axAnim).with(ayAnim).with(bxAnim).with(byAnim)
                .with(cxAnim).with(cyAnim).with(dxAnim).with(dyAnim)
                .with(exAnim).with(eyAnim).with(fxAnim).with(fyAnim);
        // setDuration on the set gives each child 1000 ms per pass, two passes in all.
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * chipSize is an eighth of the screen width, e.g. 135 px on a 1080 px screen.
     */
    private void resizePokers() {
        for (PokerView pv : pokerViews) {
            pv.setSize(0, 0, chipSize);
        }
    }

    /**
     * Unlights all twelve hole cards and lights only the given seat's pair; an index outside 0 to
     * 5, such as the -999 callers pass, leaves all dark.
     */
    private void highlightPokers(int index) {
        pokerD1.shinePoker(false, false);
        pokerD2.shinePoker(false, false);
        pokerE1.shinePoker(false, false);
        pokerE2.shinePoker(false, false);
        pokerF1.shinePoker(false, false);
        pokerF2.shinePoker(false, false);
        pokerA1.shinePoker(false, false);
        pokerA2.shinePoker(false, false);
        pokerB1.shinePoker(false, false);
        pokerB2.shinePoker(false, false);
        pokerC1.shinePoker(false, false);
        pokerC2.shinePoker(false, false);

        PokerView pv1 = null;
        PokerView pv2 = null;
        switch (index) {
            case 0:
                pv1 = pokerB1;
                pv2 = pokerB2;
                break;
            case 1:
                pv1 = pokerC1;
                pv2 = pokerC2;
                break;
            case 2:
                pv1 = pokerD1;
                pv2 = pokerD2;
                break;
            case 3:
                pv1 = pokerE1;
                pv2 = pokerE2;
                break;
            case 4:
                pv1 = pokerF1;
                pv2 = pokerF2;
                break;
            case 5:
                pv1 = pokerA1;
                pv2 = pokerA2;
                break;
        }
        if (pv1 != null && pv2 != null) {
            pv1.shinePoker(true, false);
            pv2.shinePoker(true, false);
        }
    }

    /**
     * Fills betAmount and the edit box for the button about to show, capped by the remaining
     * stack. Code 3 starts at the big blind cut to an int (1.5 gives 1); code 4 at
     * minRaiseTarget(), cut to an int only above 1, so targets of 1 or less keep fractions; code 7
     * takes the whole remaining stack. Other codes change nothing.
     */
    private void setBetPreset(int action) {
        double max = remainingStack(actingSeat);
        double min;
        switch (action) {
            case 3:
                min = (int) bigBlind;
                betAmount = max > min ? min : max;
                mEditBetOrRaise.setText(NumberFormatUtil.formatNumber(betAmount));
                break;
            case 4:
                min = minRaiseTarget();
                if (min > 1) {
                    min = (int) min;
                }
                betAmount = max > min ? min : max;
                mEditBetOrRaise.setText(NumberFormatUtil.formatNumber(betAmount));
                break;
            case 7:
                betAmount = max;
                mEditBetOrRaise.setText(NumberFormatUtil.formatNumber(betAmount));
                break;
        }
    }

    /**
     * Decides whether the street's betting is over and, if so, hides the bar and slider and shows
     * back/next. Each active seat must have an entry (unless one seat is left), and each active
     * seat's highest amount must reach the top street total, unless nobody put chips in. Preflop
     * the round also stays open for seat 1 until waitingForCall is set.
     */
    private boolean checkRoundEnd() {
        double highestBet = 0;
        for (Integer active : activeSeats) {
            double betOfSeat = betOfSeat(active);
            highestBet = highestBet < betOfSeat ? betOfSeat : highestBet;
        }

        List<double[]> roundActions = table.getActions().get(street);
        // Each active seat's highest amount on the street, with zero stored as -Double.MAX_VALUE;
        // a seat whose entries are all zero stays at that marker. Seat 0 checking then calling 10
        // ends at 10.
        Map actingToAmount = new HashMap();
        for (Integer actSeat : activeSeats) {
            int seat = actSeat;
            for (double[] roundAction : roundActions) {
                if (roundAction[0] != seat) {
                } else {
                    if (actingToAmount.get(seat) != null) {
                        if ((double) actingToAmount.get(seat) < roundAction[2]) {
                            actingToAmount.remove(seat);
                            if (roundAction[2] == 0) {
                                actingToAmount.put(seat, -Double.MAX_VALUE);
                            } else {
                                actingToAmount.put(seat, roundAction[2]);
                            }
                        }
                    } else if (roundAction[2] == 0) {
                        actingToAmount.put(seat, -Double.MAX_VALUE);
                    } else {
                        actingToAmount.put(seat, roundAction[2]);
                    }
                }
            }
        }

        // Fewer seats in the map than active seats means someone has not acted yet; that keeps the
        // round open unless one active seat is left.
        if (actingToAmount.size() < activeSeats.size() && activeSeats.size() > 1) {
        } else {
            boolean equals = true;
            Iterator seatIterator = actingToAmount.keySet().iterator();
            while (true) {
                if (!seatIterator.hasNext()) {
                    break;
                }
                int seat = (Integer) seatIterator.next();
                // equals stays true only when every stored value is the zero marker, i.e. nobody
                // put chips in; then the amount test below is skipped.
                equals = (double) actingToAmount.get(seat) == -Double.MAX_VALUE ? equals : false;
            }

            if (!equals) {
                Iterator amountIterator = actingToAmount.keySet().iterator();
                while (amountIterator.hasNext()) {
                    // A seat below the top total still owes chips. The zero marker counts as
                    // below, so a check before a bet keeps the round open.
                    if ((double) actingToAmount.get((Integer) amountIterator.next()) < highestBet) {
                        return false;
                    }
                }
            }

            // Example, blinds 1/2: seat 2 calls 2 and seat 0 calls 2, so all are at 2, but seat 1
            // has only its blind and waitingForCall is false, so seat 1 is lit and false is
            // returned.
            switch (street) {
                case 0:
                    if (waitingForCall || activeSeats.size() <= 1) {
                        highlightPokers(-999);
                    } else {
                        highlightPokers(1);

                        return false;
                    }
                    break;
                default:
                    highlightPokers(-999);
                    break;
            }

            // Each street shows the same two buttons.
            switch (street) {
                case 0:
                    nextBtn.setVisibility(View.VISIBLE);
                    backBtn.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    nextBtn.setVisibility(View.VISIBLE);
                    backBtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                    nextBtn.setVisibility(View.VISIBLE);
                    backBtn.setVisibility(View.VISIBLE);
                    break;
            }
            mBottomBar.setVisibility(View.INVISIBLE);
            mSeekBar.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Moves the turn to the next seat in activeSeats and keeps currentSeat one ahead of it,
     * wrapping at the end. If actingSeat has just left activeSeats by folding, the seat stored in
     * currentSeat takes the turn. A seat reached with nothing left to put in moves from
     * activeSeats to foldedSeats and the search repeats. The loop ends at a seat with chips or
     * when activeSeats is empty.
     */
    private void advanceActingSeat() {
        while (activeSeats.size() > 0) {
            boolean change = true;
            for (int i = 0; i < activeSeats.size(); i++) {
                if (activeSeats.get(i) != actingSeat) {
                } else {
                    change = false;
                    if (i == activeSeats.size() - 1) {
                        // Heads-up between seats 0 and 1, the two alternate.
                        if (activeSeats.size() == 2 && activeSeats.get(0) == 0 && activeSeats.get(1) == 1) {
                            actingSeat = actingSeat == 0 ? 1 : 0;
                            currentSeat = currentSeat == 1 ? 0 : 1;
                        } else if (activeSeats.size() < 2) {
                        } else {
                            actingSeat = activeSeats.get(0);
                            currentSeat = activeSeats.get(1);
                        }
                    } else if (i == activeSeats.size() - 2) {
                        actingSeat = activeSeats.get(activeSeats.size() - 1);
                        currentSeat = activeSeats.get(0);
                    } else {
                        actingSeat = activeSeats.get(i + 1);
                        currentSeat = activeSeats.get(i + 2);
                    }
                    break;
                }
            }

            // actingSeat was not found, so currentSeat takes the turn. E.g. active [0,1,2,3], seat
            // 1 acting and currentSeat 2; seat 1 folds, leaving [0,2,3], so seat 2 acts and
            // currentSeat becomes 3.
            if (change) {
                for (int i = 0; i < activeSeats.size(); i++) {
                    if (activeSeats.get(i) == currentSeat) {
                        if (i == 1) {
                            // The pair [0,1] hands both fields to seat 1.
                            if (activeSeats.size() == 2 && activeSeats.get(0) == 0 && activeSeats.get(1) == 1) {
                                actingSeat = 1;
                                currentSeat = 1;
                                break;
                            }
                            if (activeSeats.size() == 2 && activeSeats.get(0) == 0) {
                                actingSeat = activeSeats.get(1);
                                currentSeat = 0;
                            } else if (activeSeats.size() == 2 && activeSeats.get(0) > 0) {
                                actingSeat = activeSeats.get(1);
                                currentSeat = activeSeats.get(0);
                            } else if (activeSeats.size() > 2) {
                                actingSeat = activeSeats.get(1);
                                currentSeat = activeSeats.get(2);
                            }
                        } else if (i == activeSeats.size() - 1) {
                            if (activeSeats.size() == 1) {
                                actingSeat = activeSeats.get(0);
                                currentSeat = activeSeats.get(0);
                            } else {
                                actingSeat = activeSeats.get(activeSeats.size() - 1);
                                currentSeat = activeSeats.get(0);
                            }
                        } else if (i == 0) {
                            if (activeSeats.size() < 2) {
                                break;
                            }
                            actingSeat = activeSeats.get(0);
                            currentSeat = activeSeats.get(1);
                        } else if (i == activeSeats.size() - 2) {
                            actingSeat = activeSeats.get(activeSeats.size() - 2);
                            currentSeat = activeSeats.get(activeSeats.size() - 1);
                        } else {
                            actingSeat = activeSeats.get(i);
                            currentSeat = activeSeats.get(i + 1);
                        }
                        break;
                    }
                }
            }

            // A seat keeps the turn only if its value from BetTable.getBetValue exceeds everything
            // it has put in; the second test is the same condition at exactly zero. E.g. a stack
            // of 50 with 50 in is retired.
            if (!(BetTable.getBetValue(actingSeat, samples) - totalBetOfSeat(actingSeat) <= 0
                    || remainingStack(actingSeat) == betOfSeat(actingSeat))) {
                break;
            }

            // The retired seat leaves activeSeats for foldedSeats, and the outer loop looks for
            // the next actor.
            for (int i = 0; i < activeSeats.size(); i++) {
                int as = activeSeats.get(i);
                if (as != actingSeat) {
                } else {
                    activeSeats.remove(i);
                    foldedSeats.add(as);
                    break;
                }
            }
        }
    }

    /**
     * Most the seat can have in on this street: its value from BetTable.getBetValue less what it
     * put in on earlier streets, since the current street's total is added back. E.g. 100 with 20
     * preflop and 10 so far on the flop gives 80.
     */
    private double remainingStack(int seat) {
        return BetTable.getBetValue(seat, samples) - totalBetOfSeat(seat) + betOfSeat(seat);
    }

    private void applyTypefaces() {
        mTableType.setTypeface(App.getRobotoMedium());
        mPot.setTypeface(App.getRobotoRegular());
        mBtnFold.setTypeface(App.getRobotoRegular());
        mBtnCheckOrCall.setTypeface(App.getRobotoRegular());
        mBtnBetOrRaise.setTypeface(App.getRobotoRegular());
        mEditBetOrRaise.setTypeface(App.getRobotoCondensedRegular());
        for (TextView textView : styleViews) {
            textView.setTypeface(App.getRobotoMedium());
        }
        for (TextView textView : actionViews) {
            textView.setTypeface(App.getRobotoCondensedBold());
        }
    }

    /**
     * Posts the table as a sticky TableWrapper, which EventBus keeps for subscribers that register
     * later, and as an ordinary TableRef.
     */
    final void postHandEnd() {
        EventBus.getDefault().postSticky(new TableWrapper(table));
        EventBus.getDefault().post(new TableRef(table));
    }

    /**
     * Sets up the bet, check/call buttons and the slider for the acting seat before PostFadeListener
     * shows the bottom bar.
     */
    static void prepareBottomControls(PostFragment fragment) {
        fragment.updateOptions(fragment.street, fragment.actingSeat);
    }

    /**
     * Sets undoing and returns true.
     */
    boolean markUndoing() {
        undoing = true;
        return true;
    }

    /**
     * True when the board cards the current street needs are all picked: 3 on the flop, 4 on the
     * turn, 5 on the river, none preflop (so preflop is true). A stored 0 counts as not picked,
     * and a shorter community list gives false.
     */
    boolean isCommunityDealt() {
        boolean dealt = false;
        int count;
        switch (street) {
            case 1:
                count = 3;
                break;
            case 2:
                count = 4;
                break;
            case 3:
                count = 5;
                break;
            default:
                count = 0;
                break;
        }
        if (table.getPokers().getCommunity().size() >= count) {
            for (int i = 0; i < count; i++) {
                if (table.getPokers().getCommunity().get(i).intValue() == 0) {
                    return dealt;
                }
            }
            dealt = true;
        }
        return dealt;
    }

    /**
     * Ends the hand by posting the table when at most one seat is active and none is retired in
     * foldedSeats; otherwise opens the flop. Flop cards slide in from 16 dp left while fading in,
     * with 900, 600 and 400 ms so they land one after another, chips go to the pot, and only the
     * flop cards are clickable.
     */
    void dealFlop() {
        if (activeSeats.size() <= 1 && foldedSeats.size() == 0) {
            postHandEnd();
        } else {
            mTipAllIn.setVisibility(View.INVISIBLE);
            // dealFlop and dealTurn reset BetTable before the street moves on; dealRiver does not.
            BetTable.reset();
            colorFoldedStyles();
            street = 1;
            updatePot();
            ObjectAnimator flop1X = ObjectAnimator.ofFloat(pokerFlop1, "translationX", -DimenUtil.dp16, 0);
            ObjectAnimator flop1Alpha = ObjectAnimator.ofFloat(pokerFlop1, "alpha", 0, 1);
            ObjectAnimator flop2X = ObjectAnimator.ofFloat(pokerFlop2, "translationX", -DimenUtil.dp16, 0);
            ObjectAnimator flop2Alpha = ObjectAnimator.ofFloat(pokerFlop2, "alpha", 0, 1);
            ObjectAnimator flop3X = ObjectAnimator.ofFloat(pokerFlop3, "translationX", -DimenUtil.dp16, 0);
            ObjectAnimator flop3Alpha = ObjectAnimator.ofFloat(pokerFlop3, "alpha", 0, 1);
            flop1X.setDuration(900);
            flop2X.setDuration(600);
            flop3X.setDuration(400);
            flop1X.addListener(new FlopCard1AnimListener(this));
            flop2X.addListener(new FlopCard2AnimListener(this));
            flop3X.addListener(new FlopCard3AnimListener(this));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(flop1X).with(flop1Alpha).with(flop2X).with(flop2Alpha).with(flop3X).with(flop3Alpha);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();
            animateChipsToPot();
            updateControls();
            // With two or more seats to act the street is played: options are rebuilt and
            // back/next hidden. Otherwise they stay as updateControls left them.
            if (activeSeats.size() > 1) {
                updateOptions(street, actingSeat);
                backBtn.setVisibility(View.INVISIBLE);
                nextBtn.setVisibility(View.INVISIBLE);
            }
            backBtn.setOnClickListener(new HideButtonsOnClickListener(this));
            // lastStreet is 3 after setup and 3 > 1, so this picks ConfirmBetClickListener.
            if (lastStreet > street) {
                nextBtn.setOnClickListener(new ConfirmBetClickListener(this));
            } else {
                nextBtn.setOnClickListener(new ConfirmRaiseClickListener(this));
            }
            updateStreetTips();
            pokerFlop1.setClickable(true);
            pokerFlop2.setClickable(true);
            pokerFlop3.setClickable(true);
            pokerTurn.setClickable(false);
            pokerRiver.setClickable(false);
            pokerFlop1.setVisibility(View.VISIBLE);
            pokerFlop2.setVisibility(View.VISIBLE);
            pokerFlop3.setVisibility(View.VISIBLE);
            pokerTurn.setVisibility(View.INVISIBLE);
            pokerRiver.setVisibility(View.INVISIBLE);
            mTipFlop.setVisibility(View.VISIBLE);
            mTipTurn.setVisibility(View.INVISIBLE);
            mTipRiver.setVisibility(View.INVISIBLE);
            // Sets the first actor of the flop and its default flags.
            highlightActingSeat();
        }
    }

    /**
     * Same steps as dealFlop for street 2 with the single turn card; only the turn card is
     * clickable.
     */
    void dealTurn() {
        if (activeSeats.size() <= 1 && foldedSeats.size() == 0) {
            postHandEnd();
        } else {
            mTipAllIn.setVisibility(View.INVISIBLE);
            BetTable.reset();
            street = 2;
            updatePot();
            ObjectAnimator turnX = ObjectAnimator.ofFloat(pokerTurn, "translationX", -DimenUtil.dp16, 0);
            ObjectAnimator turnAlpha = ObjectAnimator.ofFloat(pokerTurn, "alpha", 0, 1);
            turnX.setDuration(400);
            turnX.addListener(new TurnCardAnimListener(this));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(turnX).with(turnAlpha);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();
            animateChipsToPot();
            colorFoldedStyles();
            updateControls();
            if (activeSeats.size() > 1) {
                updateOptions(street, actingSeat);
                backBtn.setVisibility(View.INVISIBLE);
                nextBtn.setVisibility(View.INVISIBLE);
            }
            backBtn.setOnClickListener(new HideNavButtonsClickListener(this));
            // lastStreet 3 > 2, so next gets ConfirmAllInClickListener.
            if (lastStreet > street) {
                nextBtn.setOnClickListener(new ConfirmAllInClickListener(this));
            } else {
                nextBtn.setOnClickListener(new RaiseCheckClickListener(this));
            }
            updateStreetTips();
            pokerFlop1.setClickable(false);
            pokerFlop2.setClickable(false);
            pokerFlop3.setClickable(false);
            pokerTurn.setClickable(true);
            pokerRiver.setClickable(false);
            pokerFlop1.setVisibility(View.VISIBLE);
            pokerFlop2.setVisibility(View.VISIBLE);
            pokerFlop3.setVisibility(View.VISIBLE);
            pokerTurn.setVisibility(View.VISIBLE);
            pokerRiver.setVisibility(View.INVISIBLE);
            mTipFlop.setVisibility(View.VISIBLE);
            mTipTurn.setVisibility(View.VISIBLE);
            mTipRiver.setVisibility(View.INVISIBLE);
            highlightActingSeat();
        }
    }

    /**
     * Same steps for street 3 with the river card; the next listener is fixed rather than chosen
     * by lastStreet.
     */
    void dealRiver() {
        if (activeSeats.size() <= 1 && foldedSeats.size() == 0) {
            postHandEnd();
        } else {
            mTipAllIn.setVisibility(View.INVISIBLE);
            street = 3;
            ObjectAnimator riverX = ObjectAnimator.ofFloat(pokerRiver, "translationX", -DimenUtil.dp16, 0);
            ObjectAnimator riverAlpha = ObjectAnimator.ofFloat(pokerRiver, "alpha", 0, 1);
            riverX.setDuration(400);
            riverX.addListener(new RiverCardAnimListener(this));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(riverX).with(riverAlpha);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();
            animateChipsToPot();
            updatePot();
            updateControls();
            colorFoldedStyles();
            if (activeSeats.size() > 1) {
                updateOptions(street, actingSeat);
                backBtn.setVisibility(View.INVISIBLE);
                nextBtn.setVisibility(View.INVISIBLE);
            }
            backBtn.setOnClickListener(new ResetNavButtonsClickListener(this));
            nextBtn.setOnClickListener(new BetOrRaiseCheckClickListener(this));
            updateStreetTips();
            pokerFlop1.setClickable(false);
            pokerFlop2.setClickable(false);
            pokerFlop3.setClickable(false);
            pokerTurn.setClickable(false);
            pokerRiver.setClickable(true);
            pokerFlop1.setVisibility(View.VISIBLE);
            pokerFlop2.setVisibility(View.VISIBLE);
            pokerFlop3.setVisibility(View.VISIBLE);
            pokerTurn.setVisibility(View.VISIBLE);
            pokerRiver.setVisibility(View.VISIBLE);
            mTipFlop.setVisibility(View.VISIBLE);
            mTipTurn.setVisibility(View.VISIBLE);
            mTipRiver.setVisibility(View.VISIBLE);
            highlightActingSeat();
        }
    }

    /**
     * Rebuilds activeSeats as seats 0 and 1 plus any of 2 to 5 present in seats, sorted; 0 and 1
     * are added even when absent from seats. Then sets preflop: street 0, options, listeners, hole
     * cards clickable, board cards hidden and not clickable, and the first highlight.
     */
    private void startHand() {
        if (activeSeats.size() > 0) {
            // A fresh list replaces a non-empty one instead of clearing it.
            activeSeats = new ArrayList<Integer>();
        }
        activeSeats.add(0);
        activeSeats.add(1);
        for (Integer seat : seats) {
            switch (seat) {
                case 2:
                    activeSeats.add(2);
                    break;
                case 3:
                    activeSeats.add(3);
                    break;
                case 4:
                    activeSeats.add(4);
                    break;
                case 5:
                    activeSeats.add(5);
                    break;
            }
        }
        Collections.sort(activeSeats);
        updateControls();
        updatePot();
        street = 0;
        updateOptions(street, actingSeat);
        if (lastStreet > street) {
            nextBtn.setOnClickListener(new FragmentActionClickListener(this));
        } else {
            nextBtn.setOnClickListener(new FragmentMethodClickListener(this));
        }
        backBtn.setOnClickListener(new ResetAndHideButtonsClickListener(this));
        updateStreetTips();
        for (PokerView pv : pokerViews) {
            pv.setClickable(true);
        }
        pokerFlop1.setVisibility(View.INVISIBLE);
        pokerFlop2.setVisibility(View.INVISIBLE);
        pokerFlop3.setVisibility(View.INVISIBLE);
        pokerTurn.setVisibility(View.INVISIBLE);
        pokerRiver.setVisibility(View.INVISIBLE);
        mTipFlop.setVisibility(View.INVISIBLE);
        mTipTurn.setVisibility(View.INVISIBLE);
        mTipRiver.setVisibility(View.INVISIBLE);
        pokerFlop1.setClickable(false);
        pokerFlop2.setClickable(false);
        pokerFlop3.setClickable(false);
        pokerTurn.setClickable(false);
        pokerRiver.setClickable(false);
        highlightActingSeat();
    }

    /**
     * Logs an exit event named after the current street, then finishes the activity.
     */
    @OnClick(R.id.closeBtn)
    public void closeWindow() {
        switch (street) {
            case 0:
                UmengEventTracker.recordEvent(appContext, "exit_create_hands_pre_flop", "");
                break;
            case 1:
                UmengEventTracker.recordEvent(appContext, "exit_create_hands_flop", "");
                break;
            case 2:
                UmengEventTracker.recordEvent(appContext, "exit_create_hands_turn", "");
                break;
            case 3:
                UmengEventTracker.recordEvent(appContext, "exit_create_hands_river", "");
                break;
        }
        getActivity().finish();
    }

    private void setTextColorRes(TextView v, int color) {
        v.setTextColor(getResources().getColor(color));
    }

    /**
     * Lollipop and later use the theme-aware getDrawable overload; earlier releases use the
     * one-argument form.
     */
    private void setBackgroundRes(TextView v, int drawable) {
        if (AppUtil.isLollipopOrLater()) {
            v.setBackground(getResources().getDrawable(drawable, null));
        } else {
            v.setBackground(getResources().getDrawable(drawable));
        }
    }

    @OnClick(R.id.betOrRaiseEdit)
    public void editRaiseNumber() {
        // The current street's log must exist before minRaiseTarget reads it, or get(street)
        // throws.
        if (table.getActions().size() <= street) {
            table.getActions().add(new ArrayList());
        }
        double max = remainingStack(actingSeat);
        double min = minRaiseTarget();
        // The input range is minRaiseTarget()..remaining stack. The lower bound drops to the stack
        // when the seat cannot afford a full raise.
        min = min > max ? max : min;
        // An amount that arrives later as an IndexWeight event is written back by
        // onEventMainThread(IndexWeight).
        betInputUtil = new InputNumUtil(getActivity(), actingSeat, min, max, InputNumUtil.MODE_DIM_BACKGROUND);
        betInputUtil.showAtBottom(mContainer);
    }

    /**
     * Turns a button press into an action code and posts it as a ChipSetEvent, so buttons go
     * through the same handler as blinds and undo replays. Undo runs directly and posts nothing
     * here.
     */
    @Override
    public void onClick(View v) {
        boolean undo = false;
        int action = 0;
        switch (v.getId()) {
            case R.id.btnUndo:
                undoAction();
                undo = true;
                break;
            case R.id.btnFold:
                action = 1;
                break;
            case R.id.btnCheckOrCall:
                // Posts whichever of 2 and 6 updateOptions put in options.
                action = options.contains(2) ? 2 : 6;
                break;
            case R.id.btnBetOrRaise:
                if (isAllInOption()) {
                    action = 7;
                } else {
                    // First match among 3, 4 and 5, in that order.
                    action = options.contains(3) ? 3 : (options.contains(4) ? 4 : 5);
                }
                break;
        }

        if(!undo) {
            int seat = actingSeat;
            ChipSetEvent event = null;
            switch (action) {
                case 1:
                    // A fold carries the seat's current street total, so its chips stay counted in
                    // the pot.
                    event = new ChipSetEvent(1.0, betOfSeat(seat), seat);
                    break;
                case 2:
                    // Preflop seat 1's check carries the big blind, so its street total stays at
                    // the blind instead of dropping to 0; blinds 1/2 give amount 2.
                    event = new ChipSetEvent(2.0, seat == 1 && street == 0 ? bigBlind : 0, seat);
                    break;
                case 3:
                    event = new ChipSetEvent(3.0, betAmount, seat);
                    break;
                case 4:
                // Codes 4 and 5 both post code 4, so a re-raise is logged as a raise.
                case 5:
                    event = new ChipSetEvent(4.0, betAmount, seat);
                    break;
                case 6:
                    // A call carries minRaise, the largest amount seen on this street, e.g. 6
                    // after a raise to 6.
                    event = new ChipSetEvent(6.0, minRaise, seat);
                    break;
                case 7:
                    // All-in carries betAmount, which setBetPreset(7) set to the remaining stack
                    // when the all-in button was shown.
                    event = new ChipSetEvent(7.0, betAmount, seat);
                    break;
            }

            if (event != null) {
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Reads flag 7 of the acting seat; a missing flag throws on unboxing.
     */
    final boolean isAllInOption() {
        return actionFlags.get(street).get(actingSeat).get(7);
    }

    /**
     * Builds the screen and the empty hand state that every event handler reads, and registers
     * with EventBus, paired with unregister in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_post, container, false);
        butterknife.ButterKnife.inject(this, root);
        EventBus.getDefault().register(this);
        appContext = getActivity().getApplicationContext();
        // The slider handler runs off the main thread and posts view work through this handler.
        uiHandler = new Handler(appContext.getMainLooper());

        int[] screenSize = DimenUtil.getScreenSize(getActivity());
        screenWidth = screenSize[0];
        screenHeight = screenSize[1];
        // E.g. width 1080 gives chipSize 135 and pokerSpacing 202.
        chipSize = screenWidth / 8;
        pokerSpacing = (int) (chipSize * 1.5);
        int tableHeight = screenHeight - DimenUtil.dp74;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTable.getLayoutParams();
        layoutParams.width = screenWidth;
        Resources resources = getActivity().getResources();
        // The system navigation bar height is looked up by name; when the dimen is absent (id 0)
        // nothing is added.
        int barHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int barHeight = 0;
        if (barHeightId > 0) {
            barHeight = resources.getDimensionPixelSize(barHeightId);
        }
        layoutParams.height = tableHeight + barHeight;
        mTable.setLayoutParams(layoutParams);

        // One running-total list per street, indexes 0 to 3, made up front; the table's log starts
        // with only the preflop list and gains one per street on its first action.
        streetActions.add(new ArrayList<double[]>());
        streetActions.add(new ArrayList<double[]>());
        streetActions.add(new ArrayList<double[]>());
        streetActions.add(new ArrayList<double[]>());
        betLabel = getStringRes(R.string.bet);
        raiseLabel = getStringRes(R.string.raise);
        allInLabel = getStringRes(R.string.allin);
        callLabel = getStringRes(R.string.call);
        foldLabel = getStringRes(R.string.fold);
        checkLabel = getStringRes(R.string.check);
        table.setPokers(new Poker());
        table.getPokers().setPocket(new ArrayList());
        List<Integer> community = new ArrayList<Integer>();
        table.getPokers().setCommunity(community);
        List<List<double[]>> actions = new ArrayList<List<double[]>>();
        actions.add(new ArrayList());
        table.setActions(actions);

        progressBar.setVisibility(View.GONE);

        pokerViews.add(pokerA1);
        pokerViews.add(pokerA2);
        pokerViews.add(pokerB1);
        pokerViews.add(pokerB2);
        pokerViews.add(pokerC1);
        pokerViews.add(pokerC2);
        pokerViews.add(pokerD1);
        pokerViews.add(pokerD2);
        pokerViews.add(pokerE1);
        pokerViews.add(pokerE2);
        pokerViews.add(pokerF1);
        pokerViews.add(pokerF2);
        pokerViews.add(pokerFlop1);
        pokerViews.add(pokerFlop2);
        pokerViews.add(pokerFlop3);
        pokerViews.add(pokerTurn);
        pokerViews.add(pokerRiver);

        symbolViews.add(mSymbolA);
        symbolViews.add(mSymbolB);
        symbolViews.add(mSymbolC);
        symbolViews.add(mSymbolD);
        symbolViews.add(mSymbolE);
        symbolViews.add(mSymbolF);

        styleViews.add(mStyleB);
        styleViews.add(mStyleC);
        styleViews.add(mStyleD);
        styleViews.add(mStyleE);
        styleViews.add(mStyleF);
        styleViews.add(mStyleA);

        actionViews.add(mActionA);
        actionViews.add(mActionB);
        actionViews.add(mActionC);
        actionViews.add(mActionD);
        actionViews.add(mActionE);
        actionViews.add(mActionF);

        highlightPokers(-999);

        resizePokers();

        // Half the screen height less 16 dp and the card spacing, halved, less 16 dp. E.g. height
        // 1920, dp16 of 48 px and spacing 202: (960 − 48 − 202) / 2 − 48 = 307. F and B take it as
        // top margin, C and E as bottom margin.
        int tableGroupTopMargin = ((screenHeight / 2) - DimenUtil.dp16 - pokerSpacing) / 2 - DimenUtil.dp16;

        android.widget.RelativeLayout.LayoutParams layGroupF = (android.widget.RelativeLayout.LayoutParams) mGroupF.getLayoutParams();
        layGroupF.topMargin = tableGroupTopMargin;
        mGroupF.setLayoutParams(layGroupF);

        android.widget.RelativeLayout.LayoutParams layGroupB = (android.widget.RelativeLayout.LayoutParams) mGroupB.getLayoutParams();
        layGroupB.topMargin = tableGroupTopMargin;
        mGroupB.setLayoutParams(layGroupB);

        android.widget.RelativeLayout.LayoutParams layGroupC = (android.widget.RelativeLayout.LayoutParams) mGroupC.getLayoutParams();
        layGroupC.bottomMargin = tableGroupTopMargin;
        mGroupC.setLayoutParams(layGroupC);

        android.widget.RelativeLayout.LayoutParams layGroupE = (android.widget.RelativeLayout.LayoutParams) mGroupE.getLayoutParams();
        layGroupE.bottomMargin = tableGroupTopMargin;
        mGroupE.setLayoutParams(layGroupE);

        // Must exist before startHand, since highlightActingSeat and updateOptions index it.
        actionFlags = CheckStateTable.build();

        mSeekBar.setThumb(getResources().getDrawable(R.drawable.icon_seek_btn));
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));

        applyTypefaces();

        RelativeLayout.LayoutParams layParams4 = (RelativeLayout.LayoutParams) mBottomBar.getLayoutParams();
        // The bottom bar spans the screen width less 58 dp.
        layParams4.width = screenWidth - DimenUtil.dp58;
        mBottomBar.setLayoutParams(layParams4);

        mBtnBetOrRaise.setOnClickListener(this);
        mBtnCheckOrCall.setOnClickListener(this);
        mBtnFold.setOnClickListener(this);
        mBtnUndo.setOnClickListener(this);
        return root;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 滑动修改下注数值
     */
    public void onEventBackgroundThread(IntHolder progressEvent) {
        if (minRaise < 0) {
            minRaise = 0;
        }
        // Lower bound is the big blind while the button text equals "BET", else maxRaise; either
        // is capped at the remaining stack.
        double min = mBtnBetOrRaise.getText().equals("BET") ? bigBlind : maxRaise;
        double max = remainingStack(actingSeat);
        min = min > max ? max : min;
        // Progress is snapped to tens and scaled to a fraction, e.g. 50 gives 0.5; with min 4 and
        // max 100 the amount is 4 + 96 × 0.5 = 52.
        float value = (Math.round(progressEvent.value / 10) * 10) / 100f;
        int progress = (int) (min + ((float) max - (float) min) * value);

        // Only a changed amount is posted to the main thread, so moving within one step does no
        // view work.
        if (betAmount != progress) {
            betAmount = progress;
            PostEditBetRunnable uiRunnable = new PostEditBetRunnable(this, progress);
            uiHandler.post(uiRunnable);
        }
    }

    /**
     * Hand setup. A tableType of −1 closes the screen, while 1–3 pick the table type label.
     */
    public void onEventMainThread(StatsHolder holder) {
        if (holder.tableType == -1) {
            UmengEventTracker.recordEvent(appContext, "exit_create_hands_1", "");
            getActivity().finish();
        } else {
            // Each seated seat's group is shown and its two cards dealt, with durations 700 to 950
            // ms by view letter.
            seats = holder.seats;
            Iterator seatIterator = seats.iterator();
            while (seatIterator.hasNext()) {
                switch ((Integer) seatIterator.next()) {
                    case 0:
                        mGroupB.setVisibility(View.VISIBLE);
                        animateDealCards(pokerB1, pokerB2, mPropB, 750);
                        continue;
                    case 1:
                        mGroupC.setVisibility(View.VISIBLE);
                        animateDealCards(pokerC1, pokerC2, mPropC, 800);
                        continue;
                    case 2:
                        mGroupD.setVisibility(View.VISIBLE);
                        animateDealCards(pokerD1, pokerD2, mPropD, 850);
                        continue;
                    case 3:
                        mGroupE.setVisibility(View.VISIBLE);
                        animateDealCards(pokerE1, pokerE2, mPropE, 900);
                        continue;
                    case 4:
                        mGroupF.setVisibility(View.VISIBLE);
                        animateDealCards(pokerF1, pokerF2, mPropF, 950);
                        continue;
                    case 5:
                        mGroupA.setVisibility(View.VISIBLE);
                        animateDealCards(pokerA1, pokerA2, mPropA, 700);
                        continue;
                }
            }
            mCloseBtn.setVisibility(View.VISIBLE);
            mTableType.setVisibility(View.VISIBLE);
            tableType = holder.tableType;
            switch (tableType) {
                case 1:
                    mTableType.setText(getStringRes(R.string.cash_10_max));

                    break;
                case 2:
                    mTableType.setText(getStringRes(R.string.sng_6_max));

                    break;
                case 3:
                    mTableType.setText(getStringRes(R.string.sng_3_max));
                    break;
            }
            table.setType(tableType);
            samples = holder.stacks;
            // One pocket entry {seat, 0, 0} per stack row, with 0 for no card yet;
            // onEventMainThread(IntArrayHolder) fills it in.
            List cards = new ArrayList();
            for (double[] sample : samples) {
                cards.add(new int[]{(int) sample[0], 0, 0});
            }
            table.getPokers().setPocket(cards);
            table.setDepths(samples);
            // Each seat's label starts at row[1] of its stack row.
            for (double[] sample : samples) {
                switch ((int) sample[0]) {
                    case 0:
                        mStyleB.setText(NumberFormatUtil.formatNumber(sample[1]));
                        break;
                    case 1:
                        mStyleC.setText(NumberFormatUtil.formatNumber(sample[1]));
                        break;
                    case 2:
                        mStyleD.setText(NumberFormatUtil.formatNumber(sample[1]));
                        break;
                    case 3:
                        mStyleE.setText(NumberFormatUtil.formatNumber(sample[1]));
                        break;
                    case 4:
                        mStyleF.setText(NumberFormatUtil.formatNumber(sample[1]));
                        break;
                    case 5:
                        mStyleA.setText(NumberFormatUtil.formatNumber(sample[1]));
                        break;
                }
            }
            // lastStreet 3 makes each deal method choose its first next-button listener.
            street = 0;
            lastStreet = 3;
            startHand();
            mActionB.setVisibility(View.VISIBLE);
            mActionC.setVisibility(View.VISIBLE);
            // The big blind is twice the small blind. For example, a small blind of 1 gives blinds
            // 1/2 and a starting maxRaise of 4.
            blind = holder.smallBlind;
            bigBlind = blind * 2;
            minRaise = bigBlind;
            maxRaise = bigBlind + bigBlind;
            // Blinds go through the normal ChipSetEvent path with code -1: seat 0 posts the small
            // and seat 1 the big. Each event moves the turn, so with seats 0 to 2 seat 2 acts
            // first.
            EventBus.getDefault().post(new ChipSetEvent(-1, blind, 0));
            EventBus.getDefault().post(new ChipSetEvent(-1, bigBlind, 1));
        }
    }

    /**
     * Takes an amount from the number input: shows it, drops the dialog reference and makes it the
     * next betAmount.
     */
    public void onEventMainThread(IndexWeight weight) {
        mEditBetOrRaise.setText(NumberFormatUtil.formatNumber(weight.weight));
        betInputUtil = null;
        betAmount = weight.weight;
    }

    /**
     * Stores picked card indexes for a position code and shows them. Codes 1 to 11 are hole cards
     * (1 is seat 5; 3, 5, 7, 9, 11 are seats 0 to 4), 20 the flop, 23 the turn, 24 the river. A
     * first value of -999 returns without storing anything.
     */
    public void onEventMainThread(IntArrayHolder holder) {
        if (holder.values[0] == -999) {
            return;
        }
        int position = holder.key;
        int[] indices = holder.values;
        int[] selected = new int[0];
        switch (position) {
            case 1:
                selected = new int[]{100, 101};
                break;
            case 3:
                selected = new int[]{102, 103};
                break;
            case 5:
                selected = new int[]{104, 105};
                break;
            case 7:
                selected = new int[]{106, 107};
                break;
            case 9:
                selected = new int[]{108, 109};
                break;
            case 11:
                selected = new int[]{110, 111};
                break;
            case 20:
                selected = new int[]{112, 113, 114};
                break;
            case 23:
                selected = new int[]{115};
                break;
            case 24:
                selected = new int[]{116};
                break;
        }
        // Both branches end with the new index stored, replacing any earlier pick.
        for (int i = 0; i < selected.length; i++) {
            if (pocketCards.get(selected[i]) == null) {
                pocketCards.put(selected[i], indices[i]);
            } else if (pocketCards.containsKey(selected[i])) {
                pocketCards.remove(selected[i]);
                pocketCards.put(selected[i], indices[i]);
            }
        }
        List pocket = table.getPokers().getPocket();
        List community = table.getPokers().getCommunity();
        switch (position) {
            case 1:
                pokerA1.initPoker(indices[0], false);
                pokerA2.initPoker(indices[1], false);
                boolean aFound = false;
                // Replaces the seat's {seat, card, card} entry, or appends one when the seat has
                // none.
                for (int i = 0; i < pocket.size(); i++) {
                    if (((int[]) pocket.get(i))[0] == 5) {
                        pocket.set(i, new int[]{5, indices[0], indices[1]});
                        aFound = true;
                        break;
                    }
                }
                if (!aFound) {
                    pocket.add(new int[]{5, indices[0], indices[1]});
                }
                break;
            case 3:
                pokerB1.initPoker(indices[0], false);
                pokerB2.initPoker(indices[1], false);
                boolean bFound = false;

                for (int i = 0; i < pocket.size(); i++) {
                    if (((int[]) pocket.get(i))[0] == 0) {
                        pocket.set(i, new int[]{0, indices[0], indices[1]});
                        bFound = true;
                        break;
                    }
                }
                if (!bFound) {
                    pocket.add(new int[]{0, indices[0], indices[1]});
                }
                break;
            case 5:
                pokerC1.initPoker(indices[0], false);
                pokerC2.initPoker(indices[1], false);
                boolean cFound = false;
                for (int i = 0; i < pocket.size(); i++) {
                    if (((int[]) pocket.get(i))[0] == 1) {
                        pocket.set(i, new int[]{1, indices[0], indices[1]});
                        cFound = true;
                        break;
                    }
                }
                if (!cFound) {
                    pocket.add(new int[]{1, indices[0], indices[1]});
                }
                break;
            case 7:
                pokerD1.initPoker(indices[0], false);
                pokerD2.initPoker(indices[1], false);
                boolean dFound = false;
                for (int i = 0; i < pocket.size(); i++) {
                    if (((int[]) pocket.get(i))[0] == 2) {
                        pocket.set(i, new int[]{2, indices[0], indices[1]});
                        dFound = true;
                        break;
                    }
                }
                if (!dFound) {
                    pocket.add(new int[]{2, indices[0], indices[1]});
                }
                break;
            case 9:
                pokerE1.initPoker(indices[0], false);
                pokerE2.initPoker(indices[1], false);
                boolean eFound = false;
                for (int i = 0; i < pocket.size(); i++) {
                    if (((int[]) pocket.get(i))[0] == 3) {
                        pocket.set(i, new int[]{3, indices[0], indices[1]});
                        eFound = true;
                        break;
                    }
                }
                if (!eFound) {
                    pocket.add(new int[]{3, indices[0], indices[1]});
                }
                break;
            case 11:
                pokerF1.initPoker(indices[0], false);
                pokerF2.initPoker(indices[1], false);
                boolean fFound = false;
                for (int i = 0; i < pocket.size(); i++) {
                    if (((int[]) pocket.get(i))[0] == 4) {
                        pocket.set(i, new int[]{4, indices[0], indices[1]});
                        fFound = true;
                        break;
                    }
                }
                if (!fFound) {
                    pocket.add(new int[]{4, indices[0], indices[1]});
                }
                break;
            case 20:
                // A flop with fewer than three entries is cleared before the three cards are
                // added.
                if (community.size() >= 3) {
                    community.set(0, indices[0]);
                    community.set(1, indices[1]);
                    community.set(2, indices[2]);
                } else {
                    community.clear();
                    community.add(0, indices[0]);
                    community.add(1, indices[1]);
                    community.add(2, indices[2]);
                }
                pokerFlop1.initPoker(indices[0], false);
                pokerFlop2.initPoker(indices[1], false);
                pokerFlop3.initPoker(indices[2], false);
                // Picked, the board cards stop shining (their deal listeners lit them).
                pokerFlop1.shinePoker(false, false);
                pokerFlop2.shinePoker(false, false);
                pokerFlop3.shinePoker(false, false);
                break;
            case 23:
                // The turn is replaced when present and appended only after exactly three board
                // cards; with no flop it is not stored, but the view still stops shining.
                if (community.size() >= 4) {
                    community.set(3, indices[0]);
                    pokerTurn.initPoker(indices[0], false);
                } else if (community.size() == 3) {
                    community.add(3, indices[0]);
                    pokerTurn.initPoker(indices[0], false);
                }
                pokerTurn.shinePoker(false, false);
                break;
            case 24:
                // Same rule as the turn, one position later.
                if (community.size() >= 5) {
                    community.set(4, indices[0]);
                    pokerRiver.initPoker(indices[0], false);
                } else if (community.size() == 4) {
                    community.add(4, indices[0]);
                    pokerRiver.initPoker(indices[0], false);
                }
                pokerRiver.shinePoker(false, false);
                break;
        }
    }

    /**
     * Applies one action. Codes: -1 blind, 1 fold, 2 check, 3 bet, 4 raise, 6 call, 7 all-in;
     * amount is the seat's new street total. The log and streetActions are written first because
     * the label, flag and round-end code read them, and advanceActingSeat runs before the flags
     * are rebuilt for the new actor.
     */
    public void onEventMainThread(ChipSetEvent event) {
        lastEvent = event;
        int seat = event.seat;
        double action = event.action;
        double amount = event.amount;
        updateStreetAction(seat, amount);
        // The log of a street is appended when its first action arrives.
        if (table.getActions().size() <= street) {
            table.getActions().add(new ArrayList());
        }
        table.getActions().get(street).add(new double[]{seat, action, amount});
        TextView actionTextView = null;
        TextView styleTextView = null;
        ImageView chipImageView = null;
        PokerView left = null;
        PokerView right = null;
        switch (seat) {
            case 0:
                actionTextView = mActionB;
                styleTextView = mStyleB;
                chipImageView = mChipB;
                left = pokerB1;
                right = pokerB2;
                break;
            case 1:
                actionTextView = mActionC;
                styleTextView = mStyleC;
                chipImageView = mChipC;
                left = pokerC1;
                right = pokerC2;
                break;
            case 2:
                actionTextView = mActionD;
                styleTextView = mStyleD;
                chipImageView = mChipD;
                left = pokerD1;
                right = pokerD2;
                break;
            case 3:
                actionTextView = mActionE;
                styleTextView = mStyleE;
                chipImageView = mChipE;
                left = pokerE1;
                right = pokerE2;
                break;
            case 4:
                actionTextView = mActionF;
                styleTextView = mStyleF;
                chipImageView = mChipF;
                left = pokerF1;
                right = pokerF2;
                break;
            case 5:
                actionTextView = mActionA;
                styleTextView = mStyleA;
                chipImageView = mChipA;
                left = pokerA1;
                right = pokerA2;
                break;
        }
        if (styleTextView != null) {
            // A code without a case keeps the label "error"; -1 leaves the stack text as it was.
            String label = "error";
            boolean returnEnd = false;
            switch ((int) action) {
                // Codes map to labels as 1 fold, 2 check, 3 bet, 4 raise, 6 call, 7 all-in.
                case -1:
                    returnEnd = true;
                    break;
                case 1:
                    label = foldLabel;
                    styleTextView.setTextColor(getResources().getColor(R.color.bg_left_textview));
                    break;
                case 2:
                    label = checkLabel;
                    styleTextView.setTextColor(getResources().getColor(R.color.bg_blue));
                    break;
                case 3:
                    label = betLabel;
                    styleTextView.setTextColor(getResources().getColor(R.color.bg_blue));
                    break;
                case 4:
                    label = raiseLabel;
                    styleTextView.setTextColor(getResources().getColor(R.color.bg_blue));
                    break;
                case 6:
                    label = callLabel;
                    styleTextView.setTextColor(getResources().getColor(R.color.bg_blue));
                    break;
                case 7:
                    label = allInLabel;
                    styleTextView.setTextColor(getResources().getColor(R.color.bg_blue));
                    break;
            }
            if (!returnEnd) {
                styleTextView.setText(label);
            }
        }
        if (actionTextView != null) {
            actionTextView.setVisibility(View.VISIBLE);
            switch ((int) action) {
                case -1:
                    // A blind sets the amount to match directly.
                    currentBet = amount;
                    maxRaise = currentBet + bigBlind;
                    updatePot();
                    setStyleAmount(actionTextView, amount);
                    setSymbolVisible(chipImageView, amount);
                    break;
                case 1:
                    // A fold raises the amount to match only if its street total is higher.
                    if (currentBet < amount) {
                        currentBet = amount;
                    }
                    maxRaise = currentBet + bigBlind;
                    setStyleAmount(actionTextView, amount);
                    setSymbolVisible(chipImageView, amount);
                    // The folded seat leaves activeSeats for mutedSeats; advanceActingSeat then
                    // gives the turn to currentSeat.
                    for (int i = 0; i < activeSeats.size(); i++) {
                        if (activeSeats.get(i) == seat) {
                            activeSeats.remove(i);
                            mutedSeats.add(seat);
                            break;
                        }
                    }
                    // A fold, check, raise, call or all-in by seat 1 sets waitingForCall (a bet
                    // does not); preflop checkRoundEnd waits for it.
                    if (seat == 1) {
                        waitingForCall = true;
                    }
                    left.foldPoker(true, false);
                    right.foldPoker(true, false);
                    setSymbolGray(true, seat);
                    break;
                case 2:
                    // A check changes currentBet only from the no-bet state, -998 or 0, to a
                    // positive amount, as with seat 1's preflop check carrying the big blind.
                    if (currentBet <= 0 && currentBet < amount) {
                        currentBet = amount;
                    }
                    maxRaise = currentBet + bigBlind;
                    setStyleAmount(actionTextView, amount);
                    setSymbolVisible(chipImageView, amount);
                    if (seat == 1) {
                        waitingForCall = true;
                    }
                    break;
                case 3:
                    currentBet = amount;
                    maxRaise = currentBet + bigBlind;
                    updatePot();
                    setStyleAmount(actionTextView, amount);
                    setSymbolVisible(chipImageView, amount);
                    break;
                case 4:
                    currentBet = amount;
                    maxRaise = currentBet + bigBlind;
                    updatePot();
                    setStyleAmount(actionTextView, amount);
                    setSymbolVisible(chipImageView, amount);
                    if (seat == 1) {
                        waitingForCall = true;
                    }
                    // From now on updateActionFlags offers code 5 instead of 4 on this street.
                    switch (street) {
                        case 0:
                            preflopRaised = true;
                            break;
                        case 1:
                            flopRaised = true;
                            break;
                        case 2:
                            turnRaised = true;
                            break;
                        case 3:
                            riverRaised = true;
                            break;
                    }
                    break;
                case 6:
                    currentBet = amount;
                    maxRaise = currentBet + bigBlind;
                    updatePot();
                    setStyleAmount(actionTextView, amount);
                    setSymbolVisible(chipImageView, amount);
                    if (seat == 1) {
                        waitingForCall = true;
                    }
                    break;
                case 7:
                    if (amount > currentBet) {
                        currentBet = amount;
                    }
                    maxRaise = currentBet + bigBlind;
                    updatePot();
                    setStyleAmount(actionTextView, amount);
                    setSymbolVisible(chipImageView, amount);
                    if (seat == 1) {
                        waitingForCall = true;
                    }
                    break;
            }
        }
        // minRaise follows the largest positive amount on the street; a call posts it.
        if (amount > 0 && amount > minRaise) {
            minRaise = amount;
        }
        advanceActingSeat();
        updateActionFlags();
        updateOptions(street, actingSeat);

        // When the round ended, checkRoundEnd has already cleared the card highlight.
        if (!checkRoundEnd()) {
            highlightPokers(actingSeat);
        }
    }

    private static void setSymbolVisible(ImageView img, double amount) {
        img.setVisibility(amount > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Writes an amount label. It tests actingSeat, which advanceActingSeat has not yet moved at
     * this point. Preflop, the first time seat 1 is the actor, the big blind is shown whatever v
     * is. A zero or negative amount clears and hides the label, except for one later preflop call
     * with seat 1 as actor, which only sets smallBlindShown.
     */
    private void setStyleAmount(TextView tv, double v) {
        if (street == 0 && actingSeat == 1 && !bigBlindShown) {
            tv.setText(NumberFormatUtil.formatNumber(bigBlind));
            bigBlindShown = true;
        } else if (v > 0) {
            tv.setText(NumberFormatUtil.formatNumber(v));
        } else if (v <= 0) {
            if (street == 0 && actingSeat == 1 && !smallBlindShown) {
                smallBlindShown = true;
            } else {
                tv.setText("");
                tv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Each seat's group and both its cards post one code: A 1, B 3, C 5, D 7, E 9, F 11; the board
     * cards post 20, 23 and 24.
     */
    @OnClick(R.id.pokersA)
    public void selectPokerA() {
        postActionEvent(1);
    }

    @OnClick(R.id.pokerA1)
    public void selectPokerA1() {
        postActionEvent(1);
    }

    @OnClick(R.id.pokerA2)
    public void selectPokerA2() {
        postActionEvent(1);
    }

    @OnClick(R.id.pokersB)
    public void selectPokerB() {
        postActionEvent(3);
    }

    @OnClick(R.id.pokerB1)
    public void selectPokerB1() {
        postActionEvent(3);
    }

    @OnClick(R.id.pokerB2)
    public void selectPokerB2() {
        postActionEvent(3);
    }

    @OnClick(R.id.pokersC)
    public void selectPokerC() {
        postActionEvent(5);
    }

    @OnClick(R.id.pokerC1)
    public void selectPokerC1() {
        postActionEvent(5);
    }

    @OnClick(R.id.pokerC2)
    public void selectPokerC2() {
        postActionEvent(5);
    }

    @OnClick(R.id.pokersD)
    public void selectPokerD() {
        postActionEvent(7);
    }

    @OnClick(R.id.pokerD1)
    public void selectPokerD1() {
        postActionEvent(7);
    }

    @OnClick(R.id.pokerD2)
    public void selectPokerD2() {
        postActionEvent(7);
    }

    @OnClick(R.id.pokersE)
    public void selectPokerE() {
        postActionEvent(9);
    }

    @OnClick(R.id.pokerE1)
    public void selectPokerE1() {
        postActionEvent(9);
    }

    @OnClick(R.id.pokerE2)
    public void selectPokerE2() {
        postActionEvent(9);
    }

    @OnClick(R.id.pokersF)
    public void selectPokerF() {
        postActionEvent(11);
    }

    @OnClick(R.id.pokerF1)
    public void selectPokerF1() {
        postActionEvent(11);
    }

    @OnClick(R.id.pokerF2)
    public void selectPokerF2() {
        postActionEvent(11);
    }

    @OnClick(R.id.pokerFlop1)
    public void selectPokerFlop1() {
        postActionEvent(20);
    }

    @OnClick(R.id.pokerFlop2)
    public void selectPokerFlop2() {
        postActionEvent(20);
    }

    @OnClick(R.id.pokerFlop3)
    public void selectPokerFlop3() {
        postActionEvent(20);
    }

    @OnClick(R.id.pokerRiver)
    public void selectPokerRiver() {
        postActionEvent(24);
    }

    @OnClick(R.id.pokerTurn)
    public void selectPokerTurn() {
        postActionEvent(23);
    }
}
