/*
 * Date helpers built on Calendar, SimpleDateFormat and TimeUtils, mostly around the yyyy-MM-dd
 * pattern: formatting and parsing, shifting by days, counting day gaps and labelling a timestamp
 * as today, tomorrow or later. getDateFormat keeps one formatter per thread and re-applies the
 * requested pattern on each call. Within a thread, the instance returned by getDefaultFormat and
 * by any other pattern is the same object, so it must be used before the next call changes its
 * pattern.
 */
package com.solviza.pro.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Time Tool
 **/
public final class TimeTool {


    /**
     * 把日期转换为 yyyy-MM-dd 字符串
     */
    public static String DateToStr(java.util.Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    /**
     * 传入两个字符串类型日期，返回前者是否在后者之前
     */
    public static boolean compare(String date1, String date2) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Throws ParseException on a string that does not fit the pattern; equal dates give false
        // because the check is strictly before.
        Date dt1 = df.parse(date1);
        Date dt2 = df.parse(date2);
        if (dt1.before(dt2)) {
            return true;
        } else {
            return false;
        }
    }

    public static int differentDays(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Only the calendar day counts, so the time of day in either Date is ignored.
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);

        if (year1 != year2) //不同年
        {
            int timeDistance = 0;
            // When date2 is in a later year, each full year from year1 up to year2 adds its
            // length; e.g. date1 on day 365 of a 365-day year and date2 on day 1 of the next gives
            // 365 + (1 - 365) = 1.
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }

            }
            // When date2 is in an earlier year, this loop subtracts the year lengths instead and
            // the first loop does nothing, giving a negative result.
            for (int i = year2; i < year1; i++) {
                timeDistance -= getYear(i) ? 366 : 365;
            }
            return timeDistance + (day2 - day1);
        } else // 同年
        {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }

    }

    /**
     * 获得SimpleDateFormat对象
     */
    public static SimpleDateFormat getDateFormat(String unit) {
        SimpleDateFormat sdfDateTime = SDF_THREAD_LOCAL.get();
        if (sdfDateTime == null) {
            sdfDateTime = new SimpleDateFormat(unit, Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdfDateTime);
        } else {
            sdfDateTime.applyPattern(unit);
        }
        return sdfDateTime;
    }

    /**
     * ThreadLocal线程局部变量
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();


    /**
     * @param df  日期格式
     * @param day 天数
     * @return 当前日期加上 N 天的日期
     * 描述：当前 - 加 N 天
     */
    public static String getNowAddDay(@NonNull DateFormat df, int day) {

        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.add(Calendar.DATE, day);//加 N 天

        return df.format(calendar.getTime());

    }

    public static String getOtherTime(String time) {


        // Formatting now with a date-only pattern and parsing it back yields today's midnight.
        long now = TimeUtils.string2Millis(TimeUtils.getNowString(getDefaultFormat()),getDefaultFormat());

        // getDateFormat reapplies the full pattern here, and the next getDefaultFormat call sets
        // it back to yyyy-MM-dd.
        long target = TimeUtils.string2Millis(time,getDateFormat("yyyy-MM-dd HH:mm:ss"));

        //明天、后天的零点
        String todey = TimeTool.getNowAddDay(getDefaultFormat(), 1);
        String manay = TimeTool.getNowAddDay(getDefaultFormat(), 2);

        long toLong = TimeUtils.string2Millis(todey, getDefaultFormat());

        long manyToLong = TimeUtils.string2Millis(manay, getDefaultFormat());

        // Anything before today's midnight returns the empty string, and every target from
        // midnight two days ahead onward, however far, is labelled 后天.
        if(target >= now && target < toLong){
            return "今天";
        }else if(target >= toLong && target < manyToLong){
            return "明天";
        }else if(target >= manyToLong){
            return "后天";
        }
        return "";
    }




    /**
     * @param date 日期（毫秒）
     * @param df   日期格式
     * @param day  天数
     * @return 指定日期加上 N 天的日期
     * 描述：指定日期 - 加 N 天
     */
    public static String millisAddDay( long date  ,@NonNull DateFormat df, int day) {
        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.setTimeInMillis(date);//设置日期
        calendar.add(Calendar.DATE, day);//加 N 天
        return df.format(calendar.getTime());
    }

    public static String stringAddDay( String date , int day) {
        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.setTimeInMillis(TimeUtils.string2Millis(date,getDefaultFormat()));//设置日期
        calendar.add(Calendar.DATE, day);//加 N 天
        return getDefaultFormat().format(calendar.getTime());
    }

    public static boolean getYear(int year) {
        Calendar cal = Calendar.getInstance();
        // Steps back one day from March 1; the result lands on the 29th only in a leap year.
        cal.set(year, 2, 1);     //注意month是从0-11

        cal.add(Calendar.DATE, -1);   //上一天
        if (cal.get(Calendar.DATE) == 29) {
            return true;
        } else {
            return false;
        }
    }


    public static Date returnPre(Date myDate, int days) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(myDate);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }


    public static SimpleDateFormat getDefaultFormat() {
        return getDateFormat("yyyy-MM-dd");
    }

    public static Date strToDate(String dateStr){
        SimpleDateFormat fmtrs = new SimpleDateFormat("yyyy-MM-dd");
        // The ParsePosition overload returns null on a failed parse instead of throwing.
        return fmtrs.parse(dateStr, new ParsePosition(0));
    }


}
