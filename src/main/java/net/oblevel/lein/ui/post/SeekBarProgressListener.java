/*
 * Drives the all-in behaviour of PostFragment's bet slider. At progress 100 it marks the acting
 * seat all-in for the current street, shows the bordered thumb and the all-in tip, and switches
 * the bet-or-raise button to allInLabel. Below 100 it clears that mark and puts the thumb, tip and
 * label back. Every change is also posted as an IntHolder on the default EventBus.
 */
package net.oblevel.lein.ui.post;

import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import net.oblevel.lein.R;
import net.oblevel.lein.event.IntHolder;

final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
  private final PostFragment fragment;

  SeekBarProgressListener(PostFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (progress == 100) {
          fragment.setAllInFlag(fragment.street, fragment.actingSeat, true);
          fragment.addAllInOption();
          fragment.mSeekBar.setThumb(fragment.getResources().getDrawable(R.drawable.seek_bar_border));
          fragment.mTipAllIn.setVisibility(View.VISIBLE);
          // The current label is saved before allInLabel replaces it, so it can be put back when
          // the slider leaves 100.
          fragment.emptyText = fragment.mBtnBetOrRaise.getText().toString();
          fragment.mBtnBetOrRaise.setText(fragment.allInLabel);
          fragment.mBtnBetOrRaise.setBackground(fragment.getResources().getDrawable(R.drawable.button_green));
          fragment.mBtnBetOrRaise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      } else {
          // The all-in flag is cleared only while it is set, so moving between values below 100
          // does not call addAllInOption again.
          if (fragment.isAllInOption()) {
              fragment.setAllInFlag(fragment.street, fragment.actingSeat, false);
              fragment.addAllInOption();
          }
          try {
              // Comparing constant states avoids replacing the thumb on every tick. If
              // getConstantState returns null, the exception is caught and logged and the thumb is
              // left as it is.
              if (!fragment.mSeekBar.getThumb().getConstantState().equals(fragment.getResources().getDrawable(R.drawable.seek_bar_no_border).getConstantState())) {
                  fragment.mSeekBar.setThumb(fragment.getResources().getDrawable(R.drawable.seek_bar_no_border));
              }
          } catch (Exception e) {
              e.printStackTrace();
          }
          if (fragment.mTipAllIn.getVisibility() == View.VISIBLE) {
              fragment.mTipAllIn.setVisibility(View.INVISIBLE);
          }
          // If isAllInOption still reports all-in, the all-in label and green background are put
          // back when they are missing. Otherwise the saved emptyText returns with the frame
          // background, but only once a label has been saved and only when it differs from the
          // current text.
          if (fragment.isAllInOption()) {
              if (!fragment.mBtnBetOrRaise.getText().toString().equals(fragment.allInLabel)) {
                  fragment.mBtnBetOrRaise.setText(fragment.allInLabel);
                  fragment.mBtnBetOrRaise.setBackground(fragment.getResources().getDrawable(R.drawable.button_green));
              }
          } else if (!fragment.emptyText.equals("") && !fragment.mBtnBetOrRaise.getText().toString().equals(fragment.emptyText)) {
              fragment.mBtnBetOrRaise.setText(fragment.emptyText);
              fragment.mBtnBetOrRaise.setBackground(fragment.getResources().getDrawable(R.drawable.draw_frame_circle_corner));
          }
      }
      // The progress is posted on every change, at 100 as well as below it, whether or not the
      // user moved the slider.
      de.greenrobot.event.EventBus.getDefault().post(new IntHolder (progress));

  }

  /**
   * Touch start and touch stop choose the thumb again from the current progress, using the
   * bordered one only at exactly 100.
   */
  @Override public final void onStartTrackingTouch(SeekBar seekBar) {
      if ( seekBar.getProgress() == 100 ) {
          seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.seek_bar_border));
      }  else {
          seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.seek_bar_no_border));
      }
  }

  @Override public final void onStopTrackingTouch(SeekBar seekBar) {
      if ( seekBar.getProgress() == 100 ) {
          seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.seek_bar_border));
      }  else {
          seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.seek_bar_no_border));
      }
  }
}
