package net.oblevel.lein.util;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

/**
 * Handles taps on the photo-source list; `which` is the tapped item's position. The dialog is
 * dismissed before any branch runs, so it closes even for unhandled positions.
 */
final class StorageDialogClickListener implements DialogInterface.OnClickListener {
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
    switch (which) {
      case 0:
        // Position 0 opens the camera only when external storage is mounted; otherwise a short
        // toast is shown and nothing else happens.
        if (Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED)) {
          avatarPicker.takePhoto();
        } else {
          Toast.makeText(avatarPicker.activity, "sd卡不存在", Toast.LENGTH_SHORT).show();
        }
        break;
      case 1:
        avatarPicker.pickFromGallery();
        break;
      default:
        break;
    }
  }

  StorageDialogClickListener(AvatarPicker avatarPicker) {
    this.avatarPicker = avatarPicker;
  }
}
