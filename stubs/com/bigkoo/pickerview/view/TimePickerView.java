/* Stand-in for Android-PickerView (com.bigkoo.pickerview): year to second wheels for a date (not served by the registry). */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.List;

/**
 * Six wheels (year, month, day, hour, minute, second), shown as the type flags say. Months and days
 * follow the chosen year and month and stay inside the range date; returnData builds the Date.
 */
public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    /**
     * The lunar-calendar option and the listener for live changes while scrolling are never read
     * here, so the wheels always show solar dates and only returnData reports a choice.
     * Android-PickerView's time picker can show lunar dates and notifies that change listener as
     * the wheels move.
     */
    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        View custom = inflateContent();
        if (custom != null) {
            List<WheelView> found = findWheels(custom, "year", "month", "day", "hour", "min", "second");
            for (int i = 0; i < 6 && i < found.size(); i++) {
                wheels[i] = found.get(i);
            }
        }
        if (wheels[0] == null) {
            contentContainer.removeAllViews();
            LinearLayout column = buildDefaultLayout();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            column.addView(row);
        }

        start = Calendar.getInstance();
        if (pickerOptions.startDate != null) {
            start.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        } else {
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (pickerOptions.endDate != null) {
            end.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        } else {
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        String[] labels = {pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            styleWheel(wheel, labels[i], pickerOptions.cyclic);
            wheel.setVisibility(type != null && i < type.length && !type[i] ? View.GONE : View.VISIBLE);
        }
        setAdapter(4, 0, 59);
        setAdapter(5, 0, 59);
        setAdapter(3, 0, 23);
        setAdapter(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> refreshMonthsAndDays());
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> refreshMonthsAndDays());
        }

        Calendar initial = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        setDate(initial);
    }

    private void setAdapter(int wheelIndex, int min, int max) {
        if (wheels[wheelIndex] != null) {
            wheels[wheelIndex].setAdapter(new RangeAdapter(min, max));
        }
    }

    private int valueOf(int wheelIndex, int fallback) {
        WheelView wheel = wheels[wheelIndex];
        if (wheel == null || !(wheel.getAdapter() instanceof RangeAdapter)) {
            return fallback;
        }
        RangeAdapter adapter = (RangeAdapter) wheel.getAdapter();
        return adapter.min + wheel.getCurrentItem();
    }

    private void select(int wheelIndex, int value) {
        WheelView wheel = wheels[wheelIndex];
        if (wheel != null && wheel.getAdapter() instanceof RangeAdapter) {
            RangeAdapter adapter = (RangeAdapter) wheel.getAdapter();
            int clamped = Math.max(adapter.min, Math.min(adapter.max, value));
            wheel.setCurrentItem(clamped - adapter.min);
        }
    }

    /** Keeps the month and day wheels inside the chosen year/month and the range. */
    private void refreshMonthsAndDays() {
        int year = valueOf(0, start.get(Calendar.YEAR));
        int month = valueOf(1, 1);
        int day = valueOf(2, 1);
        applyMonthsAndDays(year, month, day);
    }

    private void applyMonthsAndDays(int year, int month, int day) {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int minMonth = year == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        setAdapter(1, minMonth, maxMonth);
        month = Math.max(minMonth, Math.min(maxMonth, month));
        select(1, month);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = (year == startYear && month == start.get(Calendar.MONTH) + 1) ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == end.get(Calendar.MONTH) + 1) {
            maxDay = Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH));
        }
        setAdapter(2, minDay, maxDay);
        select(2, day);
    }

    public void setDate(Calendar date) {
        if (date == null) {
            return;
        }
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        select(0, c.get(Calendar.YEAR));
        applyMonthsAndDays(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        select(3, c.get(Calendar.HOUR_OF_DAY));
        select(4, c.get(Calendar.MINUTE));
        select(5, c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(0, start.get(Calendar.YEAR)), valueOf(1, 1) - 1, valueOf(2, 1),
                valueOf(3, 0), valueOf(4, 0), valueOf(5, 0));
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }

    /** Whole numbers from min to max inclusive. */
    private static final class RangeAdapter implements WheelAdapter<Integer> {
        final int min;
        final int max;

        RangeAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : 0;
        }

        @Override
        public int indexOf(Integer o) {
            return o == null ? -1 : o - min;
        }
    }
}
