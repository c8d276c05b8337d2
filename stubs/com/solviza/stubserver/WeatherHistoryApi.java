/* Stand-in for the app's back-end (its server can't be had): the weather gateway's history (daily values, accumulated temperature and rain, and their averages over past years), from the stand-in's weather model. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Days from startTime to endTime (yyyy-MM-dd, China time) at lat/lon, each day's values from {@link WeatherModel}'s
 * hourly temperature and rain: avgTemperature (mean of the 24 hours), maxTemperature, minTemperature,
 * accuPrecipitation (the day's rain, mm), avgHumidity (mean of the 24 hours, %) and sunshineDuration (the hours of sun
 * while the sun is up, less the part the cloud hides). Accumulated temperature above the biological zero: "accu" adds
 * (mean - zero) on days warmer than zero, "active" adds the whole mean on those days. "avg_" lists are the same
 * days averaged over the ten years before.
 */
final class WeatherHistoryApi {

    private static final String BASE = "meteorology/history/";
    private static final long DAY = 86_400_000L;
    private static final int YEARS = 10;
    /** A request covers at most this many days. */
    private static final int MAX_DAYS = 400;

    WeatherHistoryApi(Store store) {
    }

    void register(StubServer server) {
        server.route(BASE + "accu_temperature_list", call -> accumulated(call, 0, false));
        server.route(BASE + "active_accu_temperature_list", call -> accumulated(call, 0, true));
        server.route(BASE + "avg_accu_temperature_list", call -> accumulated(call, YEARS, false));
        server.route(BASE + "avg_active_accu_temperature_list", call -> accumulated(call, YEARS, true));
        server.route(BASE + "accu_precipitation_list", call -> rain(call, 0));
        server.route(BASE + "avg_accu_precipitation_list", call -> rain(call, YEARS));
        server.route(BASE + "single_day_data_list", call -> single(call, 0));
        server.route(BASE + "avg_single_day_data_list", call -> single(call, YEARS));
        server.route(BASE + "multi_day_data_list", call -> multi(call, 0));
        server.route(BASE + "avg_multi_day_data_list", call -> multi(call, YEARS));
    }

    /** The accumulated temperature of the days asked (the monitoring gateway answers it too). */
    Object accumulatedTemperature(Call call) {
        return accumulated(call, 0, false);
    }

    /**
     * Running accumulated temperature per day (bean.TempRainInfo: date, value), newest first as the app reads these
     * lists (element 0 the range's total; its graphs start from the last element).
     */
    private Object accumulated(Call call, int years, boolean active) {
        double zero = call.doubleParam("biologicalZero") == null ? 0 : call.doubleParam("biologicalZero");
        List<JSONObject> out = new ArrayList<>();
        double sum = 0;
        for (long day : days(call)) {
            double mean = averaged(call, day, years, "avgTemperature");
            if (mean > zero) {
                sum += active ? mean : mean - zero;
            }
            out.add(0, point(day, sum));
        }
        return out;
    }

    /** Running rain total per day (bean.TempRainInfo), newest first. */
    private Object rain(Call call, int years) {
        List<JSONObject> out = new ArrayList<>();
        double sum = 0;
        for (long day : days(call)) {
            sum += averaged(call, day, years, "accuPrecipitation");
            out.add(0, point(day, sum));
        }
        return out;
    }

    /** One factor per day (bean.HistoryData: date, historyData {key, value}), newest first. */
    private Object single(Call call, int years) {
        String factor = require(call.param("factor"));
        List<JSONObject> out = new ArrayList<>();
        for (long day : days(call)) {
            JSONObject o = new JSONObject(true);
            o.put("date", WeatherModel.format(day, "yyyy-MM-dd"));
            o.put("historyData", factor(factor, averaged(call, day, years, factor)));
            out.add(0, o);
        }
        return out;
    }

    /** Several factors per day (bean.MultiHistoryData: date, historyDataList). */
    private Object multi(Call call, int years) {
        JSONArray factors = call.json() instanceof JSONObject ? ((JSONObject) call.json()).getJSONArray("factorList") : null;
        if (factors == null || factors.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "factorList is required");
        }
        List<JSONObject> out = new ArrayList<>();
        for (long day : days(call)) {
            JSONArray values = new JSONArray();
            for (Object f : factors) {
                values.add(factor(require(String.valueOf(f)), averaged(call, day, years, String.valueOf(f))));
            }
            JSONObject o = new JSONObject(true);
            o.put("date", WeatherModel.format(day, "yyyy-MM-dd"));
            o.put("historyDataList", values);
            out.add(o);
        }
        return out;
    }

    /** The factor on that day, or its mean over the same date in each of the years before. */
    private static double averaged(Call call, long day, int years, String factor) {
        double lat = coordinate(call, "lat");
        double lng = coordinate(call, "lon");
        if (years == 0) {
            return daily(lat, lng, day, factor);
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"), Locale.CHINA);
        double sum = 0;
        for (int y = 1; y <= years; y++) {
            c.setTimeInMillis(day);
            c.add(Calendar.YEAR, -y);
            sum += daily(lat, lng, c.getTimeInMillis(), factor);
        }
        return round(sum / years);
    }

    /** One day's value of a factor from the model's 24 hours. */
    static double daily(double lat, double lng, long dayStart, String factor) {
        double sum = 0;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double rain = 0;
        double humidity = 0;
        double sunshine = 0;
        for (int h = 0; h < 24; h++) {
            long t = dayStart + h * 3_600_000L;
            double temp = WeatherModel.temperature(lat, lng, t);
            sum += temp;
            min = Math.min(min, temp);
            max = Math.max(max, temp);
            rain += WeatherModel.precipitation(lat, lng, t);
            humidity += WeatherModel.humidity(lat, lng, t);
            // an hour of sun while the sun is up (solar 6–18 h), less the part the cloud hides
            double solarHour = WeatherModel.solarHour(lng, t);
            sunshine += solarHour >= 6 && solarHour < 18 ? 1 - WeatherModel.cloudiness(lat, lng, t) : 0;
        }
        switch (factor) {
            case "avgHumidity":
                return round(humidity / 24);
            case "sunshineDuration":
                return round(sunshine);
            case "maxTemperature":
                return round(max);
            case "minTemperature":
                return round(min);
            case "accuPrecipitation":
            case "precipitation":
                return round(rain);
            default:
                return round(sum / 24);
        }
    }

    private static String require(String factor) {
        switch (factor == null ? "" : factor) {
            case "avgTemperature":
            case "avgHumidity":
            case "sunshineDuration":
            case "maxTemperature":
            case "minTemperature":
            case "accuPrecipitation":
            case "precipitation":
                return factor;
            default:
                throw new ApiError(ApiError.BAD_REQUEST, "不支持的气象要素: " + factor);
        }
    }

    /** The start of each day (China time) from startTime to endTime. */
    private static List<Long> days(Call call) {
        long start = day(call.param("startTime"));
        long end = day(call.param("endTime"));
        if (end < start) {
            throw new ApiError(ApiError.BAD_REQUEST, "结束日期早于开始日期");
        }
        if ((end - start) / DAY >= MAX_DAYS) {
            throw new ApiError(ApiError.BAD_REQUEST, "时间跨度过长");
        }
        List<Long> days = new ArrayList<>();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"), Locale.CHINA);
        c.setTimeInMillis(start);
        while (c.getTimeInMillis() <= end) {
            days.add(c.getTimeInMillis());
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    private static long day(String date) {
        if (date == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "startTime and endTime are required");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return f.parse(date.replace('/', '-')).getTime();
        } catch (ParseException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "日期格式错误: " + date);
        }
    }

    private static double coordinate(Call call, String name) {
        Double v = call.doubleParam(name);
        if (v == null) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " is required");
        }
        return v;
    }

    private static JSONObject point(long day, double value) {
        JSONObject o = new JSONObject(true);
        o.put("date", WeatherModel.format(day, "yyyy-MM-dd"));
        o.put("value", round(value));
        return o;
    }

    private static JSONObject factor(String key, double value) {
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        o.put("value", value);
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
