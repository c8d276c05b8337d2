/* Stand-in for NCalendar (com.necer): the month page that shows and selects days (not served by the registry). */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * One month laid out Sunday-first in a week-header row and six week rows. A tap selects a day,
 * a horizontal fling turns the month (selecting the same day-of-month, clamped); every change is
 * reported to the listener with the shown year and month and the selected date.
 */
public class BaseCalendar extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float density;

    private LocalDate shownMonth;
    private LocalDate selected;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        selected = new LocalDate();
        shownMonth = selected.withDayOfMonth(1);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    changeDate(day, DateChangeBehavior.CLICK);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                LocalDate target = selected.plusMonths(velocityX < 0 ? 1 : -1);
                changeDate(target, DateChangeBehavior.PAGE);
                return true;
            }
        });
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public LocalDate getSelectedDate() {
        return selected;
    }

    /** Selects the day, shows its month and reports the change. */
    public void changeDate(LocalDate date, DateChangeBehavior behavior) {
        if (date == null) {
            return;
        }
        selected = date;
        shownMonth = date.withDayOfMonth(1);
        invalidate();
        if (listener != null) {
            listener.onCalendarChange(this, shownMonth.getYear(), shownMonth.getMonthOfYear(), selected, behavior);
        }
    }

    private int firstWeekday() {
        // Always Sunday-first here. Joda numbers Monday as 1 and Sunday as 7, so Sunday maps to
        // column 0. Real NCalendar can be set to start the week on Monday.
        return shownMonth.getDayOfWeek() % 7;
    }

    private LocalDate dayAt(float x, float y) {
        float cellW = getWidth() / 7f;
        float rowH = getHeight() / 7f;
        int row = (int) (y / rowH) - 1;
        int col = (int) (x / cellW);
        if (row < 0 || col < 0 || col > 6) {
            return null;
        }
        int day = row * 7 + col - firstWeekday() + 1;
        // Days outside the shown month give null, so a tap never selects one and CLICK_PAGE is
        // never reported. Real NCalendar also shows the neighbouring month's days, and a tap on
        // one turns the page with CLICK_PAGE.
        if (day < 1 || day > shownMonth.dayOfMonth().getMaximumValue()) {
            return null;
        }
        return shownMonth.withDayOfMonth(day);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (7 * 44 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float rowH = getHeight() / 7f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Math.min(rowH * 0.4f, 16 * density));
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * (i + 0.5f), rowH * 0.5f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
        LocalDate today = new LocalDate();
        int offset = firstWeekday();
        int days = shownMonth.dayOfMonth().getMaximumValue();
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = rowH * (cell / 7 + 1.5f);
            LocalDate date = shownMonth.withDayOfMonth(day);
            boolean isSelected = date.equals(selected);
            if (isSelected) {
                fillPaint.setColor(0xFFE8483B);
                canvas.drawCircle(cx, cy, Math.min(cellW, rowH) * 0.4f, fillPaint);
            }
            textPaint.setColor(isSelected ? 0xFFFFFFFF : date.equals(today) ? 0xFFE8483B : 0xFF333333);
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
