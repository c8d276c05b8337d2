/*
 * Renders month cells for range selection with the same highlight geometry as the multi-select
 * view. It adds small labels under the first and last day of a selected run, and draws slightly
 * taller highlights. `onPreviewHook` must run before drawing to set `mRadius`. `onDrawSelected`
 * builds each cell's band from its two flags, so adjacent cells join into a continuous strip.
 * `onDrawText` reads neighbouring selection from `mItems` to decide the digit paint and whether a
 * label is drawn.
 */
package com.map.common.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.map.common.ui.utils.SizeUtils;
import com.solviza.calendarview.Calendar;
import com.solviza.calendarview.RangeMonthView;

public class CustomRangeMonthView2 extends RangeMonthView {

    /**
     * Half-height of highlight shapes and ring radius; 10px larger than the multi-select view's
     * for the same cell size.
     */
    private int mRadius;
    protected Paint mSelectedPaint2 = new Paint();
    protected Paint mSelectTextPaint2 = new Paint();
    protected Paint startPaint = new Paint();
    /**
     * Converted once at field initialisation, without a Context, through `SizeUtils`.
     */
    int cornerRadius = SizeUtils.dp2px(8);


    public CustomRangeMonthView2(Context context) {
        super(context);
        mSelectedPaint2.setAntiAlias(true);
        mSelectedPaint2.setStyle(Paint.Style.FILL);
        mSelectedPaint2.setStrokeWidth(2);
        mSelectedPaint2.setColor(0x1A14C26B);

        mSelectTextPaint2.setAntiAlias(true);
        mSelectTextPaint2.setStyle(Paint.Style.FILL);
        mSelectTextPaint2.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint2.setColor(0xFF1D2C51);
        mSelectTextPaint2.setTextSize(SizeUtils.dp2px(16));
        // Paint for the 8dp "开始"/"结束" labels under range ends; centred so they line up with the
        // digit.
        startPaint.setColor(0xFFFFFFFF);
        startPaint.setAntiAlias(true);
        startPaint.setStyle(Paint.Style.FILL);
        startPaint.setTextAlign(Paint.Align.CENTER);
        startPaint.setTextSize(SizeUtils.dp2px(8));
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isConnected) {
        final int cx = x + mItemWidth / 2;
        int top = y;
        final int cy = top + mItemHeight / 2;
        if (isSelected) {
            if (isConnected) {
                // When both flags are true the cell is filled edge to edge, joining its neighbours
                // into one band.
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint2);
            } else {
                //左半部分为直角矩形，右侧两个角为圆角
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                // Right half only: the `quadTo` calls on the `cx` side use their own start point
                // as control, so those corners stay square and only the right corners curve.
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
                // Returns to the starting point `(cx, top2 + cornerRadius)`, closing the outline
                // before the fill.
                path.quadTo(cx, top2, cx, top2 + cornerRadius);
                canvas.drawPath(path, mSelectedPaint);
            }
        } else {
            if (isConnected) {
                // The right half is filled up to the cell edge to reach the next cell, beneath the
                // fully rounded shape below.
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            //绘制四个角均为圆角的矩形
            int top2 = cy - mRadius;
            int bottom = cy + mRadius;
            int right = x + mItemWidth;
            Path path = new Path();
            // All four corners curve, each with the real corner as control point and ending
            // `cornerRadius` along the next side.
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
        // The result is false in both branches.
        return false;
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y;
        float baselineY = mTextBaseLine + top;

        final boolean isInRange = isInRange(calendar);
        // An intercepted day counts as disabled and is drawn with the other-month paint unless it
        // is the current day.
        final boolean isEnable = !onCalendarIntercept(calendar);

        if (isSelected) {
            // Index in `mItems` lets the library test the cells before and after this one.
            int mCurrentItem = mItems.indexOf(calendar);
            final boolean isSelectPre = isSelectPreCalendar(calendar, mCurrentItem);
            final boolean isSelectNext = isSelectNextCalendar(calendar, mCurrentItem);

            if (isSelectPre) {
                if (!isSelectNext) {
                    // A selected day whose previous cell is selected but next is not ends the run
                    // and gets the 结束 (end) label, 30px below the digit.
                    canvas.drawText("结束", cx, baselineY + 30, startPaint);
                }
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        isSelectNext ? mSelectTextPaint2 : mSelectTextPaint);
            } else {
                if (isSelectNext) {
                    // A selected day with only its next cell selected starts the run and gets the
                    // 开始 (start) label; an isolated selected day gets no label.
                    canvas.drawText("开始", cx, baselineY + 30, startPaint);
                }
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
        // A 100px minimum gives 100/5 = 20, × 2 = 40, + 10 = 50px; the `+ 10` is in raw pixels,
        // not dp.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2 + 10;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
