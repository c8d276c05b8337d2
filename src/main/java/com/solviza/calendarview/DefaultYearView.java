/*
 * Draws one month of the year grid with round marks. YearView's onDraw calls onDrawMonth for the
 * name band, then, for each day of the month, a circle behind selected or marked days and the day
 * number on top.
 */
package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** The year grid's month as the calendar draws it by default: "N月" over plain day numbers. */
public class DefaultYearView extends YearView {

    public DefaultYearView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height) {
        // The month paint keeps the default left alignment, so the name starts half a column in
        // from x, moved left by the padding.
        canvas.drawText(month + "月", x + mItemWidth / 2f - mTextPadding, y + mMonthTextBaseLine, mMonthTextPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Half the smaller cell side keeps the circle inside the cell.
        float radius = Math.min(mItemWidth, mItemHeight) / 2f;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        // Returning false stops YearView from drawing the mark over a selected day.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float radius = Math.min(mItemWidth, mItemHeight) / 2f;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        float cx = x + mItemWidth / 2f;
        // The paint is chosen in this order: selected, then today, then marked, then a plain day
        // of the month.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                isSelected ? mSelectTextPaint
                        : calendar.isCurrentDay() ? mCurDayTextPaint
                        : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
    }
}
