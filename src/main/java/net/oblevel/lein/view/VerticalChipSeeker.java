/*
 * Draws and handles a SeekBar vertically. It measures with width and height swapped, rotates the
 * canvas a quarter turn, and maps a touch's Y position to progress, with the top as maximum.
 */
package net.oblevel.lein.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalChipSeeker extends SeekBar
{

    public VerticalChipSeeker(Context context)
    {
        super(context);
    }

    public VerticalChipSeeker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public VerticalChipSeeker(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas c)
    {
        // Rotating by -90 degrees and then shifting by -height maps the bar's x axis onto the
        // view's height, so progress grows from bottom to top.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec)
    {

        // The measure specs are swapped going in and the results swapped coming out: a bar that
        // measures 400 wide and 40 tall is reported as 40 wide and 400 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // The parent receives the swapped sizes, so it lays out the track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A disabled bar returns false and leaves the event unconsumed.
        if (!isEnabled())
            return false;

        switch (event.getAction())
        {

            case MotionEvent.ACTION_DOWN:
                // The top of the view gives max and the bottom gives 0; with max 100, height 400
                // and y 100, progress is 100 - 25 = 75. ProgressBar clamps values outside 0..max
                // when the finger leaves the view.
                setProgress(getMax() -
                        (int) (getMax() * event.getY() / getHeight()));
                // Repeats the swapped size callback with the current size and old sizes of 0 after
                // each progress update.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_MOVE:
                setProgress(getMax() -
                        (int) (getMax() * event.getY() / getHeight()));
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_UP:
                setProgress(getMax() -
                        (int) (getMax() * event.getY() / getHeight()));
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            // Cancel leaves the progress where the last move set it.
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // While enabled, every event is consumed, including cancel and actions not listed.
        return true;
    }
}
