package net.oblevel.lein.util;

import android.content.DialogInterface;

/**
 * Click handler that only closes the dialog. It reads nothing from the picker it holds.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
  final AvatarPicker avatarPicker;

  /**
   * Callback method to be invoked when a button in the dialog is clicked.
   *
   * @param dialog The dialog that received the click.
   * @param which The button that was clicked (e.g.
   * {@link DialogInterface#BUTTON1}) or the position
   * of the item clicked.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  DismissDialogListener(AvatarPicker avatarPicker) {
    this.avatarPicker = avatarPicker;
  }
}
