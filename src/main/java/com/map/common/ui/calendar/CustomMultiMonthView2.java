/*
 * Renders month cells for multi-day selection. Selected days get a band-and-rounded-rectangle
 * background, scheme days get a ring, and day digits are painted according to selection, scheme,
 * range and intercept state. `onPreviewHook` runs before drawing and sets `mRadius`, the
 * half-height of every highlight shape. Until it runs, `mRadius` is 0 and the shapes collapse to
 * zero height. The two extra paints cover the case where both flags passed to `onDrawSelected` are
 * true, and digits between selected neighbours.
 */
package com.map.common.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.solviza.calendarview.Calendar;
import com.solviza.calendarview.CalendarUtil;
import com.solviza.calendarview.MultiMonthView;

public class CustomMultiMonthView2 extends MultiMonthView {

    /**
     * Half-height of highlight shapes and radius of scheme rings, set only in `onPreviewHook`.
     */
    private int mRadius;
    protected Paint mSelectedPaint2 = new Paint();
    protected Paint mSelectTextPaint2 = new Paint();
    /**
     * Rounding size, in px converted from 8dp, for the curved corners traced by the paths in
     * `onDrawSelected`.
     */
    int cornerRadius;

    public CustomMultiMonthView2(Context context) {
        super(context);
        cornerRadius = CalendarUtil.dipToPx(context, 8);
        mSelectedPaint2.setAntiAlias(true);
        mSelectedPaint2.setStyle(Paint.Style.FILL);
        mSelectedPaint2.setStrokeWidth(2);
        mSelectedPaint2.setColor(0x1A14C26B);

        mSelectTextPaint2.setAntiAlias(true);
        mSelectTextPaint2.setStyle(Paint.Style.FILL);
        mSelectTextPaint2.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint2.setColor(0xFF1D2C51);
        mSelectTextPaint2.setTextSize(CalendarUtil.dipToPx(context, 16));
    }

    /**
     * Because `onPreviewHook` switches `mSchemePaint` to STROKE, this draws a ring rather than a
     * disc.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isConnected) {
        // All shapes span cy ± `mRadius` vertically and sit within the cell from x to x +
        // `mItemWidth`.
        final int cx = x + mItemWidth / 2;
        int top = y;
        final int cy = top + mItemHeight / 2;
        if (isSelected) {
            if (isConnected) {
                // With both flags true the whole cell width is filled as one straight band, so
                // adjacent cells merge into a strip.
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint2);
            } else {
                //左半部分为直角矩形，右侧两个角为圆角
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                // The path covers only the right half; its left edge is straight because each
                // `quadTo` there uses the current point as its control, leaving only the two right
                // corners curved.
                int top2 = cy - mRadius;
                int bottom = cy + mRadius;
                int right = x + mItemWidth;
                Path path = new Path();
                path.moveTo(cx, top2 + cornerRadius);
                path.lineTo(cx, bottom);
                path.quadTo(cx, bottom, cx + cornerRadius, bottom);

                // 绘制底部边框
                path.lineTo(right - cornerRadius, bottom);
                path.quadTo(right, bottom, right, bottom - cornerRadius);

                // 绘制右边边框
                path.lineTo(right, top2 + cornerRadius);
                path.quadTo(right, top2, right - cornerRadius, top2);

                // 绘制顶部边框
                path.lineTo(cx, top2);
                // Ends back at the start point `(cx, top2 + cornerRadius)`, closing the outline
                // before it is filled.
                path.quadTo(cx, top2, cx, top2 + cornerRadius);
                canvas.drawPath(path, mSelectedPaint);
            }
        } else {
            if (isConnected) {
                // Extends the fill from the centre to the right edge so it meets the next cell,
                // under the rounded shape drawn next.
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            //绘制四个角均为圆角的矩形
            int top2 = cy - mRadius;
            int bottom = cy + mRadius;
            int right = x + mItemWidth;
            Path path = new Path();
            // Here every corner is curved: each `quadTo` uses the true corner as control and ends
            // `cornerRadius` along the next edge.
            path.moveTo(x, top2 + cornerRadius);
            path.lineTo(x, bottom - cornerRadius);
            path.quadTo(x, bottom, x + cornerRadius, bottom);

            // 绘制底部边框
            path.lineTo(right - cornerRadius, bottom);
            path.quadTo(right, bottom, right, bottom - cornerRadius);

            // 绘制右边边框
            path.lineTo(right, top2 + cornerRadius);
            path.quadTo(right, top2, right - cornerRadius, top2);

            // 绘制顶部边框
            path.lineTo(x + cornerRadius, top2);
            path.quadTo(x, top2, x, top2 + cornerRadius);

            canvas.drawPath(path, mSelectedPaint);
        }
        // Returns false in every branch, whatever was drawn.
        return false;
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y;
        float baselineY = mTextBaseLine + top;

        // Days in the current month still get the muted other-month paint if they are out of range
        // or intercepted.
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);

        if (isSelected) {
            // The position in `mItems` lets the library check the neighbouring cells for
            // selection.
            int mCurrentItem = mItems.indexOf(calendar);
            final boolean isSelectPre = isSelectPreCalendar(calendar, mCurrentItem);
            final boolean isSelectNext = isSelectNextCalendar(calendar, mCurrentItem);

            // Only a selected day with selected days on both sides switches to
            // `mSelectTextPaint2`; one with a selected neighbour on just one side, or none, keeps
            // `mSelectTextPaint`.
            if (isSelectPre) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        isSelectNext ? mSelectTextPaint2 : mSelectTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        mSelectTextPaint);
            }
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint :
                                    mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before doubling: a 100px minimum gives 20 × 2 = 40, while 99px
        // gives 19 × 2 = 38.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
