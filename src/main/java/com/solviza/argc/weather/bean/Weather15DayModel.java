/*
 * Holds one daily forecast entry as raw strings and CodeNameBean values, with getters that convert
 * them for display. Its static helpers are shared with Weather48HourModel: parseFloat turns bad
 * numbers into 0, getWeatherDrawableId falls back to the sunny icon, and getLocalTimeName turns a
 * date into a relative day label. Numeric getters parse on every call, so the stored strings stay
 * as they arrived.
 */
package com.solviza.argc.weather.bean;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.weather.R;

import java.lang.reflect.Field;
import java.util.Calendar;

public class Weather15DayModel {
    /**
     * The time field must follow this format for getLocalTimeName and getTimeShort to parse it.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd";

    /**
     * Truncates the current local time to midnight, then buckets the parsed date into yesterday,
     * today or tomorrow by whole-day windows, each with an inclusive start and an exclusive end.
     * Any other date gets a Chinese weekday name. For example, midnight plus exactly one day lands
     * in [start+day, start+2day) and gives "明天".
     */
    public static String getLocalTimeName(String time) {
        Calendar current = Calendar.getInstance();//今天
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.MILLISECOND, 0);
        long startOfDay = current.getTimeInMillis();
        // 86,400,000 ms, which still fits in int arithmetic before widening to long.
        long dayMills = 1000 * 60 * 60 * 24;
        long timeLong = TimeUtils.string2Millis(time, TimeUtils.getSafeDateFormat(TIME_PATTERN));
        if (timeLong >= startOfDay - dayMills && timeLong < startOfDay) {
            return "昨天";
        }
        if (timeLong >= startOfDay && timeLong < startOfDay + dayMills) {
            return "今天";
        }
        if (timeLong >= startOfDay + dayMills && timeLong < startOfDay + 2 * dayMills) {
            return "明天";
        }
        return TimeUtils.getChineseWeek(timeLong);
    }

    /**
     * Catches every exception, so null, empty and non-numeric text all become 0.0f and can't be
     * told apart from a real "0".
     */
    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception ignored) {
            return 0.0f;
        }
    }

    /**
     * Builds the field name ic_detail_weather_<code> and reads its id from R.drawable by
     * reflection. An empty code, or a code with no matching field, falls through to the sunny icon
     * instead of 0.
     */
    @DrawableRes
    public static int getWeatherDrawableId(String code) {
        if (!TextUtils.isEmpty(code)) {
            try {
                String fileName = "ic_detail_weather_" + code;
                Class<?> res = R.drawable.class;
                Field field = res.getField(fileName);
                return field.getInt(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return R.drawable.ic_detail_weather_sunny;
    }

    /**
     * Raw values as they arrive; the numeric getters below parse them on each call rather than
     * storing numbers.
     */
    private CodeNameBean amPhenomenon;
    private String avgTemperature;
    private String humidity;
    private String maxTemperature;
    private String minTemperature;
    private CodeNameBean phenomenon;
    private CodeNameBean pmPhenomenon;
    private String precipitation;
    private String time;
    private CodeNameBean windDirection;
    private String windDirectionAngle;
    private CodeNameBean windScale;
    private String windSpeed;

    public CodeNameBean getAmPhenomenon() {
        return amPhenomenon;
    }

    /**
     * A missing morning phenomenon passes a null code, which resolves to the sunny icon.
     */
    public int getAmPhenomenonIcon() {
        return getWeatherDrawableId(amPhenomenon == null ? null : amPhenomenon.getCode());
    }

    /**
     * Returns an empty string rather than null when no morning phenomenon is set, so it can be
     * bound straight to text.
     */
    public String getAmPhenomenonName() {
        return amPhenomenon != null ? amPhenomenon.getShortName() : "";
    }

    /**
     * Unset or unparsable values read as 0 degrees because of parseFloat.
     */
    public float getAvgTemperature() {
        return parseFloat(avgTemperature);
    }

    public String getHumidity() {
        return humidity;
    }

    public float getMaxTemperature() {
        return parseFloat(maxTemperature);
    }

    public float getMinTemperature() {
        return parseFloat(minTemperature);
    }

    public CodeNameBean getPhenomenon() {
        return phenomenon;
    }

    public CodeNameBean getPmPhenomenon() {
        return pmPhenomenon;
    }

    public int getPmPhenomenonIcon() {
        return getWeatherDrawableId(pmPhenomenon == null ? null : pmPhenomenon.getCode());
    }

    public String getPmPhenomenonName() {
        return pmPhenomenon != null ? pmPhenomenon.getShortName() : "";
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public String getTime() {
        return time;
    }

    /**
     * Relative label for this entry's date: yesterday, today, tomorrow or a weekday.
     */
    public String getTimeName() {
        return getLocalTimeName(time);
    }

    /**
     * Parses time with TIME_PATTERN and keeps only the month and day, as "MM-dd".
     */
    public String getTimeShort() {
        return TimeUtils.date2String(TimeUtils.string2Date(time, TIME_PATTERN), "MM-dd");
    }

    public CodeNameBean getWindDirection() {
        return windDirection;
    }

    public String getWindDirectionAngle() {
        return windDirectionAngle;
    }

    public CodeNameBean getWindScale() {
        return windScale;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setAmPhenomenon(CodeNameBean amPhenomenon) {
        this.amPhenomenon = amPhenomenon;
    }

    public void setAvgTemperature(String avgTemperature) {
        this.avgTemperature = avgTemperature;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(String minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setPhenomenon(CodeNameBean phenomenon) {
        this.phenomenon = phenomenon;
    }

    public void setPmPhenomenon(CodeNameBean pmPhenomenon) {
        this.pmPhenomenon = pmPhenomenon;
    }

    public void setPrecipitation(String precipitation) {
        this.precipitation = precipitation;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWindDirection(CodeNameBean windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindDirectionAngle(String windDirectionAngle) {
        this.windDirectionAngle = windDirectionAngle;
    }

    public void setWindScale(CodeNameBean windScale) {
        this.windScale = windScale;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
