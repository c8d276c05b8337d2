/*
 * Converts between millisecond timestamps, date strings and display text, mostly in Chinese units.
 * Most getters take epoch milliseconds as a decimal string, parse it with Long.valueOf and format
 * it with a new SimpleDateFormat in the device's default time zone and locale, so a non-numeric
 * string throws NumberFormatException. Parsing goes the other way through the yyyy-MM-dd HH:mm:ss
 * pattern in getTimeMillisFromDate, getTimestampFromDate and matchTime. Nothing is shared between
 * calls, because each formatter or Calendar is created inside the method that uses it.
 */
package com.common.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间帮助类
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    /**
     * Pads a one-character string with a leading zero, so "5" becomes "05". Longer strings come
     * back unchanged, and a null argument throws.
     */
    public static String addZero(String str) {
        return str.length() == 1 ? "0" + str : str;
    }

    /**
     * Splits seconds into hours, minutes and seconds and leaves out each zero part. 3725 gives
     * h=1, remainder 125, m=2 and s2=5, so the result is "1时2分5秒". 3600 gives just "1时".
     */
    public static String formatHMS(int s) {
        // Zero needs its own case because every part would be left out and the result would
        // otherwise be empty.
        if (s == 0) {
            return "0秒";
        } else {
            int h = s / 3600;
            int ml = s % 3600;
            int m = ml / 60;
            int s2 = ml % 60;
            return (h > 0 ? h + "时" : "") + (m > 0 ? m + "分" : "") + (s2 > 0 ? s2 + "秒" : "");
        }
    }

    /**
     * time is epoch milliseconds as text, formatted with the caller's pattern. An invalid pattern
     * throws IllegalArgumentException.
     */
    public static String getDate(String pattern, String time) {
        return new SimpleDateFormat(pattern).format(new Long(Long.valueOf(time)));
    }

    // 英文月份缩写格式：MMM/dd/yyyy
    public static String getEYMD(Date date) {
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language is.
        // The slashes are literal separators.
        return new SimpleDateFormat("MMM/dd/yyyy", Locale.ENGLISH).format(date);
    }

    public static String getHM(String time) {
        return new SimpleDateFormat("HH:mm").format(new Long(Long.valueOf(time)));
    }

    public static String getHMS(String time) {
        return new SimpleDateFormat("HH:mm:ss").format(new Long(Long.valueOf(time)));
    }

    public static String getMS(String time) {
        return new SimpleDateFormat("mm:ss").format(new Long(Long.valueOf(time)));
    }

    public static String getN(String time) {
        return new SimpleDateFormat("yyyy年").format(new Long(Long.valueOf(time)));
    }

    public static String getNY(String time) {
        return new SimpleDateFormat("yyyy年MM月").format(new Long(Long.valueOf(time)));
    }

    public static String getNYR(String time) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Long(Long.valueOf(time)));
    }

    public static String getNYRFromDate(String createTime) {
        // A value shorter than 15 characters is treated as date only, so midnight is appended to
        // make it match the yyyy-MM-dd HH:mm:ss parse pattern.
        if (createTime.length() < 15) {
            createTime = createTime + " 00:00:00";
        }
        // A failed parse yields 0 here, so getNYR then formats millisecond 0 instead of signalling
        // an error.
        long createTimeL = getTimeMillisFromDate(createTime);
        return getNYR(createTimeL + "");
    }

    public static String getSimpleDate(String time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Long(Long.valueOf(time)));
    }

    public static String getSimpleTime(String time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(Long.valueOf(time)));
    }

    /**
     * index is a month offset from now. Calendar.add keeps the day of month where it can and
     * clamps it to the last day of a shorter target month, so the 31st moved into a 30-day month
     * lands on the 30th.
     */
    public static String getSpecDate(int index) {
        Date dat = new Date();//当前系统时间
        Date before = new Date();
        Calendar cal = Calendar.getInstance();//使用默认时区和语言环境获得一个日历。  

        cal.setTime(dat);
        cal.add(Calendar.MONTH, Integer.valueOf(index));//按月偏移，正数往后，负数往前

        before = cal.getTime();//通过日历获得日期，  
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String aa = format.format(before);
        String bb = format.format(dat);
        // Both dates go to standard output, but only the shifted one is returned.
        System.out.println("三个月之前时间======="+aa);
        System.out.println("当前时间==========="+bb);
        return aa;
    }

    /**
     * 字符串格式
     */
    public static String getStringDate(String pattern) {
        Date currentTime = new Date();

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(currentTime);
    }

    /**格式：yyyy-MM-dd HH:mm:ss，解析失败返回0
     */
    public static long getTimeMillisFromDate(String time2) {
        String time = time2;
        // 0 also serves as the failure result, so a caller cannot tell a bad string from the epoch
        // instant itself.
        long millTime = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            // DateFormat.parse reads from the start and may stop before the end, so trailing text
            // after the seconds is ignored. The default lenient mode rolls out-of-range fields
            // over instead of rejecting them.
            date = format.parse(time);
            millTime = date.getTime();//获取毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millTime;
    }

    /**
     * 根据给定的时间返回毫秒
     *
     * @param time2 时间格式:yyyy-MM-dd HH:mm:ss
     * @return 毫秒
     */
    public static String getTimestampFromDate(String time2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = format.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unlike getTimeMillisFromDate, failure is reported as null, and success as the
            // millisecond count in decimal text.
            return null;
        }
        return date.getTime() + "";
    }

    public static String getY(String time) {
        return new SimpleDateFormat("yyyy").format(new Long(Long.valueOf(time)));
    }

    public static String getYM(String time) {
        return new SimpleDateFormat("yyyy-MM").format(new Long(Long.valueOf(time)));
    }

    public static String getYMD(String time) {
        if (TextUtils.isEmpty(time)) {//空值直接返回空串
            return "";
        }

        return new SimpleDateFormat("yyyy-MM-dd").format(new Long(Long.valueOf(time)));
    }

    /**
     * Rewrites a date split on '-' as month and day. For "x-03-05", what 0 keeps the padding and
     * gives "03月05日", what 1 strips it through parseInt and gives "3月5日", and any other what
     * returns the input unchanged.
     */
    public static String getYMDChina(String date, int what) {

        String cur = date;

        try {
            String[] curmm = cur.split("-");
            if (what == 0) {
                cur = curmm[1] + "月" + curmm[2] + "日";
            } else if (what == 1) {
                cur = Integer.parseInt(curmm[1]) + "月" + Integer.parseInt(curmm[2]) + "日";
            }
        } catch (Exception e) {
            // Too few parts, a non-numeric part under what 1, or a null date all end up here. cur
            // is reassigned only after the whole expression succeeds, so the original input is
            // returned.
            Log.e("error", "transform date error! so return init value");
            return cur;
        }
        return cur;
    }

    public static String getYMDW() {
        Calendar localCalendar = Calendar.getInstance();
        // Setting the zone before reading fields makes the year, month, day and weekday reflect
        // UTC+8 regardless of the device's zone.
        localCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));// 东8区
        int year = localCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1. Neither month nor day is zero-padded.
        int month = localCalendar.get(Calendar.MONTH) + 1;
        int day = localCalendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the chain below maps each
        // value to its Chinese weekday character.
        String week = String.valueOf(localCalendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(week)) {
            week = "天";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }

        return year + "/" + month + "/" + day + " " + "周" + week;
    }

    /**
     * Describes how long ago time1 was. At least a full day returns time1 itself; otherwise the
     * result is whole hours or whole minutes ago. It returns null when less than a minute has
     * passed, when time1 is in the future, or when time1 fails to parse.
     */
    public static String matchTime(String time1) {
        // 规定时间格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 获取当前时间
        String time2 = df.format(new Date());
        Log.i("time", time2);
        try {
            // 开始转换
            Date begin = df.parse(time2);
            // begin came from formatting now and parsing it back, so its milliseconds are dropped
            // and both instants compare at whole seconds.
            Date end = df.parse(time1);
            // 毫秒
            long between = (begin.getTime() - end.getTime());
            // 天
            long day1 = between / (24 * 3600 * 1000);
            // 小时
            long hour1 = between / (3600 * 1000) - day1 * 24;
            // 分钟
            long minute1 = between / (60 * 1000) - day1 * 24 * 60 - hour1 * 60;
            // 秒
            long second1 = between / 1000 - day1 * 24 * 60 * 60 - hour1 * 60 * 60 - minute1 * 60;
            Log.i("time", day1 + "天" + hour1 + "小时" + minute1 + "分" + second1 + "秒");
            // Each unit is the remainder after the larger ones. 3,725,000 ms gives day1=0,
            // hour1=1, minute1=62-60=2 and second1=3725-3600-120=5, so the result is "1小时以前".
            if (day1 > 0) {
                return time1;
            } else if (hour1 > 0) {
                return hour1 + "小时以前";
            } else if (minute1 > 0) {
                return minute1 + "分钟以前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getYMD(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    public static String getYMD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatDateYMD(int year, int month, int dayOfMonth) {
        // month is zero-based and gets one added before padding, so (y, 0, 7) gives "y-01-07". The
        // year is not padded.
        return year + "-" + addZero((month + 1) + "") + "-" + addZero(dayOfMonth + "");
    }

    //得到当前年
    public static String getYNow() {
        // Turns the current millisecond count into a string so that the string-based getY can
        // format it.
        return DateUtil.getY("" + System.currentTimeMillis());
    }

}
