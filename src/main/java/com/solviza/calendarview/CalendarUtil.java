package com.solviza.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Date arithmetic of the calendar views. Months are 1 to 12, weeks start on Sunday. */
public final class CalendarUtil {

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private CalendarUtil() {
    }

    public static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 (Sunday) to 6 for the given day. */
    public static int getWeekDay(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public static Calendar create(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return from(c);
    }

    static Calendar from(java.util.Calendar c) {
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        int week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.setWeek(week);
        calendar.setWeekend(week == 0 || week == 6);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(now.get(java.util.Calendar.YEAR) == calendar.getYear()
                && now.get(java.util.Calendar.MONTH) + 1 == calendar.getMonth()
                && now.get(java.util.Calendar.DAY_OF_MONTH) == calendar.getDay());
        return calendar;
    }

    /** The day after (offset 1) or before (offset -1) the given one. */
    public static Calendar addDays(Calendar calendar, int offset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, offset);
        return from(c);
    }

    /** Days from b to a. */
    public static int differ(Calendar a, Calendar b) {
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.round((a.getTimeInMillis() - b.getTimeInMillis()) / (double) ONE_DAY);
    }

    /**
     * The six weeks the month grid shows for a month: the days of the month, led by the end of the
     * month before and followed by the start of the next one.
     */
    public static List<Calendar> initCalendarForMonthView(int year, int month) {
        List<Calendar> items = new ArrayList<>(42);
        int lead = getWeekDay(year, month, 1);
        Calendar first = create(year, month, 1);
        for (int i = -lead; i < 42 - lead; i++) {
            Calendar day = addDays(first, i);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            items.add(day);
        }
        return items;
    }

    /** The seven days (Sunday first) of the week holding the given day. */
    public static List<Calendar> initCalendarForWeekView(Calendar calendar) {
        List<Calendar> items = new ArrayList<>(7);
        Calendar first = addDays(calendar, -getWeekDay(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        for (int i = 0; i < 7; i++) {
            Calendar day = addDays(first, i);
            day.setCurrentMonth(day.getMonth() == calendar.getMonth());
            items.add(day);
        }
        return items;
    }
}
