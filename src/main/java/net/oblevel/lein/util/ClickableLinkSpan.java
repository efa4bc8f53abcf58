/*
 * Span that colors its text with send_text_color and forwards clicks to an optional
 * ActionListener.
 */
package net.oblevel.lein.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.oblevel.lein.R;

public final class ClickableLinkSpan extends ClickableSpan {
    public ClickableLinkSpan(Context context) {
        this.context = context;
    }

    private Context context;
    ActionListener listener;

    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Without a listener set, clicks do nothing.
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super is not called, so the span sets only the color and drops the default underline and
        // link color.
        textPaint.setColor(context.getResources().getColor(R.color.send_text_color));
    }
}
