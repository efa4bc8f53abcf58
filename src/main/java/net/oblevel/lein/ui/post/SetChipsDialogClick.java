/*
 * Handles a button press in the chip-setting dialog. It stores a chip count in the fragment's
 * extraChips and posts a ChipSetEvent carrying the fragment's action, that count and its seat.
 */
package net.oblevel.lein.ui.post;

import android.content.DialogInterface;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.event.ChipSetEvent;

final class SetChipsDialogClick implements DialogInterface.OnClickListener {

  final SetChipsDialogFragment fragment;
  final int chipIndex;

  SetChipsDialogClick(SetChipsDialogFragment fragment, int chipIndex) {
    this.fragment = fragment;
    this.chipIndex = chipIndex;
  }



  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Typed text wins over chipIndex; non-numeric or out-of-int-range text posts
    // no event.
    if (fragment.mChip.getText() != null && !fragment.mChip.getText().toString().equals("")) {
      try {
        // For example, typed "250" stores and posts 250. Typed "2.5" throws, which leaves
        // extraChips unchanged and posts nothing.
        fragment.extraChips = Integer.parseInt(fragment.mChip.getText().toString());
      } catch (NumberFormatException e) {
        return;
      }
    } else {
      // An empty field falls back to the preset value given at construction.
      fragment.extraChips = chipIndex;
    }

    EventBus.getDefault().post(new ChipSetEvent(fragment.action, fragment.extraChips, fragment.seat));
  }
}
