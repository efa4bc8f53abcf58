/*
 * A GridView that draws thin divider lines between its cells after the children are drawn and, by
 * default, measures itself at full content height. dispatchDraw works out the column count from
 * the widths of the view and its first child. It draws a vertical line at the right edge of each
 * cell not in the last column, and a horizontal line along the top of each cell below the first
 * row. Both lines are inset by dp spacings set in init. With hasScrollBar true, onMeasure asks for
 * a huge AT_MOST height so all rows are measured, letting the grid sit in a scrolling parent.
 */
package net.oblevel.lein.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import net.oblevel.lein.R;
import net.oblevel.lein.util.DimenUtil;

public class LineGridView extends GridView {
    /**
     * When true, onMeasure ignores the parent's height constraint and grows to fit every row.
     */
    public boolean hasScrollBar = true;

    /**
     * Placeholders only; init replaces both with dp-based pixel values.
     */
    private int VerticalSpace = 10;
    private int horizontalSpace = 10;

    public LineGridView(Context context) {
        super(context);
        init(context);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 9dp trims the top and bottom of the vertical dividers, 6dp the ends of the horizontal
        // ones.
        VerticalSpace = DimenUtil.dipToPx(context, 9);
        horizontalSpace = DimenUtil.dipToPx(context, 6);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no children getChildAt(0) is null, and a zero child width divides by zero; either
        // exception is swallowed, so no dividers are drawn.
        try {
            // Integer division, e.g. a 1080px grid with 360px cells gives 3 columns.
            int columnNum = this.getWidth() / this.getChildAt(0).getWidth();
            int count = getChildCount();

            Paint localPaint;
            localPaint = new Paint();
            localPaint.setStyle(Paint.Style.STROKE);
            localPaint.setStrokeWidth(1);
            localPaint.setColor(getContext().getResources().getColor(R.color.colorSettingDivider));

            for (int i = 0; i < count; i++) {
                View cellView = getChildAt(i);
                // Row index: with 3 columns and 7 cells, cells 0-2 are row 0, 3-5 row 1 and 6 row
                // 2.
                int newCountNum = i / columnNum;
                if (newCountNum == 0) {
                    // Skips the right edge of the last column, e.g. cell 2 of 3 columns, so no
                    // line runs along the grid's outer edge.
                    if ((i + 1) % columnNum != 0) {
                        canvas.drawLine(cellView.getRight(), cellView.getTop() + VerticalSpace, cellView.getRight(), cellView.getBottom() - VerticalSpace, localPaint);
                    }
                } else {
                    // Every cell below the first row gets a top divider, which also separates it
                    // from the row above; in the example, cells 3-6 get one and cells 3, 4 and 6
                    // also get a right edge.
                    canvas.drawLine(cellView.getLeft() + horizontalSpace, cellView.getTop(), cellView.getRight() - horizontalSpace, cellView.getTop(), localPaint);
                    if ((i + 1) % columnNum != 0)
                        canvas.drawLine(cellView.getRight(), cellView.getTop() + VerticalSpace, cellView.getRight(), cellView.getBottom() - VerticalSpace, localPaint);
                }
            }
        } catch (Exception e) {


        }
    }

    @Override
    //等同高度
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hasScrollBar) {
            // MeasureSpec keeps its mode in the top two bits, so shifting by 2 gives the largest
            // size that fits in the remaining bits.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }

    }
}
