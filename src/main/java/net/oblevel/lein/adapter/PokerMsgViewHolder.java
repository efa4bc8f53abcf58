/*
 * Holds the views of a notification-style message row (time, avatar, title, text and a link line)
 * and styles the link line as underlined once it is bound.
 */
package net.oblevel.lein.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import net.oblevel.lein.R;

public class PokerMsgViewHolder extends BaseViewHolder {

    @InjectView(R.id.message_time)
    TextView messageTime;
    @InjectView(R.id.message_avatar)
    ImageView messageAvatar;
    @InjectView(R.id.message_title)
    TextView messageTitle;
    @InjectView(R.id.message_text)
    TextView messageText;
    @InjectView(R.id.message_url)
    TextView messageUrl;

    public PokerMsgViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
        // the next line turns it back on; calling it before inject would dereference a null field.
        messageUrl.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );
        messageUrl.getPaint().setAntiAlias(true);

    }

}
