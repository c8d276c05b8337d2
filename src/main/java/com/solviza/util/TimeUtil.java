/*
 * Formats second counts, the current clock time and dates into fixed SimpleDateFormat patterns,
 * and turns a past timestamp into a coarse Chinese "ago" label; the String overload of formatTime
 * parses "yyyy-MM-dd HH:mm:ss" and hands the milliseconds to the long overload.
 */
package com.solviza.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换工具
 *
 */
public class TimeUtil {
    /**
     * 将秒数格式化为 时:分:秒
     */
    public static String getFormatHMS(long time) { //time的单位为second
        // Hours are not wrapped at 24, so 3725 gives 01:02:05 and 90000 gives 25:00:00.
        int second = (int) (time % 60);
        int minute = (int) (time / 60 % 60);
        int hour = (int) (time / 3600);
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    public static String getCurrectTimeX() {
        return getCurrectTime("yyyy-MM-dd HH-mm-ss");
    }

    public static String getCurrectTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis()));
    }

    /** 得到当前日期 */

    public static String getCurrectTime() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public static String getCurTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public static String getCTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
    }

    /**
     * 根据时间戳显示时间  10分钟  1小时这样下去  格式化时间
     */
    public static String formatTime(long time) {
        // Both values are cut to whole seconds before subtracting; a future timestamp gives a
        // negative gap, which is clamped to zero and shows as 0 seconds.
        long texttime = (System.currentTimeMillis() / 1000 - time / 1000);
        if (texttime < 0) {// 做一个容错
            texttime = 0;
        }
        if (texttime < 60) {
            return texttime + "秒前";
        }
        if (texttime < 3600) {
            return texttime / 60 + "分钟前";
        }
        if (texttime < 60 * 60 * 24) {
            return texttime / 3600 + "小时前";
        }
        if (texttime < 60 * 60 * 24 * 30) {
            return texttime / (60 * 60 * 24) + "天前";
        }
        // Months count as 30 days and years as 360 days, e.g. a gap of 7,776,000 seconds (90 days)
        // gives 7,776,000 / 2,592,000 = 3 months.
        if (texttime < 60 * 60 * 24 * 30 * 12) {
            return texttime / (60 * 60 * 24 * 30) + "月前";
        }
        return texttime / (60 * 60 * 24 * 30 * 12) + "年前";
    }

    /** 将时间字符串转为相对时间描述 */
    public static String formatTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            return formatTime(format.parse(time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails, so callers must handle a null result.
        return null;
    }

    public static String DateToStr(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return simpleDateFormat.format(date);
    }
}
