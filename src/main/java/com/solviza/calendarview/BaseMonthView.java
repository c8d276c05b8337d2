package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** A month as six week rows of day cells, the days of the months around it included. */
public abstract class BaseMonthView extends BaseView {

    protected int mYear;
    protected int mMonth;
    protected int mLineCount = 6;

    public BaseMonthView(Context context) {
        super(context);
    }

    /** Shows the given month (1 to 12). */
    final void initMonthWithDate(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = CalendarUtil.initCalendarForMonthView(year, month);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mItemHeight * mLineCount;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    Calendar getDayAt(float x, float y) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int column = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + column;
        return column >= 0 && column < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    void drawItems(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            draw(canvas, mItems.get(i), i, x, y);
        }
    }

    abstract void draw(Canvas canvas, Calendar calendar, int index, int x, int y);

    /** Whether the day before this one (index in the grid) is selected too. */
    protected boolean isSelectPreCalendar(Calendar calendar, int calendarIndex) {
        Calendar pre = calendarIndex > 0 ? mItems.get(calendarIndex - 1) : CalendarUtil.addDays(calendar, -1);
        return isSelected(pre);
    }

    /** Whether the day after this one (index in the grid) is selected too. */
    protected boolean isSelectNextCalendar(Calendar calendar, int calendarIndex) {
        Calendar next = calendarIndex >= 0 && calendarIndex < mItems.size() - 1
                ? mItems.get(calendarIndex + 1) : CalendarUtil.addDays(calendar, 1);
        return isSelected(next);
    }
}
