/*
 * Dialog handler for the delete prompt. Every button closes the dialog first, and only the
 * positive button starts the activity's delete request.
 */
package net.oblevel.lein.ui;

import android.content.DialogInterface;

// 删除dialog回调
final class PostDeleteDialogListener implements DialogInterface.OnClickListener {
    final PostDetailActivity activity;

    PostDeleteDialogListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.deletePost();
                break;
        }
    }
}
