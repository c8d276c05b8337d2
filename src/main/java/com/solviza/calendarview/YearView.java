/*
 * Draws one small month of a year grid. The constructor sizes the paints, setup copies the colours
 * from the shared CalendarViewDelegate and derives the text baselines, and init loads the month's
 * days and redraws. onDraw lays the days out seven to a row under the month-name band, skips days
 * of other months and calls the subclass hooks, asking the delegate which days are selected. Call
 * setup before the first draw: until then the paints keep default colours, the baselines are zero
 * and no day counts as selected.
 */
package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One small month of the year grid: the month's name over its days. Subclasses draw the name, the
 * selection, the marks and the numbers.
 */
public abstract class YearView extends View {

    /**
     * Shared with the other calendar views; it stays null until setup.
     */
    CalendarViewDelegate mDelegate;

    protected final Paint mMonthTextPaint = new Paint();
    protected final Paint mCurMonthTextPaint = new Paint();
    protected final Paint mOtherMonthTextPaint = new Paint();
    protected final Paint mSchemeTextPaint = new Paint();
    protected final Paint mSelectTextPaint = new Paint();
    protected final Paint mCurDayTextPaint = new Paint();
    protected final Paint mSchemePaint = new Paint();
    protected final Paint mSelectedPaint = new Paint();

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mYear;
    protected int mMonth;
    protected int mItemWidth;
    protected int mItemHeight;
    /** Height of the month name's band. */
    protected int mMonthTextHeight;
    protected float mTextBaseLine;
    protected float mMonthTextBaseLine;
    protected int mTextPadding;

    public YearView(Context context) {
        super(context);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(CalendarUtil.dipToPx(context, 9));
        }
        mMonthTextPaint.setAntiAlias(true);
        mMonthTextPaint.setFakeBoldText(true);
        mMonthTextPaint.setTextSize(CalendarUtil.dipToPx(context, 14));
        mSchemePaint.setAntiAlias(true);
        mSelectedPaint.setAntiAlias(true);
        mTextPadding = CalendarUtil.dipToPx(context, 3);
        mMonthTextHeight = CalendarUtil.dipToPx(context, 28);
        // The height of one day row. The baselines in setup are computed from it, so changing it
        // later means calling setup again.
        mItemHeight = CalendarUtil.dipToPx(context, 16);
    }

    final void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        mCurMonthTextPaint.setColor(delegate.currentMonthTextColor);
        mOtherMonthTextPaint.setColor(delegate.otherMonthTextColor);
        mSchemeTextPaint.setColor(delegate.schemeTextColor);
        mSelectTextPaint.setColor(delegate.selectedTextColor);
        mCurDayTextPaint.setColor(delegate.currentDayTextColor);
        mMonthTextPaint.setColor(delegate.currentMonthTextColor);
        mSchemePaint.setColor(delegate.schemeColor);
        mSelectedPaint.setColor(delegate.selectedThemeColor);
        Paint.FontMetrics dayMetrics = mCurMonthTextPaint.getFontMetrics();
        // Centres the digits vertically in a row: e.g. a 48 px row with descent 6 and bottom minus
        // top 30 gives 24 - 6 + 15 = 33 px below the row's top.
        mTextBaseLine = mItemHeight / 2f - dayMetrics.descent + (dayMetrics.bottom - dayMetrics.top) / 2f;
        Paint.FontMetrics monthMetrics = mMonthTextPaint.getFontMetrics();
        // The same centring applies to the month name within its band.
        mMonthTextBaseLine = mMonthTextHeight / 2f - monthMetrics.descent + (monthMetrics.bottom - monthMetrics.top) / 2f;
    }

    /** Shows the given month (1 to 12); days of other months stay blank. */
    final void init(int year, int month) {
        mYear = year;
        mMonth = month;
        // The grid is stored row by row, seven days to a row, and onDraw relies on that to place
        // each day.
        mItems = CalendarUtil.initCalendarForMonthView(year, month);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at the band plus six rows plus the padding, whatever the parent
        // offers, e.g. 56 + 6 × 32 + 6 = 254 px.
        int height = mMonthTextHeight + mItemHeight * 6 + mTextPadding;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Recomputed on every draw from the current width. Integer division leaves up to six
        // pixels unused on the right, e.g. 703 px gives columns of 100.
        mItemWidth = width / 7;
        onDrawMonth(canvas, mYear, mMonth, getPaddingLeft(), 0, width, mMonthTextHeight);
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            // Days of the previous and next month stay blank but keep their grid slots, so the
            // other days stay in the right columns.
            if (!calendar.isCurrentMonth()) {
                continue;
            }
            // E.g. index 9 lands in column 2 of row 1.
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = mMonthTextHeight + (i / 7) * mItemHeight;
            // Without a delegate, no day counts as selected.
            boolean isSelected = mDelegate != null && mDelegate.isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (isSelected) {
                // The mark is drawn over a selection only when the subclass asks for it. The
                // scheme paint is not recoloured per day here, so it keeps the colour from setup
                // unless a hook changes it.
                if (onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
