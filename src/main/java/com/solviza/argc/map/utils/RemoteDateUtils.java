/*
 * Date helpers built on SimpleDateFormat and Calendar for the remote-sensing features. They shift
 * today or a given "yyyy-MM-dd" date by days or years, parse "yyyy-MM-dd HH:mm:ss" into epoch
 * millis, and format millis strings with a pattern. For yield-forecast paging, page n stands for
 * the date n years before today, and isEnd compares that date with a cutoff.
 */
package com.solviza.argc.map.utils;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.http.ApiCenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class RemoteDateUtils {
    /**
     * 功能描述：返回当前时间的指定偏移量
     */
    public static String getDateForwardDays(int amount) {
        String date;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date nowDate = TimeUtils.getNowDate();

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(nowDate);
        // Calendar handles month and year rollover, and a negative amount goes backwards. Example:
        // amount -1 on the first of a month gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, amount);

        Date monthDate = calendar.getTime();
        date = TimeUtils.date2String(monthDate,sdf);
        return date;
    }

    /**
     * 功能描述：返回当前时间的指定偏移量
     */
    public static String getDateForwardDays(String baseTime, int amount) {
        String date;
        Date nowDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if(ObjectUtils.isEmpty(baseTime)){
            //baseTime为空时，默认为当前时间
            nowDate = TimeUtils.getNowDate();
        }else{
            // baseTime must be in "yyyy-MM-dd" form to parse with this pattern.
            nowDate = TimeUtils.string2Date(baseTime,sdf);
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(nowDate);
        calendar.add(Calendar.DAY_OF_MONTH, amount);

        Date monthDate = calendar.getTime();
        date = TimeUtils.date2String(monthDate,sdf);
        return date;
    }

    public static String getNewYear(int amount){
        Calendar cca = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Example: amount -1 gives today's month and day one year earlier, formatted "yyyy-MM-dd".
        cca.add(Calendar.YEAR,amount);
        return sdf.format(cca.getTime());
    }

    public static long getTimeMillisFromDate(String date){
        // Stays 0 when parsing fails, so callers get the epoch instead of an exception.
        long timeMillis = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parseDate = null;
        try {
            parseDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            parseDate = null;
        }
        if(parseDate != null){
            timeMillis = parseDate.getTime();
        }
        return timeMillis;
    }

    /**
     * yyyy-MM-dd
     * @param date
     * @param endDate  date = endDate 返回 true
     * @return
     */
    public static boolean isEnd(String date,Date endDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = TimeUtils.string2Date(date, simpleDateFormat);
        // The comparison is inclusive: a date equal to endDate counts as the end.
        return startDate.getTime() <= endDate.getTime();
    }

    /**
     * 产量预测请求,使用. 对请求进行page分页
     */
    public static boolean isEnd(int page,Date endDate){
        // Page n maps to the date n years before today. Example: page 2 checks whether that date
        // is at or before endDate. The log line is written only when ApiCenter.debug is on.
        String currStartDate = getCurrStartDateByPage(page);
        boolean end = isEnd(currStartDate, endDate);
        if (ApiCenter.debug) {
            Log.e("时间", "产量预测分页结束标志[" + end
                    + "]第[" + page
                    + "]页,时间[" + currStartDate
                    + "]截止时间[" + TimeUtils.date2String(endDate)+"]");
        }
        return end;

    }

    public static String getDateStyle(String time,String style){
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        // time must be an epoch-millis number in text form; any other text makes new Long throw
        // NumberFormatException.
        Long lcc_time = new Long(time);
        return sdf.format(lcc_time);
    }

    public static String getNYR(String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Long lcc_time = new Long(time);
        return sdf.format(lcc_time);
    }

    public static String getNYRFromDate(String srcDate,String style){
        // A date-only string such as "yyyy-MM-dd" (10 characters) gets a midnight time appended,
        // so the full pattern in getTimeMillisFromDate can parse it. If parsing still fails, the
        // result is the epoch formatted with the style.
        if (srcDate.length()< 15){
            srcDate +=" 00:00:00";
        }
        long timeMillisFromDate = getTimeMillisFromDate(srcDate);
        return getDateStyle(timeMillisFromDate+"",style);
    }

    public static String getCurrStartDateByPage(int page){
        // A negative year offset, so larger page numbers go further back in time.
        String newYear=getNewYear(-page);//newYear = yyyy-MM-dd
        return newYear;

    }

}
