/*
 * Runs a numeric keypad in a bottom popup, builds the typed amount as text, and on finish posts it
 * on the EventBus as an IndexWeight tagged with the caller's callback id. Each key appends to
 * inputBuffer under rules allowing at most eight integer digits and two decimals, and the display
 * is refreshed afterwards. Finish parses the text, clamps it into the constructor's range, posts
 * it and dismisses. Dim mode adds a window-alpha animation on show and a dismiss listener, both
 * built around this instance.
 */
package net.oblevel.lein.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.event.IndexWeight;

public class InputNumUtil implements View.OnClickListener,View.OnLongClickListener {
    /**
     * Only MODE_DIM_BACKGROUND changes behaviour; any other mode value shows the popup without
     * dimming or a dismiss listener.
     */
    public static int MODE_DEFAULT = 0;
    public static int MODE_DIM_BACKGROUND = 1;

    private int mode;
    private PopupWindow popupWindow;

    private int callbackId = -1;
    private double minValue = 0;
    private double maxValue = 99999999.99;
    /**
     * Survives between finish presses: finish with an empty buffer reuses it, and it stays 0 until
     * a parse succeeds.
     */
    private double currentValue = 0;
    @InjectView(R.id.back_space)
    TextView mBackSpace;

    @InjectView(R.id.finish)
    TextView mFinish;

    @InjectView(R.id.num_0)
    TextView mNum0;

    @InjectView(R.id.num_1)
    TextView mNum1;

    @InjectView(R.id.num_2)
    TextView mNum2;

    @InjectView(R.id.num_3)
    TextView mNum3;

    @InjectView(R.id.num_4)
    TextView mNum4;

    @InjectView(R.id.num_5)
    TextView mNum5;

    @InjectView(R.id.num_6)
    TextView mNum6;

    @InjectView(R.id.num_7)
    TextView mNum7;

    @InjectView(R.id.num_8)
    TextView mNum8;

    @InjectView(R.id.num_9)
    TextView mNum9;

    @InjectView(R.id.num_k)
    TextView mNumK;
    @InjectView(R.id.num_dot)
    TextView mNumDot;


    @InjectView(R.id.screen)
    TextView mScreen;
    @InjectView(R.id.min)
    TextView mMin;
    @InjectView(R.id.max)
    TextView mMax;

    private boolean hasDecimal  = false;
    private boolean hasInput    =  false;


    private StringBuffer inputBuffer = new StringBuffer();
    Activity activity;

    /**
     * finish clamps to minV first and maxV second, so if minV exceeds maxV the posted value is
     * maxV.
     */
    public InputNumUtil(Activity activity, int callbackId, double minV, double maxV, int mode){
        this.activity = activity;

        this.callbackId = callbackId;
        this.minValue = minV;
        this.maxValue = maxV;
        this.mode = mode;

        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.pop_input, null);
        ButterKnife.inject(this, contentView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if(this.mode == InputNumUtil.MODE_DIM_BACKGROUND){
            popupWindow.setOnDismissListener(new InputPopupDismissListener(this));
        }
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // Bounds are shown in NumberFormatUtil's short form; a max of 99999999.99 reads as "100M".
        mMin.setText(NumberFormatUtil.formatNumber(minValue));
        mMax.setText(NumberFormatUtil.formatNumber(maxValue));

        mBackSpace.setTypeface(App.getIcomoon());
        mFinish.setTypeface(App.getIcomoon());

        mNum0.setTypeface(App.getRobotoRegular());
        mNum1.setTypeface(App.getRobotoRegular());
        mNum2.setTypeface(App.getRobotoRegular());
        mNum3.setTypeface(App.getRobotoRegular());
        mNum4.setTypeface(App.getRobotoRegular());
        mNum5.setTypeface(App.getRobotoRegular());
        mNum6.setTypeface(App.getRobotoRegular());
        mNum7.setTypeface(App.getRobotoRegular());
        mNum8.setTypeface(App.getRobotoRegular());
        mNum9.setTypeface(App.getRobotoRegular());
        mNumK.setTypeface(App.getRobotoRegular());
        mNumDot.setTypeface(App.getRobotoRegular());
        mScreen.setTypeface(App.getRobotoRegular());
        mMin.setTypeface(App.getRobotoRegular());
        mMax.setTypeface(App.getRobotoRegular());

        mNum0.setOnClickListener(this);
        mNum1.setOnClickListener(this);
        mNum2.setOnClickListener(this);
        mNum3.setOnClickListener(this);
        mNum4.setOnClickListener(this);
        mNum5.setOnClickListener(this);
        mNum6.setOnClickListener(this);
        mNum7.setOnClickListener(this);
        mNum8.setOnClickListener(this);
        mNum9.setOnClickListener(this);
        mNumK.setOnClickListener(this);
        mNumDot.setOnClickListener(this);
        mBackSpace.setOnClickListener(this);
        mFinish.setOnClickListener(this);
        mBackSpace.setOnLongClickListener(this);
    }

    // Sets the alpha of the host activity's window (dims the background behind the popup)
    static void setAnimationProgress(InputNumUtil util, float alpha){
        // The attributes must be written back; changing the alpha field alone does not update the
        // window.
        WindowManager.LayoutParams attributes = util.activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        util.activity.getWindow().setAttributes(attributes);
    }

    /**
     * Dim mode animates from 1 to 0.5 over 150 ms, handing each frame to an InputAnimationListener
     * that holds this instance.
     */
    public final void showAtBottom(View anchor){
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        if(mode == InputNumUtil.MODE_DIM_BACKGROUND){
            ValueAnimator animator = ValueAnimator.ofFloat(1f, .5f);
            animator.setDuration(150);
            animator.addUpdateListener(new InputAnimationListener(this));
            animator.start();
        }
    }


    @Override
    public void onClick(View v) {

        // n is the text this key would add; the checks after the switch may clear it to reject the
        // key.
        String n = "";
        hasDecimal = inputBuffer.indexOf(".") >= 0 ? true : false;
        hasInput = inputBuffer.length() > 0 ? true : false;
        boolean back = false;
        switch (v.getId()){
            case R.id.num_0:
                // Zero is ignored when the buffer is exactly "0" or a decimal already ends in 0.
                // On an empty buffer it becomes "0.", so 0 then 5 gives "0.5".
                n = (inputBuffer.length() == 1 && inputBuffer.indexOf("0") == 0)
                        || (hasDecimal && inputBuffer.lastIndexOf("0") == inputBuffer.length() - 1)
                        ? "" : (hasInput ? "0" : "0.");

                break;
            case R.id.num_1:
                n = "1";
                break;
            case R.id.num_2:
                n = "2";
                break;
            case R.id.num_3:
                n = "3";
                break;
            case R.id.num_4:
                n = "4";

                break;
            case R.id.num_5:
                n = "5";

                break;
            case R.id.num_6:
                n = "6";
                break;
            case R.id.num_7:
                n = "7";

                break;
            case R.id.num_8:
                n = "8";

                break;
            case R.id.num_9:
                n = "9";

                break;
            case R.id.num_k:
                // The thousands key appends "000" only to an integer not starting with 0, so "12"
                // becomes "12000"; an empty buffer or a decimal gets nothing.
                n = (!hasDecimal && hasInput && (inputBuffer.indexOf("0") > 0 || inputBuffer.indexOf("0") == -1))
                        ? "000" : "";
                break;
            case R.id.num_dot:
                // Only the first dot is taken, and on an empty buffer it becomes "0.", so the text
                // never starts with a dot.
                n = (!hasDecimal)
                        ? (hasInput ? "." : "0.") : "";
                break;
            case R.id.back_space:
                n = "";
                if (inputBuffer.length() > 0){
                    // Backspace works through this flag rather than n, so the limits below, which
                    // only clear n, never block it.
                    back = true;
                }
                break;
            case R.id.finish:
                if(inputBuffer.length() > 0 ){
                    // A trailing dot is removed from the buffer before parsing, so "12." posts 12.
                    if(inputBuffer.lastIndexOf(".") == inputBuffer.length() - 1){
                        inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                    }
                    currentValue = Double.parseDouble(inputBuffer.toString());
                }
                // With min 10 and nothing typed since creation, the posted value is 10.
                if(currentValue < minValue){
                    currentValue = minValue;
                }
                if(currentValue > maxValue){
                    currentValue = maxValue;
                }
                EventBus.getDefault().post(new IndexWeight(callbackId,currentValue));

                if(popupWindow != null){
                    popupWindow.dismiss();
                }
                return;
        }

        // Caps decimals at two: in "1.25" two digits follow the dot, so any further key except
        // backspace adds nothing.
        if(hasDecimal && inputBuffer.length() > 3){
            int decimalIndex = inputBuffer.indexOf(".");
            if((inputBuffer.length() - 1 - decimalIndex) > 1) n = "";
        }
        if(hasDecimal){
            // Caps the integer part at eight digits, matching the default maximum 99999999.99;
            // with no dot, eight characters block every key except backspace, the dot included.
            if(inputBuffer.indexOf(".") > 7) n = "";
        }else{
            if(inputBuffer.length() > 7) n = "";
            else if(n.equals("000")){
                // The thousands key is cut to reach exactly eight digits: "1234567" gets "0",
                // "123456" gets "00", and shorter buffers get the full "000".
                int rest = 7 - inputBuffer.length();
                switch (rest){
                    case 0:
                        n = "0";
                        break;
                    case 1:
                        n = "00";
                        break;
                }
            }
        }

        if(!back){
            inputBuffer = inputBuffer.append(n);
        }else{
            if(back){
                inputBuffer.deleteCharAt(inputBuffer.length() - 1);
            }
        }

        mScreen.setText(inputBuffer);
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()){
            case R.id.back_space:
                // Clears all input, and returning true consumes the long press so no click
                // follows; currentValue is not reset.
                inputBuffer.delete(0, inputBuffer.length());
                mScreen.setText(inputBuffer);
                return true;
        }
        return false;
    }
}
