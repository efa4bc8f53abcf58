/*
 * Opens PostDetailActivity from a system message row, using the adapter's context. It passes the
 * message's value as the "pid" extra so the detail screen knows which post to load.
 */
package net.oblevel.lein.adapter;

import android.content.Intent;
import android.view.View;

import net.oblevel.lein.bean.PokerMsgBean;
import net.oblevel.lein.ui.PostDetailActivity;

/**
 * 消息页列表点击响应
 */
final class PostDetailClickListener implements View.OnClickListener {
    final PokerMsgAdapter adapter;
    final PokerMsgBean message;

    PostDetailClickListener(PokerMsgAdapter adapter, PokerMsgBean msg) {
        this.adapter = adapter;
        this.message = msg;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, PostDetailActivity.class);
        intent.putExtra("pid", message.getValue());
        adapter.context.startActivity(intent);
    }
}
