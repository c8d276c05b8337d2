/*
 * Draws a year overview and day cells for the calendar library. Each month name in the year grid
 * is drawn with a bold, larger paint when it matches the device clock's current year and month,
 * and with the library's month paint otherwise. Day digits choose their paint from selection,
 * scheme and current-day state. Undecorated current days also get a filled circle behind them.
 */
package com.map.common.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.map.common.ui.utils.SizeUtils;
import com.solviza.calendarview.DefaultYearView;
import com.solviza.calendarview.R;

import java.util.Calendar;

public class CustomDefaultYearView extends DefaultYearView {
    /**
     * Used only for the month matching the device's current date; built once in the constructor at
     * 18dp, bold and anti-aliased.
     */
    protected Paint mMonthTextSelectPaint;

    public CustomDefaultYearView(Context context) {
        super(context);
        mMonthTextSelectPaint = new Paint();
        mMonthTextSelectPaint.setAntiAlias(true);
        mMonthTextSelectPaint.setFakeBoldText(true);
        mMonthTextSelectPaint.setTextSize(SizeUtils.dp2px(18));
        mMonthTextSelectPaint.setColor(0xFF13C26B);
    }


    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height) {

        // This is `java.util.Calendar`, the device clock, not the library's Calendar type used in
        // `onDrawText`.
        Calendar c = Calendar.getInstance();
        int month_ = c.get(Calendar.MONTH);
        int year_ = c.get(Calendar.YEAR);
        Log.e("onDrawMonth", "currentYear=" + year_);
        // `month` is 1-based, so month 1 reads element 0 of the resource array.
        String month_string = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];

        // `Calendar.MONTH` is zero-based, hence the +1; when the clock is in its first month
        // `month_` is 0 and matches `month` 1.
        boolean isSelect = year_ == year && month == month_ + 1;
        canvas.drawText(month_string,
                x + mItemWidth / 2 - mTextPadding,
                y + mMonthTextBaseLine,
                isSelect ? mMonthTextSelectPaint : mMonthTextPaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, com.solviza.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y;
        float baselineY = mTextBaseLine + top;
        // A selected day uses the scheme paint if it also has a scheme, otherwise the select
        // paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            if (calendar.isCurrentDay()) {
                // Radius uses integer division first: width 100, height 80 gives 80/8 = 10, times
                // 5 = 50; the centre sits `mTextPadding`/2 below the cell middle.
                canvas.drawCircle(cx,
                        top + mItemHeight / 2 + mTextPadding / 2,
                        Math.min(mItemWidth, mItemHeight) / 8 * 5,
                        mSelectTextPaint);
            }
            // Current day wins over month membership; days outside the current month fall back to
            // the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
