/* Stand-in for CalendarView (com.haibin.calendarview): a month grid with day selection and marks (not served by the registry). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month as a week-header row and six week rows. A tap selects a day; a horizontal fling
 * or scrollToPre/Next turns the month, selecting today in the current month and the 1st otherwise.
 * Marked days (addSchemeDate) get a dot in their scheme colour.
 */
public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Calendar, Calendar> schemes = new HashMap<>();
    private final GestureDetector gestureDetector;
    private final float density;

    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    select(day, true, true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX < 0) {
                        scrollToNext();
                    } else {
                        scrollToPre();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 for Sunday through 6 for Saturday. */
    private static int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private boolean inRange(int year) {
        return year >= MIN_YEAR && year <= MAX_YEAR;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Reports the currently selected day to the new listener straight away. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(withScheme(selected), false);
        }
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    /** Marks the days held in the map's values; the keys are not used. */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        // Callers should still key the map by each day's toString() (yyyyMMdd). The library looks
        // marks up by that key, so differently keyed entries would work here but not there.
        if (schemeDates != null) {
            for (Calendar c : schemeDates.values()) {
                if (c != null) {
                    schemes.put(of(c.getYear(), c.getMonth(), c.getDay()), c);
                }
            }
        }
        invalidate();
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    /**
     * smoothScroll is accepted but never used, so the month changes at once. The library animates
     * the page turn when it is true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        scrollToCalendar(year, month, day, smoothScroll, true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        if (month < 1 || month > 12) {
            return;
        }
        Calendar target = of(year, month, Math.max(1, Math.min(day, daysInMonth(year, month))));
        if (!inRange(year)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(target);
            }
            return;
        }
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        selected = target;
        invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (invokeListener && calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(withScheme(target), false);
        }
    }

    private void showMonth(int year, int month) {
        if (!inRange(year)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(of(year, month, 1));
            }
            return;
        }
        Calendar now = today();
        int day = (now.getYear() == year && now.getMonth() == month) ? now.getDay() : 1;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        select(of(year, month, day), false, true);
    }

    private void select(Calendar day, boolean isClick, boolean notify) {
        selected = day;
        invalidate();
        if (notify && calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(withScheme(day), isClick);
        }
    }

    private Calendar withScheme(Calendar day) {
        Calendar marked = schemes.get(day);
        Calendar out = of(day.getYear(), day.getMonth(), day.getDay());
        if (marked != null) {
            out.setScheme(marked.getScheme());
            out.setSchemeColor(marked.getSchemeColor());
        }
        return out;
    }

    private float rowHeight() {
        return getHeight() / 7f;
    }

    private Calendar dayAt(float x, float y) {
        float cellW = getWidth() / 7f;
        float rowH = rowHeight();
        int row = (int) (y / rowH) - 1;
        int col = (int) (x / cellW);
        if (row < 0 || col < 0 || col > 6) {
            return null;
        }
        int day = row * 7 + col - firstWeekday(shownYear, shownMonth) + 1;
        if (day < 1 || day > daysInMonth(shownYear, shownMonth)) {
            return null;
        }
        return of(shownYear, shownMonth, day);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (7 * 44 * density);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float rowH = rowHeight();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Math.min(rowH * 0.4f, 16 * density));
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * (i + 0.5f), rowH * 0.5f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
        Calendar now = today();
        int offset = firstWeekday(shownYear, shownMonth);
        int days = daysInMonth(shownYear, shownMonth);
        // Only the shown month's days are drawn, so a tap on a blank leading or trailing cell
        // selects nothing. By default the library also fills those cells with the neighbouring
        // months' days and lets them be tapped.
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = rowH * (cell / 7 + 1.5f);
            Calendar c = of(shownYear, shownMonth, day);
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                fillPaint.setColor(0xFF13C26B);
                canvas.drawCircle(cx, cy, Math.min(cellW, rowH) * 0.4f, fillPaint);
            }
            textPaint.setColor(isSelected ? 0xFFFFFFFF : c.equals(now) ? 0xFF13C26B : 0xFF333333);
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            Calendar marked = schemes.get(c);
            if (marked != null && marked.hasScheme()) {
                fillPaint.setColor(marked.getSchemeColor());
                canvas.drawCircle(cx, cy + rowH * 0.32f, 2.5f * density, fillPaint);
            }
        }
    }
}
