package com.map.common.ui.pickerview.view;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.map.common.ui.R;
import com.map.common.ui.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.List;

/**
 * Date/time picker of the UI kit: year to second wheels as the type flags say. Each time a wheel
 * settles the change listener gets the date the wheels show; a new year or month first brings the
 * month and day wheels back inside that month and the allowed range.
 */
public class TimePickerView extends com.bigkoo.pickerview.view.TimePickerView {

    private final PickerOptions options;
    private final List<WheelView> wheels;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        this.options = pickerOptions;
        this.wheels = findWheels(contentContainer, "year", "month", "day", "hour", "min", "second");
        PickerTopBar.setUp(this, pickerOptions, contentContainer, R.id.timepicker);
        for (int i = 0; i < wheels.size() && i < 6; i++) {
            final int wheelIndex = i;
            wheels.get(i).setOnItemSelectedListener(index -> onWheelSettled(wheelIndex));
        }
    }

    private int valueOf(int wheelIndex, int fallback) {
        if (wheelIndex >= wheels.size()) {
            return fallback;
        }
        WheelView wheel = wheels.get(wheelIndex);
        WheelAdapter<?> adapter = wheel.getAdapter();
        if (adapter == null || adapter.getItemsCount() == 0) {
            return fallback;
        }
        Object value = adapter.getItem(wheel.getCurrentItem());
        return value instanceof Integer ? (Integer) value : fallback;
    }

    /** The date the wheels show now, the day kept inside its month. */
    private Calendar shownDate() {
        Calendar now = Calendar.getInstance();
        int year = valueOf(0, now.get(Calendar.YEAR));
        int month = valueOf(1, 1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int day = Math.min(valueOf(2, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(year, month - 1, Math.max(1, day), valueOf(3, 0), valueOf(4, 0), valueOf(5, 0));
        return c;
    }

    private void onWheelSettled(int wheelIndex) {
        Calendar date = shownDate();
        if (wheelIndex <= 1) {
            setDate(date);
            date = shownDate();
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
        }
    }
}
