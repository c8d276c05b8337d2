/*
 * Draws the day cells of a month for single selection. Every cell shares one circle radius, set in
 * onPreviewHook from the cell size. onDrawSelected and onDrawScheme draw a filled circle and a
 * ring around the same cell centre, and onDrawText picks the day number's paint from the day's
 * state.
 */
package com.map.common.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solviza.calendarview.Calendar;
import com.solviza.calendarview.MonthView;

/**
 * Single-choice month view: the chosen day sits on a filled circle, days with a scheme get a ring,
 * in the same colours as the range and multi views.
 */
public class SingleMonthView2 extends MonthView {

    private int mRadius;

    public SingleMonthView2(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // The division comes first, on integers. For a 100 by 80 cell, 80 / 5 = 16 and 16 * 2 =
        // 32, so the radius is 32 px, a little under half the smaller side (40).
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Scheme circles are outlines, which gives the ring; the selected circle uses
        // mSelectedPaint as configured.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The centre is worked out from the cell's top-left corner x, y and the item size.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured from the cell top, so adding y moves it into this row.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        Paint paint;
        // Paint precedence runs as follows. Selected comes first, then today. Next is a
        // current-month day that is in range and not intercepted, which uses the scheme colour if
        // it has a scheme. Everything else, including other-month and intercepted days, uses the
        // other-month paint.
        if (isSelected) {
            paint = mSelectTextPaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else if (calendar.isCurrentMonth() && isInRange && isEnable) {
            paint = hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        } else {
            paint = mOtherMonthTextPaint;
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, paint);
    }
}
