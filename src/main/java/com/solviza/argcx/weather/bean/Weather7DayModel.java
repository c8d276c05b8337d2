/*
 * Holds one day's forecast values (sunshine duration, humidity, temperature and a "yyyy-MM-dd"
 * date string) and turns them into display text. The static helpers parse that date with
 * TimeUtils. getLocalTimeName compares it with local midnight to choose a yesterday, today or
 * tomorrow label. Any other date falls back to getTimeShort's "MM-dd" form. getTimeName applies
 * this to the stored time, and the other formatters round humidity and sunshine for display.
 */
package com.solviza.argcx.weather.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Locale;

public class Weather7DayModel {

    private static final String TIME_PATTERN = "yyyy-MM-dd";

    public static String getTimeShort(String time) {
        return TimeUtils.date2String(TimeUtils.string2Date(time, TIME_PATTERN), "MM-dd");
    }

    /**
     * Midnight today is built by zeroing the time fields of the current Calendar. The parsed date
     * is then placed into one of three half-open windows: [midnight - 1 day, midnight), [midnight,
     * midnight + 1 day) and [midnight + 1 day, midnight + 2 days). A date string equal to today's
     * date parses to exactly midnight, so due == zero and the today label is chosen. A date two
     * days ahead matches no window and is shown as "MM-dd".
     */
    public static String getLocalTimeName(String time) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long zero = cal.getTimeInMillis();
        long due = TimeUtils.string2Millis(time, TimeUtils.getSafeDateFormat(TIME_PATTERN));
        // 24 * 60 * 60 * 1000 = 86,400,000, which fits in int before widening to long.
        long dayMillis = 24 * 60 * 60 * 1000;
        if (due >= zero - dayMillis && due < zero) {
            return "昨天";
        } else if (due >= zero && due < zero + dayMillis) {
            return "今天";
        } else if (due >= zero + dayMillis && due < zero + 2 * dayMillis) {
            return "明天";
        }
        return getTimeShort(time);
    }

    private double sunshineDuration;

    private double humidity;

    private float temperature;

    private String time;

    public double getHumidity() {
        return humidity;
    }

    /**
     * "%1$.0f%%" prints humidity with no decimals and a percent sign: 62.4 gives "62%".
     */
    public String getHumidityFormat() {
        return String.format(Locale.CHINA, "%1$.0f%%", humidity);
    }

    public double getSunshineDuration() {
        return sunshineDuration;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getTimeName() {
        return getLocalTimeName(time);
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setSunshineDuration(double sunshineDuration) {
        this.sunshineDuration = sunshineDuration;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Math.round rounds to the nearest whole hour, so 7.5 gives 8, and the hour suffix is
     * appended.
     */
    public String sunshineDurationName() {
        long hours = Math.round(sunshineDuration);
        return hours + "小时";
    }
}
