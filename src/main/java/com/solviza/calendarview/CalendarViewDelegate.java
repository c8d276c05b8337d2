package com.solviza.calendarview;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * State shared by a CalendarView and its month, week and year views: the selectable range, the
 * selection mode and what is selected, the colours and sizes, and the listeners.
 */
final class CalendarViewDelegate {

    static final int SELECT_MODE_SINGLE = 0;
    static final int SELECT_MODE_MULTI = 1;
    static final int SELECT_MODE_RANGE = 2;

    int selectMode = SELECT_MODE_SINGLE;

    Calendar minCalendar = CalendarUtil.create(1971, 1, 1);
    Calendar maxCalendar = CalendarUtil.create(2055, 12, 31);

    /** The day picked in single mode. */
    Calendar selectedCalendar;
    /** Range mode: first and last day; the end stays null until the second tap. */
    Calendar rangeStart;
    Calendar rangeEnd;
    /** Multi mode: the picked days, kept sorted. */
    final List<Calendar> multiSelected = new ArrayList<>();

    int currentMonthTextColor = 0xFF1D2C51;
    int otherMonthTextColor = 0xFFC6CAD3;
    int currentDayTextColor = 0xFF13C26B;
    int schemeTextColor = 0xFF1D2C51;
    int schemeColor = 0x8013C26B;
    int selectedTextColor = Color.WHITE;
    int selectedThemeColor = 0xFF13C26B;
    int weekTextColor = 0xFF6C768E;
    float dayTextSizeDp = 16;
    float calendarItemHeightDp = 52;

    CalendarView.OnCalendarSelectListener calendarSelectListener;
    /** Lets the owning CalendarView follow a tap, e.g. turn to the tapped day's month. */
    java.util.function.Consumer<Calendar> innerSelectListener;

    boolean isInRange(Calendar calendar) {
        return calendar != null && calendar.compareTo(minCalendar) >= 0 && calendar.compareTo(maxCalendar) <= 0;
    }

    boolean isSelected(Calendar calendar) {
        switch (selectMode) {
            case SELECT_MODE_MULTI:
                return multiSelected.contains(calendar);
            case SELECT_MODE_RANGE:
                if (rangeStart == null) {
                    return false;
                }
                if (rangeEnd == null) {
                    return calendar.equals(rangeStart);
                }
                return calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
            default:
                return calendar.equals(selectedCalendar);
        }
    }

    /** Applies a tap on a day according to the selection mode. */
    void onDayClick(Calendar calendar) {
        switch (selectMode) {
            case SELECT_MODE_MULTI:
                if (!multiSelected.remove(calendar)) {
                    multiSelected.add(calendar);
                    Collections.sort(multiSelected);
                }
                break;
            case SELECT_MODE_RANGE:
                if (rangeStart == null || rangeEnd != null || calendar.compareTo(rangeStart) < 0) {
                    rangeStart = calendar;
                    rangeEnd = null;
                } else {
                    rangeEnd = calendar;
                }
                break;
            default:
                selectedCalendar = calendar;
                break;
        }
    }

    /** Every day from the range's start to its end; empty until both ends are picked. */
    List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) {
            return days;
        }
        Calendar day = rangeStart;
        while (day.compareTo(rangeEnd) <= 0) {
            days.add(day);
            day = CalendarUtil.addDays(day, 1);
        }
        return days;
    }
}
