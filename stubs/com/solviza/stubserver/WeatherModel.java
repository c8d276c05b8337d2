/* Stand-in for the app's back-end (its server can't be had): weather computed from place and time, in place of a weather service. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A small climate model: the temperature follows latitude, season and the hour of the local
 * solar day; cloud, rain and wind come from a hash of the place and the day, so one place has
 * one weather at one time, and the values change with place, day and hour. Field names and
 * codes are those the app reads (bean.WeatherData, SubType codes matching its
 * ic_detail_weather_* / ic_home_weather_* drawables).
 */
public final class WeatherModel {

    private static final String[][] PHENOMENA = {
            {"sunny", "晴"}, {"cloudy", "多云"}, {"overcast", "阴"},
            {"light_rain", "小雨"}, {"moderate_rain", "中雨"}, {"heavy_rain", "大雨"},
            {"light_snow", "小雪"}, {"heavy_snow", "大雪"}};
    private static final String[][] DIRECTIONS = {
            {"N", "北风"}, {"NE", "东北风"}, {"E", "东风"}, {"SE", "东南风"},
            {"S", "南风"}, {"SW", "西南风"}, {"W", "西风"}, {"NW", "西北风"}};

    private WeatherModel() {
    }

    /** Mean air temperature (°C) at the place at that moment. */
    public static double temperature(double lat, double lng, long time) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(time);
        int day = utc.get(Calendar.DAY_OF_YEAR);
        double solarHour = (utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE) / 60.0 + lng / 15.0 + 24) % 24;
        double absLat = Math.abs(lat);
        double annualMean = 30 - 0.45 * absLat;
        double seasonal = Math.max(2, 0.4 * absLat - 1);
        // Coldest about 20 January in the north, about 20 July in the south.
        double phase = 2 * Math.PI * (day - 20) / 365.0;
        double season = lat >= 0 ? -Math.cos(phase) : Math.cos(phase);
        // Warmest at 14:00 solar time, coldest before dawn.
        double diurnal = 5 * Math.cos(2 * Math.PI * (solarHour - 14) / 24.0);
        return annualMean + seasonal * season + diurnal - cloudiness(lat, lng, time) * 2;
    }

    /** 0 (clear) .. 1 (overcast), one value per place and day. */
    static double cloudiness(double lat, double lng, long time) {
        return unit(lat, lng, dayNumber(time), 1);
    }

    /** Rain (mm per hour) at that hour: on an overcast day it rains in about one hour in ten, not in every one. */
    static double precipitation(double lat, double lng, long time) {
        double cloud = cloudiness(lat, lng, time);
        double hourly = unit(lat, lng, time / 3_600_000L, 2);
        if (cloud < 0.7 || hourly < 0.9) {
            return 0;
        }
        return round1((cloud - 0.7) / 0.3 * 8 * (hourly - 0.9) / 0.1);
    }

    /** The hour of the sun's day (0–24, noon at 12) at that longitude and moment. */
    static double solarHour(double lng, long time) {
        return Math.floorMod(time + (long) (lng / 15 * 3_600_000L), 86_400_000L) / 3_600_000.0;
    }

    /** Relative humidity (%) at that hour: damper under cloud, more so while it rains. */
    static double humidity(double lat, double lng, long time) {
        return Math.min(100, 35 + cloudiness(lat, lng, time) * 55 + (precipitation(lat, lng, time) > 0 ? 10 : 0));
    }

    public static JSONObject realtime(double lat, double lng, long time) {
        double temp = temperature(lat, lng, time);
        double cloud = cloudiness(lat, lng, time);
        double rain = precipitation(lat, lng, time);
        JSONObject w = new JSONObject(true);
        w.put("temperature", fmt(temp));
        w.put("humidity", fmt(humidity(lat, lng, time)));
        w.put("phenomenon", phenomenon(temp, cloud, rain));
        double speed = windSpeed(lat, lng, time);
        w.put("windSpeed", fmt(speed));
        int dir = (int) (unit(lat, lng, dayNumber(time), 4) * 8) % 8;
        w.put("windDirection", subType(DIRECTIONS[dir][0], DIRECTIONS[dir][1]));
        w.put("windDirectionAngle", String.valueOf(dir * 45));
        int scale = beaufort(speed);
        w.put("windScale", subType(String.valueOf(scale), String.valueOf(scale)));
        w.put("precipitation", fmt(rain));
        w.put("soilHumidity10cm", fmt(18 + cloud * 12));
        w.put("soilHumidity20cm", fmt(20 + cloud * 10));
        w.put("soilTemperature5cm", fmt(temperature(lat, lng, time - 2 * 3_600_000L)));
        w.put("soilTemperature10cm", fmt(temperature(lat, lng, time - 4 * 3_600_000L)));
        w.put("time", format(time, "yyyy-MM-dd HH:mm:ss"));
        double[] range = dayRange(lat, lng, time);
        w.put("maxTemperature", fmt(range[1]));
        w.put("minTemperature", fmt(range[0]));
        w.put("avgTemperature", fmt((range[0] + range[1]) / 2));
        w.put("vaporPressure", fmt(6.1 * Math.exp(17.3 * temp / (temp + 237.3)) * (35 + cloud * 55) / 100));
        return w;
    }

    /** The wind speed (m/s) of the hour, as realtime gives it. */
    static double windSpeed(double lat, double lng, long time) {
        return round1(0.5 + 8 * unit(lat, lng, time / 3_600_000L, 3));
    }

    /** The day's weather: the realtime values of its noon, with the day's range and am/pm skies. */
    public static JSONObject day(double lat, double lng, long dayStart) {
        long noon = dayStart + 12 * 3_600_000L;
        JSONObject w = realtime(lat, lng, noon);
        w.put("amPhenomenon", phenomenonAt(lat, lng, dayStart + 9 * 3_600_000L));
        w.put("pmPhenomenon", phenomenonAt(lat, lng, dayStart + 15 * 3_600_000L));
        w.put("time", format(dayStart, "yyyy-MM-dd"));
        return w;
    }

    private static JSONObject phenomenonAt(double lat, double lng, long time) {
        return phenomenon(temperature(lat, lng, time), cloudiness(lat, lng, time), precipitation(lat, lng, time));
    }

    private static double[] dayRange(double lat, double lng, long time) {
        long start = time - Math.floorMod(time, 86_400_000L);
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (int h = 0; h < 24; h++) {
            double t = temperature(lat, lng, start + h * 3_600_000L);
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        return new double[]{min, max};
    }

    private static JSONObject phenomenon(double temp, double cloud, double rain) {
        int i;
        if (rain > 0) {
            boolean snow = temp < 0;
            i = snow ? (rain > 3 ? 7 : 6) : (rain > 6 ? 5 : rain > 2 ? 4 : 3);
        } else {
            i = cloud < 0.35 ? 0 : cloud < 0.7 ? 1 : 2;
        }
        return subType(PHENOMENA[i][0], PHENOMENA[i][1]);
    }

    private static JSONObject subType(String code, String name) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("name", name);
        return o;
    }

    private static int beaufort(double speed) {
        double[] limits = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7};
        int scale = 0;
        while (scale < limits.length && speed >= limits[scale]) {
            scale++;
        }
        return scale;
    }

    private static long dayNumber(long time) {
        return Math.floorDiv(time + 8 * 3_600_000L, 86_400_000L);
    }

    /** A number in [0, 1) from the place (to 0.1°), a time bucket and a salt. */
    private static double unit(double lat, double lng, long bucket, int salt) {
        long h = Math.round(lat * 10) * 73856093L ^ Math.round(lng * 10) * 19349663L ^ bucket * 83492791L ^ salt * 2654435761L;
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= (h >>> 33);
        return (h >>> 11) / (double) (1L << 53);
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static String fmt(double v) {
        return String.valueOf(round1(v));
    }

    static String format(long time, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(time));
    }
}
