/* Stand-in for RangeDatePicker (com.savvi.rangedatepicker): a scrolling list of months to pick dates or a range (not served by the registry). */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * One list row per month between the init dates (the max date itself excluded). In RANGE mode the
 * first tap picks the start, a later day picks the end, and any further tap starts again;
 * getSelectedDates then returns every day from start to end.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    private final List<Calendar> months = new ArrayList<>();
    private final List<Calendar> selectedCals = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private final float density;
    private Calendar minCal;
    private Calendar maxCal;
    private SimpleDateFormat monthNameFormat;
    private SelectionMode selectionMode = SelectionMode.SINGLE;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setDivider(null);
        setAdapter(adapter);
    }

    public FluentInitializer init(Date minDate, Date maxDate, SimpleDateFormat monthNameFormat) {
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate: " + minDate + ", " + maxDate);
        }
        this.monthNameFormat = monthNameFormat;
        minCal = dayOf(minDate);
        maxCal = dayOf(maxDate);
        selectedCals.clear();
        months.clear();
        Calendar month = (Calendar) minCal.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastDay = (Calendar) maxCal.clone();
        lastDay.add(Calendar.DAY_OF_MONTH, -1);
        while (!month.after(lastDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            selectedCals.clear();
            adapter.notifyDataSetChanged();
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> selectedDates) {
            // Extra dates are folded in silently. Real TimesSquare-based pickers throw
            // IllegalArgumentException for more than one date in SINGLE mode, more than two in
            // RANGE mode, or a date outside min/max. Here such dates are dropped or replace
            // earlier ones by the selectDate rules.
            if (selectedDates != null) {
                for (Date date : selectedDates) {
                    if (date != null) {
                        selectDate(dayOf(date));
                    }
                }
                if (!selectedCals.isEmpty()) {
                    scrollToMonthOf(selectedCals.get(0));
                }
            }
            adapter.notifyDataSetChanged();
            return this;
        }
    }

    /** The chosen days at local midnight, in order; in RANGE mode every day of the range. */
    public List<Date> getSelectedDates() {
        List<Date> out = new ArrayList<>();
        if (selectionMode == SelectionMode.RANGE && selectedCals.size() == 2) {
            Calendar day = (Calendar) selectedCals.get(0).clone();
            Calendar end = selectedCals.get(1);
            while (!day.after(end)) {
                out.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return out;
        }
        for (Calendar c : selectedCals) {
            out.add(c.getTime());
        }
        return out;
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private boolean selectable(Calendar day) {
        return minCal != null && !day.before(minCal) && day.before(maxCal);
    }

    private int indexOf(Calendar day) {
        for (int i = 0; i < selectedCals.size(); i++) {
            if (sameDay(selectedCals.get(i), day)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void selectDate(Calendar day) {
        if (!selectable(day)) {
            return;
        }
        switch (selectionMode) {
            case SINGLE:
                selectedCals.clear();
                selectedCals.add(day);
                break;
            case MULTIPLE:
                int at = indexOf(day);
                if (at >= 0) {
                    selectedCals.remove(at);
                } else {
                    selectedCals.add(day);
                    selectedCals.sort(Calendar::compareTo);
                }
                break;
            case RANGE:
                if (selectedCals.size() > 1 || (selectedCals.size() == 1 && day.before(selectedCals.get(0)))) {
                    selectedCals.clear();
                }
                if (selectedCals.size() == 1 && sameDay(selectedCals.get(0), day)) {
                    break;
                }
                selectedCals.add(day);
                break;
        }
    }

    private boolean inRange(Calendar day) {
        if (selectionMode == SelectionMode.RANGE && selectedCals.size() == 2) {
            return !day.before(selectedCals.get(0)) && !day.after(selectedCals.get(1));
        }
        return indexOf(day) >= 0;
    }

    private void scrollToMonthOf(Calendar day) {
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == day.get(Calendar.YEAR) && m.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                final int position = i;
                post(() -> setSelection(position));
                return;
            }
        }
    }

    private final class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                TextView title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                title.setTextSize(16);
                int pad = (int) (10 * density);
                title.setPadding(pad, pad, pad, pad);
                row.addView(title);
                row.addView(new MonthView(getContext()));
            }
            Calendar month = months.get(position);
            ((TextView) row.getChildAt(0)).setText(monthNameFormat != null
                    ? monthNameFormat.format(month.getTime()) : String.valueOf(month.getTime()));
            ((MonthView) row.getChildAt(1)).bind(month);
            return row;
        }
    }

    /** The days of one month, Sunday first, six rows at most. */
    private final class MonthView extends View {
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Calendar month;

        MonthView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(15 * density);
        }

        void bind(Calendar month) {
            this.month = month;
            requestLayout();
            invalidate();
        }

        private int offset() {
            // The week always starts on Sunday, since DAY_OF_WEEK is 1 for Sunday. The real picker
            // takes the first weekday from the locale's Calendar.
            return month.get(Calendar.DAY_OF_WEEK) - 1;
        }

        private int rows() {
            return (offset() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int rowH = (int) (44 * density);
            setMeasuredDimension(width, month == null ? 0 : rows() * rowH);
        }

        private Calendar dayAt(float x, float y) {
            float cellW = getWidth() / 7f;
            int row = (int) (y / (44 * density));
            int col = (int) (x / cellW);
            int day = row * 7 + col - offset() + 1;
            if (col < 0 || col > 6 || day < 1 || day > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                return null;
            }
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, day);
            return c;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && month != null) {
                Calendar day = dayAt(event.getX(), event.getY());
                // An unselectable day is ignored with no feedback. The real picker reports it to
                // its invalid-date listener, which by default shows a toast.
                if (day != null && selectable(day)) {
                    selectDate(day);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
            return super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (month == null) {
                return;
            }
            float cellW = getWidth() / 7f;
            float rowH = 44 * density;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                int cell = offset() + d - 1;
                float cx = cellW * (cell % 7 + 0.5f);
                float cy = rowH * (cell / 7 + 0.5f);
                boolean chosen = inRange(day);
                if (chosen) {
                    fillPaint.setColor(indexOf(day) >= 0 ? 0xFF13C26B : 0x3313C26B);
                    canvas.drawCircle(cx, cy, Math.min(cellW, rowH) * 0.42f, fillPaint);
                }
                textPaint.setColor(!selectable(day) ? 0xFFCCCCCC : indexOf(day) >= 0 ? 0xFFFFFFFF : 0xFF333333);
                canvas.drawText(String.valueOf(d), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
        }
    }
}
