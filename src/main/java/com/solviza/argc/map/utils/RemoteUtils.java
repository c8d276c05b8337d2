/*
 * Static helpers that turn remote-sensing strings into display values: a two-decimal area string,
 * the next acquisition date after an image date, a cloud percentage and a float value.
 * getSpecExpectDate parses through getTimeMillisFromDate, which returns 0 on any parse failure, so
 * a bad date string makes it return null.
 */
package com.solviza.argc.map.utils;

import androidx.core.math.MathUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RemoteUtils {

    /**
     * @param flag   true 向下取整
     */
    public static String formatTwoDigitsAreaTo(double format, boolean flag) {

        // Without the flag DecimalFormat keeps its default HALF_EVEN rounding; the pattern always
        // gives exactly two decimals, so 3 becomes "3.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        if (flag) {
            // FLOOR rounds toward negative infinity, so 2.349 gives "2.34" and -1.231 gives
            // "-1.24".
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);//向下取整
        }
        String p = decimalFormat.format(format);//format 返回的是字符串
        return p;
    }

    public static String getSpecExpectDate(String remoteImageDate, int timeInterval) {
        Date currentDate = new Date();
        long ImageDateMilli = getTimeMillisFromDate(remoteImageDate, "yyyy-MM-dd");

        // A failed parse yields 0, and so does a date exactly at the epoch in the default zone;
        // either way no date is computed.
        if (ImageDateMilli <= 0) {
            return null;
        }

        // 用指定时间创建一个Date对象
        Date imageDate = new Date(ImageDateMilli);
        // 对指定时间添加指定数量扫描间隔,得到给定图片下一期卫星通道采集日期
        Date result = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(imageDate);
        // Calendar carries over month and year ends, so adding 5 days to the 28th of a 30-day
        // month lands on the 3rd of the next month.
        ca.add(Calendar.DAY_OF_MONTH, timeInterval);
        result = ca.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String next_ms = formatter.format(result);
        String last_ms = formatter.format(imageDate);
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
        String nowMs = formatter2.format(new Date());
        System.out.println("当前时间===========" + nowMs);
        System.out.println("最新期数===========" + last_ms);
        System.out.println("下一期=======" + next_ms);

        //1.先获取最新一期数据yyyy-MM-dd格式
        //2.计算下一期数据yyyy-MM-dd(按间隔)
        //3.比较下一期和当前时间,下一期一定是大于等于当前时间
        if (nowMs.compareTo(next_ms) > 0) {
            // The zero-padded yyyy-MM-dd strings sort lexically in date order; null is returned
            // only when today is strictly after the next date, so a next date equal to today is
            // still returned.
            return null;
        }

        return next_ms;
    }

    /**
     * 将指定格式的时间转成毫秒时间戳，解析失败返回0
     */
    public static long getTimeMillisFromDate(String strDate, String strFormat) {
        // A null strDate throws NullPointerException inside the try and is caught, giving 0; an
        // invalid strFormat pattern throws from this constructor and is not caught.
        SimpleDateFormat dateFormat = new SimpleDateFormat(strFormat);
        long timeStamp = 0;
        try {
            Date d = dateFormat.parse(strDate);
            timeStamp = d.getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public static int getRemoteCloudFormatData(String cloudStr) {
        int cloudRate;
        try {
            double value = Double.parseDouble(cloudStr);
            // Rounds, then clamps to 0..100: "12.6" gives 13, "-3" gives 0, "150" gives 100; null
            // or unparseable text falls to the catch and gives 100.
            cloudRate = (int) Math.round(value);
            cloudRate = MathUtils.clamp(cloudRate, 0, 100);
        } catch (Exception e) {
            cloudRate = 100;
        }
        return cloudRate;
    }

    public static float getRemoteNdviValue(String remoteStr) {
        // Null or unparseable input leaves the 0f default.
        float remoteValue = 0f;
        try {
            remoteValue = Float.parseFloat(remoteStr);
        } catch (Exception ignored) {

        }
        return remoteValue;
    }
}
