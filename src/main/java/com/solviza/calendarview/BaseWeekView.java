/*
 * Draws one row of seven day cells. initWeekWithDate fills mItems from CalendarUtil,
 * BaseView.onDraw sets the cell width from the view width, and drawItems then passes each day and
 * its x offset to the subclass's draw.
 */
package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** One week row of day cells (Sunday first). */
public abstract class BaseWeekView extends BaseView {

    public BaseWeekView(Context context) {
        super(context);
    }

    /** Shows the week holding the given day. */
    final void initWeekWithDate(Calendar calendar) {
        // The height depends only on mItemHeight, so a new week needs a redraw but no new layout
        // pass.
        mItems = CalendarUtil.initCalendarForWeekView(calendar);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    Calendar getDayAt(float x, float y) {
        // mItemWidth stays 0 until the first onDraw with a nonzero width, so taps before that hit
        // no day.
        if (mItemWidth == 0) {
            return null;
        }
        int column = (int) (x / mItemWidth);
        // A tap at 7.2 cell widths gives column 7, which fails the size check and returns null.
        return column >= 0 && column < mItems.size() ? mItems.get(column) : null;
    }

    @Override
    void drawItems(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            draw(canvas, mItems.get(i), i, i * mItemWidth);
        }
    }

    abstract void draw(Canvas canvas, Calendar calendar, int index, int x);
}
