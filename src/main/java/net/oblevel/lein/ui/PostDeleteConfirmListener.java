/*
 * Dialog handler for the positive button: it publishes the open post's id as a sticky TextRef and
 * closes the screen without sending any request. Other buttons only close the dialog.
 */
package net.oblevel.lein.ui;

import android.content.DialogInterface;

import net.oblevel.lein.event.TextRef;

// 确认后通知帖子已删除并关闭页面
final class PostDeleteConfirmListener implements DialogInterface.OnClickListener {
    final PostDetailActivity activity;

    PostDeleteConfirmListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // 删除自己发送的帖子
                de.greenrobot.event.EventBus.getDefault().postSticky(new TextRef(activity.fullTable.getPid()));
                activity.finish();
                break;
        }
    }
}
