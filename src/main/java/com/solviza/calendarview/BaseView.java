package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the month and week views: the days they show, the size of a day cell, the paints
 * subclasses draw with, and tap handling. Subclasses draw each day in their onDraw hooks.
 */
public abstract class BaseView extends View {

    CalendarViewDelegate mDelegate;

    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mSchemeTextPaint = new Paint();
    protected final Paint mSelectTextPaint = new Paint();
    protected final Paint mCurDayTextPaint = new Paint();
    protected final Paint mSchemePaint = new Paint();
    protected final Paint mSelectedPaint = new Paint();

    /** The days shown, in grid order. */
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of a day's number, from the top of its cell. */
    protected float mTextBaseLine;

    private final GestureDetector mTapDetector;

    public BaseView(Context context) {
        super(context);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setStrokeWidth(2);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = getDayAt(e.getX(), e.getY());
                if (day != null) {
                    onDayTapped(day);
                }
                return true;
            }
        });
    }

    /** Connects the view to its CalendarView's state and takes over its colours and sizes. */
    final void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        float textSize = CalendarUtil.dipToPx(getContext(), delegate.dayTextSizeDp);
        mCurMonthTextPaint.setColor(delegate.currentMonthTextColor);
        mOtherMonthTextPaint.setColor(delegate.otherMonthTextColor);
        mSchemeTextPaint.setColor(delegate.schemeTextColor);
        mSelectTextPaint.setColor(delegate.selectedTextColor);
        mCurDayTextPaint.setColor(delegate.currentDayTextColor);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(textSize);
        }
        mSchemePaint.setColor(delegate.schemeColor);
        mSelectedPaint.setColor(delegate.selectedThemeColor);
        mItemHeight = CalendarUtil.dipToPx(getContext(), delegate.calendarItemHeightDp);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
    }

    /** Whether the day lies inside the range that may be picked. */
    protected boolean isInRange(Calendar calendar) {
        return mDelegate == null || mDelegate.isInRange(calendar);
    }

    /** Whether a tap on the day is refused; by default days outside the range are. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return !isInRange(calendar);
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return mDelegate != null && mDelegate.isSelected(calendar);
    }

    /** The day under the point, or null. */
    abstract Calendar getDayAt(float x, float y);

    void onDayTapped(Calendar day) {
        if (mDelegate == null) {
            return;
        }
        if (onCalendarIntercept(day)) {
            if (mDelegate.calendarSelectListener != null) {
                mDelegate.calendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        mDelegate.onDayClick(day);
        if (getParent() instanceof View) {
            ((View) getParent()).invalidate();
        }
        invalidate();
        if (mDelegate.calendarSelectListener != null) {
            mDelegate.calendarSelectListener.onCalendarSelect(day, true);
        }
        if (mDelegate.innerSelectListener != null) {
            mDelegate.innerSelectListener.accept(day);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mItems.isEmpty() || getWidth() == 0) {
            return;
        }
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        drawItems(canvas);
    }

    abstract void drawItems(Canvas canvas);
}
