/*
 * Static helpers that turn a millisecond timestamp into the start and end of its day, its
 * Monday-based week and its month, in the device's default time zone, plus a text form. Each start
 * comes from startOfDay. Each end is the next period's start minus one second, so an end reads
 * 23:59:59 with zero milliseconds.
 */
package com.solviza.argc.weather.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Bounds of the day, week (Monday to Sunday) and month of a timestamp, and their text form.
 */
public final class CalendarAdjust {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private CalendarAdjust() {
    }

    /** "yyyy-MM-dd HH:mm:ss" of a millisecond timestamp. */
    public static String timestampToStr(long timestamp) {
        // Creates a new formatter on each call, because SimpleDateFormat keeps mutable state and
        // is not safe to share across threads.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(timestamp));
    }

    public static long getDailyStartTime(long timestamp) {
        Calendar calendar = startOfDay(timestamp);
        return calendar.getTimeInMillis();
    }

    public static long getDailyEndTime(long timestamp) {
        Calendar calendar = startOfDay(timestamp);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1000;
    }

    public static long getWeekStartTime(long timestamp) {
        Calendar calendar = startOfDay(timestamp);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. Adding 5 and taking the result
        // modulo 7 gives Monday 0, Tuesday 1 and Sunday 6, so a Sunday goes back six days to the
        // Monday before.
        int daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return calendar.getTimeInMillis();
    }

    public static long getWeekEndTime(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getWeekStartTime(timestamp));
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar.getTimeInMillis() - 1000;
    }

    public static long getMonthStartTime(long timestamp) {
        Calendar calendar = startOfDay(timestamp);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getMonthEndTime(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getMonthStartTime(timestamp));
        // Adding one month to the first day of the month handles months of 28 to 31 days.
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1000;
    }

    private static Calendar startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
