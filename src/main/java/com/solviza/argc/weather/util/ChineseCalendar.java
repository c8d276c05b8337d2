package com.solviza.argc.weather.util;

import com.xhinliang.lunarcalendar.LunarCalendar;

import java.util.Calendar;

/**
 * The Chinese calendar of a day, read field by field with {@link #getChinese(int)}.
 */
public class ChineseCalendar {

    /** 农历月, e.g. "正月", "闰四月" */
    public static final int CHINESE_MONTH = 802;
    /** 农历日, e.g. "初一", "廿三" */
    public static final int CHINESE_DATE = 803;
    /** 节气 of the day; on other days the lunar day, as calendars show it */
    public static final int CHINESE_SECTIONAL_TERM = 888;

    private final LunarCalendar mLunar;

    public ChineseCalendar(Calendar calendar) {
        mLunar = LunarCalendar.obtainCalendar(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The text of a field, or null for a field this calendar does not know. */
    public String getChinese(int field) {
        switch (field) {
            case CHINESE_MONTH:
                return mLunar.getLunarMonth() + "月";
            case CHINESE_DATE:
                return mLunar.getLunarDay();
            case CHINESE_SECTIONAL_TERM:
                String term = mLunar.getSolarTerm();
                return term == null || term.isEmpty() ? mLunar.getLunarDay() : term;
            default:
                return null;
        }
    }
}
