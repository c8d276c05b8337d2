/*
 * Builds a month calendar from two overlapping children of a FrameLayout: a column holding a
 * Sunday-first week bar over a holder for one BaseMonthView, and a three-column grid of twelve
 * YearView instances that stays hidden until it is opened. Selection, range, colour and listener
 * state all live in one CalendarViewDelegate, which the month view and every year view receive
 * through setup, so swapping the month view keeps what was picked. mShownYear and mShownMonth
 * track the month on screen, and turning the month goes through showMonth, which rebuilds the grid
 * and fires the listeners. A tap on a day is handled in the month view and returns through the
 * delegate's inner listener to onDayPicked, while swipes are caught here before the day cells see
 * them.
 */
package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * A month calendar: a week header over a month grid drawn by a pluggable month view. A horizontal
 * swipe turns the month. The month view class decides how days are picked: a {@link MonthView}
 * picks one day, a {@link MultiMonthView} several, a {@link RangeMonthView} a range. Days outside
 * {@link #setRange} can't be picked. {@link #showYearSelectLayout(int)} opens a grid of the
 * year's twelve months; a swipe there turns the year and a tap opens that month.
 */
public class CalendarView extends FrameLayout {

    private static final String TAG = "CalendarView";
    /**
     * Sunday first, matching CalendarUtil, where week 0 is Sunday and the month grid's first
     * column is Sunday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        /** isClose: the year grid has closed (true) or opened (false). */
        void onYearViewChange(boolean isClose);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Created at field initialisation, before the constructor body, so createWeekBar and
     * setMonthView can already read its colours.
     */
    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final LinearLayout mMonthContainer;
    private final FrameLayout mMonthHolder;
    private final GridLayout mYearGrid;
    private final GestureDetector mSwipeDetector;
    private BaseMonthView mMonthView;
    private Class<? extends YearView> mYearViewClass = DefaultYearView.class;
    /**
     * Fixed when the view is built; it does not advance if the view outlives the day.
     */
    private final Calendar mToday;
    private int mShownYear;
    private int mShownMonth;
    /**
     * Stays 0 until the year grid is first shown.
     */
    private int mShownGridYear;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnYearViewChangeListener mYearViewChangeListener;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = CalendarUtil.create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        // Today is the picked day until the user or scrollToCalendar picks another.
        mDelegate.selectedCalendar = mToday;
        mShownYear = mToday.getYear();
        mShownMonth = mToday.getMonth();
        // BaseView.onDayTapped calls this after mDelegate.onDayClick has recorded the pick.
        mDelegate.innerSelectListener = this::onDayPicked;

        mMonthContainer = new LinearLayout(context);
        mMonthContainer.setOrientation(LinearLayout.VERTICAL);
        mMonthContainer.addView(createWeekBar(context));
        mMonthHolder = new FrameLayout(context);
        mMonthContainer.addView(mMonthHolder, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMonthContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mYearGrid = new GridLayout(context);
        mYearGrid.setColumnCount(3);
        // Both children fill the same frame; visibility alone decides which one is seen.
        mYearGrid.setVisibility(GONE);
        mYearGrid.setBackgroundColor(Color.WHITE);
        addView(mYearGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSwipeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the down event was not seen. Mostly vertical flings return
                // false, so they are not consumed and don't turn the page.
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A negative velocityX means the finger moved left, which shows the next month or
                // year.
                boolean next = velocityX < 0;
                if (isYearSelectLayoutVisible()) {
                    // showYear clamps the year, so swiping past the range stays on the bound year.
                    showYear(mShownGridYear + (next ? 1 : -1));
                } else if (next) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
        // Runs last because the new month view is set up with mDelegate and added to mMonthHolder.
        setMonthView(DefaultMonthView.class);
    }

    private LinearLayout createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int height = CalendarUtil.dipToPx(context, 36);
        for (String day : WEEK) {
            TextView text = new TextView(context);
            text.setText(day);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(mDelegate.weekTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Width 0 with weight 1 gives seven equal columns, lining up with BaseView's cell
            // width of getWidth() / 7.
            bar.addView(text, new LinearLayout.LayoutParams(0, height, 1f));
        }
        return bar;
    }

    /**
     * The detector returns true only for a fling that onFling accepts. Only then does this view
     * take the gesture, and the day cells get a cancel.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swipes turn the page; taps still reach the day cells.
        return mSwipeDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of an intercepted gesture coming here.
        mSwipeDetector.onTouchEvent(event);
        return true;
    }

    /** Sets the class drawing the month; its type picks how days are chosen. */
    public void setMonthView(Class<?> cls) {
        // A class that is not a BaseMonthView is ignored, and the current month view stays.
        if (cls == null || !BaseMonthView.class.isAssignableFrom(cls)) {
            return;
        }
        BaseMonthView view = instantiate(cls);
        if (view == null) {
            return;
        }
        // The mode comes from the class. Within MultiMonthView types, a RangeMonthView gets range
        // mode and any other gets multi. Every other class gets single.
        if (view instanceof MultiMonthView) {
            mDelegate.selectMode = view instanceof RangeMonthView
                    ? CalendarViewDelegate.SELECT_MODE_RANGE : CalendarViewDelegate.SELECT_MODE_MULTI;
        } else {
            mDelegate.selectMode = CalendarViewDelegate.SELECT_MODE_SINGLE;
        }
        // setup comes first because it sets mItemHeight, which the month view's onMeasure uses
        // once it is laid out.
        view.setup(mDelegate);
        view.initMonthWithDate(mShownYear, mShownMonth);
        // Only the view is replaced; picked days live in mDelegate and remain.
        mMonthHolder.removeAllViews();
        mMonthHolder.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView = view;
    }

    /** Sets the class drawing the months of the year grid. */
    @SuppressWarnings("unchecked")
    public void setYearView(Class<?> cls) {
        // Takes effect the next time showYear builds the grid.
        if (cls != null && YearView.class.isAssignableFrom(cls)) {
            mYearViewClass = (Class<? extends YearView>) cls;
        }
    }

    @Nullable
    private <T> T instantiate(Class<?> cls) {
        try {
            // getConstructor finds only a public constructor whose single parameter is a Context.
            Constructor<?> constructor = cls.getConstructor(Context.class);
            @SuppressWarnings("unchecked")
            T view = (T) constructor.newInstance(getContext());
            return view;
        } catch (ReflectiveOperationException e) {
            // Callers treat null as "keep what is there".
            Log.e(TAG, "can't create " + cls.getName(), e);
            return null;
        }
    }

    /**
     * These three getters report the date fixed at construction, not the picked day.
     */
    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        mYearViewChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.calendarSelectListener = listener;
    }

    /** Limits the days that can be picked (months 1 to 12). */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        // java.util.Calendar is lenient by default, so an impossible date rolls over: for example,
        // 2024, 2, 30 becomes 1 March 2024.
        mDelegate.minCalendar = CalendarUtil.create(minYear, minYearMonth, minYearDay);
        mDelegate.maxCalendar = CalendarUtil.create(maxYear, maxYearMonth, maxYearDay);
        // Only the single pick is cleared; multi and range picks are left as they are.
        if (mDelegate.selectedCalendar != null && !mDelegate.isInRange(mDelegate.selectedCalendar)) {
            mDelegate.selectedCalendar = null;
        }
        // Only redraws, so the month on screen stays even if it now lies outside the range.
        refresh();
    }

    /** Shows the day's month; in single mode the day becomes the picked one. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = CalendarUtil.create(year, month, day);
        // In multi or range mode, or for a day outside the range, only the shown month changes.
        if (mDelegate.selectMode == CalendarViewDelegate.SELECT_MODE_SINGLE && mDelegate.isInRange(calendar)) {
            mDelegate.selectedCalendar = calendar;
        }
        showMonth(year, month);
    }

    public void scrollToCurrent() {
        scrollToCalendar(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    public void scrollToPre() {
        // For example, January 2024 gives month 12 and year 2023.
        int month = mShownMonth == 1 ? 12 : mShownMonth - 1;
        int year = mShownMonth == 1 ? mShownYear - 1 : mShownYear;
        // Months are compared as year*100+month: 202312 against a minimum in January 2024 (202401)
        // is refused. The minimum's whole month stays reachable, including its days before the
        // minimum day.
        if (year * 100 + month >= mDelegate.minCalendar.getYear() * 100 + mDelegate.minCalendar.getMonth()) {
            showMonth(year, month);
        }
    }

    public void scrollToNext() {
        int month = mShownMonth == 12 ? 1 : mShownMonth + 1;
        int year = mShownMonth == 12 ? mShownYear + 1 : mShownYear;
        // Same month-level check against the maximum, so the maximum's month is the last one
        // reachable.
        if (year * 100 + month <= mDelegate.maxCalendar.getYear() * 100 + mDelegate.maxCalendar.getMonth()) {
            showMonth(year, month);
        }
    }

    private void showMonth(int year, int month) {
        // Both flags are computed before the fields are overwritten, since they compare against
        // the old values.
        boolean yearChanged = year != mShownYear;
        boolean changed = yearChanged || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        if (mMonthView != null) {
            // Rebuilds the grid even for the same month, which redraws a pick made by
            // scrollToCalendar.
            mMonthView.initMonthWithDate(year, month);
        }
        // Month listeners are told before year listeners.
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
    }

    /**
     * A day in the shown month needs nothing more here, because the month view has already redrawn
     * itself.
     */
    private void onDayPicked(Calendar day) {
        // A picked day of the month before or after turns the view to that month.
        if (day.getYear() != mShownYear || day.getMonth() != mShownMonth) {
            showMonth(day.getYear(), day.getMonth());
        }
    }

    private void refresh() {
        if (mMonthView != null) {
            // Only a redraw: mItems is not rebuilt.
            mMonthView.invalidate();
        }
    }

    /** The picked day in single mode (today until another day is picked). */
    public Calendar getSelectedCalendar() {
        // Null once setRange has cleared a pick that fell outside the new range.
        return mDelegate.selectedCalendar;
    }

    /** Every day from the picked range's start to its end; empty until both are picked. */
    public List<Calendar> getSelectCalendarRange() {
        return mDelegate.getSelectCalendarRange();
    }

    /** The picked days in multi mode, earliest first. */
    public List<Calendar> getMultiSelectCalendars() {
        // Returns a copy, so changes the caller makes don't reach the delegate.
        return new ArrayList<>(mDelegate.multiSelected);
    }

    public void clearSelectRange() {
        mDelegate.rangeStart = null;
        mDelegate.rangeEnd = null;
        refresh();
    }

    public void clearMultiSelect() {
        mDelegate.multiSelected.clear();
        refresh();
    }

    /** Opens the grid of the year's months. */
    public void showYearSelectLayout(int year) {
        showYear(year);
        // INVISIBLE, unlike GONE, keeps the month column's size, so the frame keeps its height
        // under the year grid.
        mMonthContainer.setVisibility(INVISIBLE);
        mYearGrid.setVisibility(VISIBLE);
        if (mYearViewChangeListener != null) {
            mYearViewChangeListener.onYearViewChange(false);
        }
    }

    private void showYear(int year) {
        int minYear = mDelegate.minCalendar.getYear();
        int maxYear = mDelegate.maxCalendar.getYear();
        // Clamps to the range's years: with 2020 to 2025, a request for 2030 gives 2025.
        year = Math.max(minYear, Math.min(maxYear, year));
        // Since mShownGridYear starts at 0, opening the grid for the first time reports a year
        // change.
        boolean changed = year != mShownGridYear;
        mShownGridYear = year;
        // All twelve month views are built anew each time.
        mYearGrid.removeAllViews();
        int padding = CalendarUtil.dipToPx(getContext(), 6);
        for (int month = 1; month <= 12; month++) {
            YearView view = instantiate(mYearViewClass);
            if (view == null) {
                // Stops at the first month that can't be built: the grid keeps only the months
                // before it, and no year change is reported.
                return;
            }
            view.setup(mDelegate);
            view.init(year, month);
            view.setPadding(padding, 0, padding, 0);
            // The loop variables are copied into final locals so the click lambda can capture
            // them.
            final int pickedYear = year;
            final int pickedMonth = month;
            view.setOnClickListener(v -> closeYearSelectLayout(pickedYear, pickedMonth));
            // A column weight of 1 with width 0 splits each row into three equal columns, giving
            // four rows of months.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            mYearGrid.addView(view, lp);
        }
        if (changed && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearGrid.getVisibility() == VISIBLE;
    }

    /** Closes the year grid on the given month. */
    private void closeYearSelectLayout(int year, int month) {
        mYearGrid.setVisibility(GONE);
        mMonthContainer.setVisibility(VISIBLE);
        // Reports a month change if the chosen month differs from the one shown before.
        showMonth(year, month);
        if (mYearViewChangeListener != null) {
            mYearViewChangeListener.onYearViewChange(true);
        }
    }

    /** Closes the year grid on the month shown before. */
    public void closeYearSelectLayout() {
        // The guard keeps the listener from being told of a close while the grid is already
        // hidden.
        if (isYearSelectLayoutVisible()) {
            closeYearSelectLayout(mShownYear, mShownMonth);
        }
    }

    /** The month view used until another is set: a filled circle behind the picked day. */
    public static class DefaultMonthView extends MonthView {

        public DefaultMonthView(Context context) {
            super(context);
        }

        private float radius() {
            // Two fifths of the shorter cell side: a 100 by 60 cell gives 24.
            return Math.min(mItemWidth, mItemHeight) / 5f * 2;
        }

        @Override
        protected boolean onDrawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius(), mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
            // A small dot near the cell bottom: with radius 24, it has radius 3 and its centre is
            // 6 above the bottom edge.
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - radius() / 4, radius() / 8, mSchemePaint);
        }

        @Override
        protected void onDrawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            // Days of other months and days outside the range both use the other-month colour.
            boolean enabled = calendar.isCurrentMonth() && isInRange(calendar);
            // The paint is chosen in order: selected first, then today, then in-month and in-range
            // days (with or without a scheme), then the rest.
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint
                            : calendar.isCurrentDay() ? mCurDayTextPaint
                            : enabled ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint);
        }
    }
}
