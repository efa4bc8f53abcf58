/*
 * Runs a popup where the user sets the blinds, picks which of six seats take part, sets each
 * seat's chip amount and selects one of three phases. Amounts live in seatBets, read and written
 * through BetTable by seat index 0 to 5, beside enabledSeats, while bigBlind drives minBet,
 * defaultChip and maxChip. Check boxes and seek bars change amounts directly; chip and blind
 * fields open an InputNumUtil, and IndexWeight events with the same index scheme apply values.
 * refreshChips then pulls seek positions and hints back from seatBets. initTable follows the
 * constructor, and clickNext or close ends the popup.
 */
package net.oblevel.lein.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.event.ActiveFlag;
import net.oblevel.lein.event.IndexWeight;
import net.oblevel.lein.ui.guide.GuideTablePopupWindow;
import net.oblevel.lein.ui.post.BetTable;

/**
 * Serves as the one click, checked-change and seek listener for its own views and tells them apart
 * by view id inside each callback.
 */
public class InitTableUtil implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    @InjectView(R.id.phaseNext)
    TextView mNext;
    @InjectView(R.id.type1)
    TextView mType1;
    @InjectView(R.id.type2)
    TextView mType2;
    @InjectView(R.id.type3)
    TextView mType3;
    @InjectView(R.id.bigBlind)
    TextView mBigBlind;
    @InjectView(R.id.bigBlindEdit)
    EditText mBigBlindEdit;
    @InjectView(R.id.smallBlindEdit)
    EditText mSmallBlindEdit;
    @InjectView(R.id.sbAndBb)
    ViewGroup mSbAndBbContainer;
    @InjectView(R.id.cbSB)
    CheckBox mSB;
    @InjectView(R.id.cbBB)
    CheckBox mBB;
    @InjectView(R.id.cbUTG)
    CheckBox mUTG;
    @InjectView(R.id.cbPlusOne)
    CheckBox mPlusOne;
    @InjectView(R.id.cbCO)
    CheckBox mCO;
    @InjectView(R.id.cbBTN)
    CheckBox mBTN;
    @InjectView(R.id.inputSBChip)
    EditText mSBChip;
    @InjectView(R.id.inputBBChip)
    EditText mBBChip;
    @InjectView(R.id.inputUTGChip)
    EditText mUTGChip;
    @InjectView(R.id.inputPlusOneChip)
    EditText mPlusOneChip;
    @InjectView(R.id.inputCOChip)
    EditText mCOChip;
    @InjectView(R.id.inputBTNChip)
    EditText mBTNChip;
    @InjectView(R.id.seekSB)
    SeekBar mSBSeek;
    @InjectView(R.id.seekBB)
    SeekBar mBBSeek;
    @InjectView(R.id.seekUTG)
    SeekBar mUTGSeek;
    @InjectView(R.id.seekPlusOne)
    SeekBar mPlusOneSeek;
    @InjectView(R.id.seekCO)
    SeekBar mCOSeek;
    @InjectView(R.id.seekBTN)
    SeekBar mBTNSeek;
    @InjectView(R.id.boxSeekerSB)
    ViewGroup mBoxSB;
    @InjectView(R.id.boxSeekerBB)
    ViewGroup mBoxBB;
    @InjectView(R.id.boxSeekerUTG)
    ViewGroup mBoxUTG;
    @InjectView(R.id.boxSeekerPlusOne)
    ViewGroup mBoxPlusOne;
    @InjectView(R.id.boxSeekerCO)
    ViewGroup mBoxCO;
    @InjectView(R.id.boxSeekerBTN)
    ViewGroup mBoxBTN;
    @InjectView(R.id.menu)
    ImageView mMenu;
    ChooseBlindsUtil blindsChooser;

    /**
     * Brought to half the big blind only by clickNext; the blind events change bigBlind and the
     * two text fields but leave this value as it was.
     */
    double smallBlind = 10;

    /**
     * Changed by IndexWeight events at index -1 (twice the weight) or -2 (the weight itself), with
     * minBet, defaultChip and maxChip recomputed from it in the same step.
     */
    private double bigBlind = 20;

    /**
     * Seat indices 0 to 5 currently taking part, updated alongside seatBets by the check boxes and
     * by ActiveFlag.
     */
    Set<Integer> enabledSeats = new HashSet<>();

    /**
     * Holds 1, 2 or 3, set by the three phase clicks; the constructor styles the first type view
     * as selected to match the starting 1.
     */
    int phase = 1;

    /**
     * Each entry is a double[] whose first element is the seat index, which removeSeat relies on;
     * BetTable does the lookups and writes.
     */
    List<double[]> seatBets = new ArrayList<>();

    Activity activity;
    private int popupWidth;
    private View contentView;
    /**
     * Set true by clickNext just before its dismiss; close dismisses with it still false, which is
     * how the dismiss path tells the two apart.
     */
    boolean confirmed;
    private InputNumUtil numInput;
    private PopupWindow popupWindow;

    /**
     * For a big blind b these are b, 100b and 1000b, so at 20 they are 20, 2000 and 20000. minBet
     * is the seek-bar floor, and maxChip is both the seek scale and the chip input ceiling.
     */
    private double minBet;
    private double defaultChip;
    /**
     * Default in force before the latest blind change; a seat whose bet still equals it counts as
     * untouched and is moved to the new default.
     */
    private double previousDefaultChip;
    private double maxChip;

    /**
     * Builds the popup, binds its views and seeds the table: blinds 10/20, seats 0, 1, 2, 4, 5
     * enabled, and seat 3 too unless this is the first post. Every enabled seat starts at 100 big
     * blinds. The instance stays registered on the EventBus until clickNext, or a dismiss without
     * it, unregisters it.
     */
    public InitTableUtil(Activity activity, int screenWidth) {
        this.activity = activity;
        // Leaves a DimenUtil.dp16 gap against the screen width.
        popupWidth = screenWidth - DimenUtil.dp16;
        contentView = View.inflate(this.activity, R.layout.popup_init_table, null);
        EventBus.getDefault().register(this);
        confirmed = false;
        popupWindow = new PopupWindow(contentView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.setAnimationStyle(R.style.anim_grow_from_top_down);
        // Must come before every m* field use below, since the views are reachable only inside
        // contentView until inject copies them into fields.
        ButterKnife.inject(this, contentView);

        // Repeats the field starting values, then derives the rest: minBet 20, defaultChip 2000,
        // maxChip 20000, and previousDefaultChip equal to defaultChip so a first blind change
        // moves every still-default seat.
        smallBlind = 10;
        bigBlind = 20;
        minBet = bigBlind;
        defaultChip = bigBlind * 100;
        previousDefaultChip = defaultChip;
        maxChip = bigBlind * 1000;

        // Seat 3 is left out here and handled by the first-post check below.
        enabledSeats.add(0);
        enabledSeats.add(1);
        enabledSeats.add(2);
        enabledSeats.add(4);
        enabledSeats.add(5);

        BetTable.setBetValue(0, defaultChip, seatBets);
        BetTable.setBetValue(1, defaultChip, seatBets);
        BetTable.setBetValue(2, defaultChip, seatBets);
        BetTable.setBetValue(4, defaultChip, seatBets);
        BetTable.setBetValue(5, defaultChip, seatBets);

        if(!UserPrefs.isFirstPost()) {
            enabledSeats.add(3);
            BetTable.setBetValue(3, defaultChip, seatBets);
        }

        // Places each seek bar from the seeded bets before the seek listeners are attached further
        // down, so these moves do not reach onProgressChanged.
        refreshChips();
        updateChipHints();

        mType1.setTypeface(App.getRobotoMedium());
        mType2.setTypeface(App.getRobotoMedium());
        mType3.setTypeface(App.getRobotoMedium());
        mBigBlind.setTypeface(App.getRobotoMedium());
        mSB.setTypeface(App.getRobotoMedium());
        mBB.setTypeface(App.getRobotoMedium());
        mUTG.setTypeface(App.getRobotoMedium());
        mPlusOne.setTypeface(App.getRobotoMedium());
        mCO.setTypeface(App.getRobotoMedium());
        mBTN.setTypeface(App.getRobotoMedium());

        setPhaseStyle(mType1, true);
        setPhaseStyle(mType2, false);
        setPhaseStyle(mType3, false);

        // The boxes are checked before this object becomes their listener, so these calls do not
        // run onCheckedChanged and overwrite the seeded bets.
        mSB.setChecked(true);
        mBB.setChecked(true);
        mUTG.setChecked(true);
        mPlusOne.setChecked(true);
        mCO.setChecked(true);
        mBTN.setChecked(true);
        // The first two boxes cannot be toggled by the user, though onProgressChanged's
        // ensureChecked can still check them from code.
        mSB.setEnabled(false);
        mBB.setEnabled(false);

        mSB.setOnCheckedChangeListener(this);
        mBB.setOnCheckedChangeListener(this);
        mUTG.setOnCheckedChangeListener(this);
        mPlusOne.setOnCheckedChangeListener(this);
        mCO.setOnCheckedChangeListener(this);
        mBTN.setOnCheckedChangeListener(this);

        mSB.getViewTreeObserver().addOnGlobalLayoutListener(new BoxHeightLayoutListener(this));

        mSBSeek.setOnSeekBarChangeListener(this);
        mBBSeek.setOnSeekBarChangeListener(this);
        mUTGSeek.setOnSeekBarChangeListener(this);
        mPlusOneSeek.setOnSeekBarChangeListener(this);
        mCOSeek.setOnSeekBarChangeListener(this);
        mBTNSeek.setOnSeekBarChangeListener(this);

        // Clicks on these eight fields go to onClick, which maps them to indices -2 to 5.
        mBigBlindEdit.setOnClickListener(this);
        mSmallBlindEdit.setOnClickListener(this);
        mSBChip.setOnClickListener(this);
        mBBChip.setOnClickListener(this);
        mUTGChip.setOnClickListener(this);
        mPlusOneChip.setOnClickListener(this);
        mCOChip.setOnClickListener(this);
        mBTNChip.setOnClickListener(this);
    }

    /**
     * Hints show each seat's stored amount, so a chip field left empty still displays the current
     * value for seats 0 to 5.
     */
    private void updateChipHints() {
        mSBChip.setHint(NumberFormatUtil.formatNumber(BetTable.getBetValue(0, seatBets)));
        mBBChip.setHint(NumberFormatUtil.formatNumber(BetTable.getBetValue(1, seatBets)));
        mUTGChip.setHint(NumberFormatUtil.formatNumber(BetTable.getBetValue(2, seatBets)));
        mPlusOneChip.setHint(NumberFormatUtil.formatNumber(BetTable.getBetValue(3, seatBets)));
        mCOChip.setHint(NumberFormatUtil.formatNumber(BetTable.getBetValue(4, seatBets)));
        mBTNChip.setHint(NumberFormatUtil.formatNumber(BetTable.getBetValue(5, seatBets)));
    }

    // Removes the first bet entry whose seat index matches.
    private void removeSeat(int seat) {
        // When no entry has the seat, seatBets is left unchanged.
        for (int i = 0; i < seatBets.size(); i++) {
            double[] bet = seatBets.get(i).clone();
            if(bet[0] == seat) {
                seatBets.remove(i);
                return;
            }
        }
    }

    /**
     * Skips a null box and one already checked; otherwise setChecked triggers onCheckedChanged for
     * that box, since this object is its listener.
     */
    private static void ensureChecked(CheckBox checkBox) {
        if(checkBox != null && !checkBox.isChecked()) {
            checkBox.setChecked(true);
        }
    }

    /**
     * Maps a stored amount onto 0 to 100 of maxChip, capped at 100. The lookup key is the chip
     * view's id, with bigBlind as the fallback: at maxChip 20000, a 2000 bet gives progress 10,
     * and the 20 fallback gives 0.1, truncated to 0.
     */
    private void syncSeekBar(EditText chip, SeekBar seek) {
        double bet = BetTable.getBetValueOr(chip.getId(), seatBets, bigBlind);
        int progress;
        if (bet >= maxChip) {
            progress = 100;
        } else {
            progress = (int) (bet / maxChip * 100);
        }
        seek.setProgress(progress);
    }

    // A filled-in chip whose stored bet fell below the big blind is raised to the big blind.
    private void setChipText(EditText chip, String text) {
        // An empty chip field skips the check and takes the given text as is.
        if (!chip.getText().toString().equals("")) {
            // The fallback equals maxChip, so a missing entry never counts as below the big blind.
            double bet = BetTable.getBetValueOr(chip.getId(), seatBets, 1000 * bigBlind);
            if (bet < bigBlind) {
                chip.setText(NumberFormatUtil.formatNumber(bigBlind));
                return;
            }
        }
        chip.setText(text);
    }

    /**
     * Replaces only the bottom compound drawable: the selected phase gets the active drawable and
     * the others the invalid one.
     */
    private static void setPhaseStyle(TextView phased, boolean seleted) {
        int drawable;
        if (seleted) {
            drawable = R.drawable.textview_phase_type;
        } else {
            drawable = R.drawable.textview_phase_type_invalid;
        }
        phased.setCompoundDrawablesWithIntrinsicBounds(null, null, null, App.getInstance().getResources().getDrawable(drawable));
    }

    /**
     * Sets the activity window's alpha; a value of 0.5, where initTable's animator ends, dims the
     * activity behind the popup.
     */
    static void setAnimationProgress(InitTableUtil util, float alpha) {
        WindowManager.LayoutParams attributes = util.activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        util.activity.getWindow().setAttributes(attributes);
    }

    /**
     * Called after changes to seatBets so seek bars and hints match it; any bar whose position
     * changes goes through onProgressChanged as a non-user change.
     */
    private void refreshChips() {
        syncSeekBar(mSBChip, mSBSeek);
        syncSeekBar(mBBChip, mBBSeek);
        syncSeekBar(mUTGChip, mUTGSeek);
        syncSeekBar(mPlusOneChip, mPlusOneSeek);
        syncSeekBar(mCOChip, mCOSeek);
        syncSeekBar(mBTNChip, mBTNSeek);
        updateChipHints();
    }

    public final void initTable(View anchor) {
        // Shows the popup centred in the anchor's window, then starts a 300 ms animator running
        // from 1 to 0.5.
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // Posted, so LayoutSizeRunnable runs on a later pass of the main loop, after
        // showAtLocation has returned.
        mBigBlind.post(new LayoutSizeRunnable(this));
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.5f);
        animator.setDuration(300);
        animator.addUpdateListener(new TableAnimationListener(this));
        animator.start();
        // On a first post the guide popup is built now but positioned 500 ms later through the
        // anchor; with a null anchor it is never positioned.
        if (UserPrefs.isFirstPost()) {
            final GuideTablePopupWindow guider = new GuideTablePopupWindow(activity);
            if (anchor != null) {
                anchor.postDelayed(new GuidePositionRunnable(this, guider, anchor), 500);
            }
        }
    }

    @OnClick(R.id.menu)
    public void chooseBlinds() {
        // Anchors blindsChooser on the activity's decor view at the small-blind field's screen
        // position, passing along the big-blind field's measured height.
        int[] location = new int[2];
        mSmallBlindEdit.getLocationOnScreen(location);
        blindsChooser.showAtAnchor(activity.getWindow().getDecorView(), location, mBigBlindEdit.getMeasuredHeight());
    }

    @OnClick(R.id.phaseNext)
    public void clickNext() {
        // Fixes smallBlind at half the big blind, so 50 gives 25. Unregistering and setting
        // confirmed both happen before dismiss(), so the dismiss handling already finds confirmed
        // true.
        smallBlind = bigBlind / 2;
        if (popupWindow != null) {
            EventBus.getDefault().unregister(this);
            confirmed = true;
            popupWindow.dismiss();
        }
    }

    @OnClick(R.id.type1)
    public void clickPhase1() {
        // Each phase click leaves exactly one of the three type views with the selected drawable,
        // the one matching phase.
        phase = 1;
        setPhaseStyle(mType1, true);
        setPhaseStyle(mType2, false);
        setPhaseStyle(mType3, false);
    }

    @OnClick(R.id.type2)
    public void clickPhase2() {
        phase = 2;
        setPhaseStyle(mType1, false);
        setPhaseStyle(mType2, true);
        setPhaseStyle(mType3, false);
    }

    @OnClick(R.id.type3)
    public void clickPhase3() {
        phase = 3;
        setPhaseStyle(mType1, false);
        setPhaseStyle(mType2, false);
        setPhaseStyle(mType3, true);
    }

    @OnClick(R.id.close)
    public void close() {
        // Dismissed without confirming: once the dim animation ends, DismissAnimationListener
        // unregisters this and posts the state with -1 as the first StatsHolder argument.
        popupWindow.dismiss();
    }

    /**
     * Checking a seat enables it with 100 big blinds, 2000 at a big blind of 20, overwriting any
     * earlier amount; unchecking drops its seatBets entry. Seats 2 to 5 also enable or disable
     * their chip field and clear its text so the hint shows; seats 0 and 1 skip that step, their
     * boxes being disabled for the user. refreshChips at the end resyncs the seek bars and hints.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cbSB:
                if (isChecked) {
                    enabledSeats.add(0);
                    BetTable.setBetValue(0, bigBlind * 100.0, seatBets);
                } else {
                    enabledSeats.remove(0);
                    removeSeat(0);
                }
                break;
            case R.id.cbBB:
                if (isChecked) {
                    enabledSeats.add(1);
                    BetTable.setBetValue(1, bigBlind * 100.0, seatBets);
                } else {
                    enabledSeats.remove(1);
                    removeSeat(1);
                }
                break;
            case R.id.cbUTG:
                if (isChecked) {
                    enabledSeats.add(2);
                    BetTable.setBetValue(2, bigBlind * 100.0, seatBets);
                } else {
                    enabledSeats.remove(2);
                    removeSeat(2);
                }
                mUTGChip.setEnabled(isChecked);
                mUTGChip.setText("");
                break;
            case R.id.cbPlusOne:
                if (isChecked) {
                    enabledSeats.add(3);
                    BetTable.setBetValue(3, bigBlind * 100.0, seatBets);
                } else {
                    enabledSeats.remove(3);
                    removeSeat(3);
                }
                mPlusOneChip.setEnabled(isChecked);
                mPlusOneChip.setText("");
                break;
            case R.id.cbCO:
                if (isChecked) {
                    enabledSeats.add(4);
                    BetTable.setBetValue(4, bigBlind * 100.0, seatBets);
                } else {
                    enabledSeats.remove(4);
                    removeSeat(4);
                }
                mCOChip.setEnabled(isChecked);
                mCOChip.setText("");
                break;
            case R.id.cbBTN:
                if (isChecked) {
                    enabledSeats.add(5);
                    BetTable.setBetValue(5, bigBlind * 100.0, seatBets);
                } else {
                    enabledSeats.remove(5);
                    removeSeat(5);
                }
                mBTNChip.setEnabled(isChecked);
                mBTNChip.setText("");
                break;
        }
        refreshChips();
    }

    // Index -2 is the big blind, -1 the small blind, 0..5 the seat chips.
    @Override
    public void onClick(View v) {
        int index;
        switch (v.getId()) {
            case R.id.bigBlindEdit:
                index = -2;
                break;
            case R.id.smallBlindEdit:
                index = -1;
                break;
            case R.id.inputSBChip:
                index = 0;
                break;
            case R.id.inputBBChip:
                index = 1;
                break;
            case R.id.inputUTGChip:
                index = 2;
                break;
            case R.id.inputPlusOneChip:
                index = 3;
                break;
            case R.id.inputCOChip:
                index = 4;
                break;
            case R.id.inputBTNChip:
                index = 5;
                break;
            default:
                index = -3;
                break;
        }
        // Index -3 marks any other id and opens nothing. The big blind accepts 0.02 to 100000 and
        // the small blind 0.01 to 50000, half of each, while seat chips accept bigBlind to 1000
        // times bigBlind, that is minBet to maxChip. Each click replaces numInput.
        if(index >=-2) {
            if (index == -2) {
                numInput = new InputNumUtil(activity, index, 0.02, 100000, InputNumUtil.MODE_DEFAULT);
                numInput.showAtBottom(activity.getWindow().getDecorView());
            } else if(index == -1){
                numInput = new InputNumUtil(activity, index, 0.01d, 50000d, InputNumUtil.MODE_DEFAULT);
                numInput.showAtBottom(activity.getWindow().getDecorView());
            } else {
                numInput = new InputNumUtil(activity, index, bigBlind, bigBlind * 1000, InputNumUtil.MODE_DEFAULT);
                numInput.showAtBottom(activity.getWindow().getDecorView());
            }
        }
    }

    /**
     * Only an active flag acts: seat 3 is enabled with maxChip rather than defaultChip, 20000 at a
     * big blind of 20, and the mPlusOne box is left as it is; an inactive flag changes nothing.
     */
    public void onEventMainThread(ActiveFlag flag) {
        if (flag.active) {
            enabledSeats.add(3);
            BetTable.setBetValue(3, maxChip, seatBets);
            refreshChips();
        }
    }

    /**
     * Index 0 to 5 shows the weight in that seat's chip field and, after the switch, stores it; -1
     * and -2 change the blinds; any other index does nothing.
     */
    public void onEventMainThread(IndexWeight indexWeight) {
        switch (indexWeight.index) {
            case 0:
                mSBChip.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                break;
            case 1:
                mBBChip.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                break;
            case 2:
                mUTGChip.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                break;
            case 3:
                mPlusOneChip.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                break;
            case 4:
                mCOChip.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                break;
            case 5:
                mBTNChip.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                break;
            case -1:
                // The weight is the small blind here: 25 gives bigBlind 50, defaultChip 5000 and
                // maxChip 50000.
                bigBlind = 2 * indexWeight.weight;
                mBigBlindEdit.setText(NumberFormatUtil.formatNumber(2 * indexWeight.weight));
                mSmallBlindEdit.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                minBet = bigBlind;
                defaultChip = bigBlind * 100;
                maxChip = bigBlind * 1000;
                String defaultChipText = NumberFormatUtil.formatNumber(defaultChip);
                // A seat still at the old default, say 2000, moves to the new default of 5000; any
                // other amount is kept and redisplayed through setChipText, which may show
                // bigBlind in its place.
                if (BetTable.getBetValue(0, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(0, defaultChip, seatBets);
                    setChipText(mSBChip, defaultChipText);
                } else {
                    setChipText(mSBChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(0, seatBets)));
                }
                if (BetTable.getBetValue(1, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(1, defaultChip, seatBets);
                    setChipText(mBBChip, defaultChipText);
                } else {
                    setChipText(mBBChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(1, seatBets)));
                }
                if (BetTable.getBetValue(2, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(2, defaultChip, seatBets);
                    setChipText(mUTGChip, defaultChipText);
                } else {
                    setChipText(mUTGChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(2, seatBets)));
                }
                if (BetTable.getBetValue(3, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(3, defaultChip, seatBets);
                    setChipText(mPlusOneChip, defaultChipText);
                } else {
                    setChipText(mPlusOneChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(3, seatBets)));
                }
                if (BetTable.getBetValue(4, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(4, defaultChip, seatBets);
                    setChipText(mCOChip, defaultChipText);
                } else {
                    setChipText(mCOChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(4, seatBets)));
                }
                if (BetTable.getBetValue(5, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(5, defaultChip, seatBets);
                    setChipText(mBTNChip, defaultChipText);
                } else {
                    setChipText(mBTNChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(5, seatBets)));
                }
                refreshChips();
                // Updated only after all six comparisons, so every seat is compared against the
                // old default.
                if (previousDefaultChip != defaultChip) {
                    previousDefaultChip = defaultChip;
                }
                break;
            case -2:
                // The weight is the big blind itself: 100 puts 50 in the small-blind field and
                // gives maxChip 100000.
                bigBlind = indexWeight.weight;
                mBigBlindEdit.setText(NumberFormatUtil.formatNumber(indexWeight.weight));
                mSmallBlindEdit.setText(NumberFormatUtil.formatNumber(indexWeight.weight / 2));
                minBet = bigBlind;
                defaultChip = bigBlind * 100;
                maxChip = bigBlind * 1000;
                String defaultChipText2 = NumberFormatUtil.formatNumber(defaultChip);
                // Same per-seat rule as index -1: only seats still at the old default move to the
                // new one.
                if (BetTable.getBetValue(0, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(0, defaultChip, seatBets);
                    setChipText(mSBChip, defaultChipText2);
                } else {
                    setChipText(mSBChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(0, seatBets)));
                }
                if (BetTable.getBetValue(1, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(1, defaultChip, seatBets);
                    setChipText(mBBChip, defaultChipText2);
                } else {
                    setChipText(mBBChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(1, seatBets)));
                }
                if (BetTable.getBetValue(2, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(2, defaultChip, seatBets);
                    setChipText(mUTGChip, defaultChipText2);
                } else {
                    setChipText(mUTGChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(2, seatBets)));
                }
                if (BetTable.getBetValue(3, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(3, defaultChip, seatBets);
                    setChipText(mPlusOneChip, defaultChipText2);
                } else {
                    setChipText(mPlusOneChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(3, seatBets)));
                }
                if (BetTable.getBetValue(4, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(4, defaultChip, seatBets);
                    setChipText(mCOChip, defaultChipText2);
                } else {
                    setChipText(mCOChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(4, seatBets)));
                }
                if (BetTable.getBetValue(5, seatBets) == previousDefaultChip) {
                    BetTable.setBetValue(5, defaultChip, seatBets);
                    setChipText(mBTNChip, defaultChipText2);
                } else {
                    setChipText(mBTNChip, NumberFormatUtil.formatNumber(BetTable.getBetValue(5, seatBets)));
                }
                refreshChips();
                if (previousDefaultChip != defaultChip) {
                    previousDefaultChip = defaultChip;
                }
                break;
            default:
                break;
        }
        // Blind indices are negative, so only seat amounts reach seatBets; their text was already
        // set inside the switch.
        if (indexWeight.index >= 0) {
            BetTable.setBetValue(indexWeight.index, indexWeight.weight, seatBets);
            refreshChips();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Scales progress 0 to 100 onto maxChip and raises the result to minBet: with maxChip
        // 20000, progress 35 gives 7000, and progress 0 gives 0, raised to 20.
        double weight = maxChip * (((float) progress) / 100);
        if (weight < minBet) {
            weight = minBet;
        }
        // A user drag checks the seat's box first (checking resets the seat's bet), then stores
        // the bet and shows it. A nonzero programmatic change, such as syncSeekBar's, returns
        // without writing anything back, which avoids a loop with refreshChips.
        if (fromUser || progress != 0) {
            if (fromUser) {
                // Each seat case returns right after storing and showing the amount; an unknown id
                // returns with nothing written.
                switch (seekBar.getId()) {
                    case R.id.seekSB:
                        ensureChecked(mSB);
                        BetTable.setBetValue(0, weight, seatBets);
                        mSBChip.setText(NumberFormatUtil.formatNumber(weight));
                        return;
                    case R.id.seekBB:
                        ensureChecked(mBB);
                        BetTable.setBetValue(1, weight, seatBets);
                        mBBChip.setText(NumberFormatUtil.formatNumber(weight));
                        return;
                    case R.id.seekUTG:
                        ensureChecked(mUTG);
                        BetTable.setBetValue(2, weight, seatBets);
                        mUTGChip.setText(NumberFormatUtil.formatNumber(weight));
                        return;
                    case R.id.seekPlusOne:
                        ensureChecked(mPlusOne);
                        BetTable.setBetValue(3, weight, seatBets);
                        mPlusOneChip.setText(NumberFormatUtil.formatNumber(weight));
                        return;
                    case R.id.seekCO:
                        ensureChecked(mCO);
                        BetTable.setBetValue(4, weight, seatBets);
                        mCOChip.setText(NumberFormatUtil.formatNumber(weight));
                        return;
                    case R.id.seekBTN:
                        ensureChecked(mBTN);
                        BetTable.setBetValue(5, weight, seatBets);
                        mBTNChip.setText(NumberFormatUtil.formatNumber(weight));
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        // Programmatic reset to zero: a checked seat shows the minimum bet, an unchecked one shows zero.
        boolean enabled = false;
        switch (seekBar.getId()) {
            case R.id.seekSB:
                enabled = mSB.isChecked();
                break;
            case R.id.seekBB:
                enabled = mBB.isChecked();
                break;
            case R.id.seekUTG:
                enabled = mUTG.isChecked();
                break;
            case R.id.seekPlusOne:
                enabled = mPlusOne.isChecked();
                break;
            case R.id.seekCO:
                enabled = mCO.isChecked();
                break;
            case R.id.seekBTN:
                enabled = mBTN.isChecked();
                break;
        }
        // This branch changes only text and leaves seatBets alone, so a checked seat shows minBet
        // without storing it.
        double chipValue = enabled ? weight : 0.0;
        switch (seekBar.getId()) {
            case R.id.seekSB:
                mSBChip.setText(NumberFormatUtil.formatNumber(chipValue));
                return;
            case R.id.seekBB:
                mBBChip.setText(NumberFormatUtil.formatNumber(chipValue));
                return;
            case R.id.seekUTG:
                mUTGChip.setText(NumberFormatUtil.formatNumber(chipValue));
                return;
            case R.id.seekPlusOne:
                mPlusOneChip.setText(NumberFormatUtil.formatNumber(chipValue));
                return;
            case R.id.seekCO:
                mCOChip.setText(NumberFormatUtil.formatNumber(chipValue));
                return;
            case R.id.seekBTN:
                mBTNChip.setText(NumberFormatUtil.formatNumber(chipValue));
                return;
            default:
                return;
        }
    }

    /**
     * Both tracking callbacks are empty; a drag is handled entirely through onProgressChanged with
     * fromUser true.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
