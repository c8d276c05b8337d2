/* Stand-in for the app's back-end (its server can't be had): the readings, history and pictures of a farm's weather stations and soil meters. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The farm's devices are the store's records (Store.addDevice). A weather station measures the weather of its place
 * ({@link WeatherModel}): temperature, humidity, rain of the hour, wind and light (the sun's height by the solar
 * hour, dimmed by cloud); a soil meter measures the soil under it at 10 to 100 cm: the air's warmth of the day,
 * damped and late with depth toward that of the month, and water from the rain of the week, less with depth. An
 * offline device gives no reading. Pictures a station takes are records "weatherStationPicture" (stationId, the
 * station's id; collectTime, milliseconds; picture and picture2, paths in the object storage). The farm map asks by
 * the device's id, the gallery by its id at the IoT platform; the weather gateway lists the stations of the user's
 * farms with their readings and a measure point ("id.factor") each, whose history it answers hour by hour.
 */
final class StationApi {

    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final String PICTURE = "weatherStationPicture";
    /** factor, name the app shows, unit. */
    private static final String[][] FACTORS = {{"temperature", "温度", "℃"}, {"humidity", "湿度", "%"},
            {"rainfall", "降雨量", "mm"}, {"windSpeed", "风速", "m/s"}, {"windDirection", "风向", ""},
            {"illuminance", "光照", "lux"}};
    private static final int[] DEPTHS = {10, 20, 30, 40, 50, 60, 70, 80, 90, 100};

    private final Store store;

    StationApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/map/getWeatherStationDetail", this::stationDetail);
        server.route("m/farm/map/listWeatherStationPictures", this::pictures);
        server.route("m/farm/map/getSoilMeterDetail", this::soilDetail);
        server.route("m/iot/h5/eChart", this::stationPage);
        server.route("m/iot/h5/soilMonitor", this::soilPage);
        server.route("meteorology/station/last_data_list", this::lastData);
        server.route("meteorology/station/history_data_list", this::history);
    }

    // ------------------------------------------------------------------ weather stations

    /** The station's readings now and its pictures of today (argc.map.bean.WeatherStationDetail). */
    Object stationDetail(Call call) {
        JSONObject station = device(FarmMapApi.STATION, call.param("stationId"), call.requireUser());
        JSONObject o = new JSONObject(true);
        o.put("weatherStation", station);
        if (online(station)) {
            long now = store.now();
            for (String[] f : FACTORS) {
                o.put(f[0], text(station, f, now));
            }
        }
        o.put("weatherStationPic", picturesOf(station, WeatherModel.format(store.now(), "yyyy-MM-dd")));
        return o;
    }

    /** One page (pageNum, pageSize) of the pictures the station (by its id at the IoT platform) took on the day asked, newest first. */
    Object pictures(Call call) {
        JSONObject station = device(FarmMapApi.STATION, call.param("stationId"), call.requireUser());
        String day = call.param("date");
        if (day == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择日期");
        }
        List<JSONObject> all = picturesOf(station, day);
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("pageNum", 1)) - 1) * size);
        return new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private List<JSONObject> picturesOf(JSONObject station, String day) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : store.records(PICTURE)) {
            long time = r.getLongValue("collectTime");
            if (station.getString("id").equals(r.getString("stationId")) && WeatherModel.format(time, "yyyy-MM-dd").equals(day)) {
                JSONObject p = new JSONObject(true);
                p.put("ae_id", String.valueOf(r.get("id")));
                p.put("collect_time", WeatherModel.format(time, TIME));
                p.put("picture", r.getString("picture"));
                p.put("picture2", r.getString("picture2"));
                out.add(p);
            }
        }
        out.sort((a, b) -> b.getString("collect_time").compareTo(a.getString("collect_time")));
        return out;
    }

    /** The stations of the user's farms with their readings now (argc.weather.bean.WeatherStations). */
    Object lastData(Call call) {
        Store.User user = call.requireUser();
        long now = store.now();
        JSONArray array = new JSONArray();
        for (JSONObject station : store.records(FarmMapApi.STATION)) {
            Store.Farm farm = farmOf(station);
            if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(station.get("id")));
            o.put("name", station.getString("name"));
            o.put("category", "weatherStation");
            o.put("platformDeviceId", station.getString("realDeviceId") == null ? o.getString("id") : station.getString("realDeviceId"));
            JSONArray list = new JSONArray();
            if (online(station)) {
                for (String[] f : FACTORS) {
                    JSONObject t = new JSONObject(true);
                    t.put("measurePoint", station.get("id") + "." + f[0]);
                    t.put("name", f[1]);
                    t.put("unit", f[2]);
                    // the wind's direction in degrees, which the app names
                    t.put("value", "windDirection".equals(f[0]) ? String.valueOf(Math.round(value(station, f[0], now))) : number(station, f[0], now));
                    t.put("updateTime", WeatherModel.format(now - Math.floorMod(now, HOUR), TIME));
                    list.add(t);
                }
            }
            o.put("list", list);
            array.add(o);
        }
        return array;
    }

    /** The hourly values of a measure point ("station id.factor") from startDate to endDate (not past now), newest first (bean.ValueBean). */
    Object history(Call call) {
        Store.User user = call.requireUser();
        String point = call.param("measurePoint");
        int dot = point == null ? -1 : point.lastIndexOf('.');
        JSONObject station = device(FarmMapApi.STATION, dot < 0 ? null : point.substring(0, dot), user);
        String factor = point.substring(dot + 1);
        if (java.util.Arrays.stream(FACTORS).noneMatch(f -> f[0].equals(factor))) {
            throw new ApiError(ApiError.BAD_REQUEST, "测点不存在");
        }
        long start = time(call.param("startDate"));
        long end = Math.min(time(call.param("endDate")), store.now());
        JSONArray array = new JSONArray();
        for (long t = end - Math.floorMod(end, HOUR); t >= start && online(station); t -= HOUR) {
            JSONObject v = new JSONObject(true);
            v.put("key", WeatherModel.format(t, TIME));
            v.put("value", value(station, factor, t));
            array.add(v);
        }
        return array;
    }

    /** The station's history page: its readings of the last 24 hours, one line an hour, newest first. */
    Object stationPage(Call call) {
        JSONObject station = device(FarmMapApi.STATION, call.param("id"), null);
        long now = store.now() - Math.floorMod(store.now(), HOUR);
        List<String> lines = new ArrayList<>();
        for (long t = now; t > now - DAY && online(station); t -= HOUR) {
            StringBuilder line = new StringBuilder(WeatherModel.format(t, "MM-dd HH:mm"));
            for (String[] f : FACTORS) {
                line.append(' ').append(f[1]).append(' ').append(text(station, f, t));
            }
            lines.add(line.toString());
        }
        return MineApi.page(station.getString("name") + " 历史数据", lines.toArray(new String[0]));
    }

    /** A reading with its unit. */
    private String text(JSONObject station, String[] factor, long time) {
        return number(station, factor[0], time) + factor[2];
    }

    /** A reading as the station writes it: the wind's direction by name, light in whole lux. */
    private String number(JSONObject station, String factor, long time) {
        if ("windDirection".equals(factor)) {
            return direction(station, time);
        }
        double v = value(station, factor, time);
        return "illuminance".equals(factor) ? String.valueOf(Math.round(v)) : String.valueOf(v);
    }

    /** A reading of the station at that time. */
    private double value(JSONObject station, String factor, long time) {
        double lat = station.getDoubleValue("latitude");
        double lng = station.getDoubleValue("longitude");
        JSONObject w = WeatherModel.realtime(lat, lng, time);
        switch (factor) {
            case "temperature":
                return w.getDoubleValue("temperature");
            case "humidity":
                return w.getDoubleValue("humidity");
            case "rainfall":
                return w.getDoubleValue("precipitation");
            case "windSpeed":
                return w.getDoubleValue("windSpeed");
            case "windDirection":
                // the station gives where the wind blows to, as the app names it (WeatherStationsUtils)
                return (w.getDoubleValue("windDirectionAngle") + 180) % 360;
            default:
                // the sun's height by the solar hour (noon highest, none at night), dimmed by cloud
                double solarHour = WeatherModel.solarHour(lng, time);
                double sun = Math.max(0, Math.cos(2 * Math.PI * (solarHour - 12) / 24));
                return Math.round(100_000 * sun * (1 - 0.7 * WeatherModel.cloudiness(lat, lng, time)));
        }
    }

    private String direction(JSONObject station, long time) {
        return WeatherModel.realtime(station.getDoubleValue("latitude"), station.getDoubleValue("longitude"), time)
                .getJSONObject("windDirection").getString("name");
    }

    // ------------------------------------------------------------------ soil meters

    /** The soil's temperature and water at each depth now (argc.map.bean.SoilMeterDetail). */
    Object soilDetail(Call call) {
        JSONObject meter = device(FarmMapApi.SOIL_METER, call.param("soilMeterId"), call.requireUser());
        JSONObject o = new JSONObject(true);
        o.put("soilMeter", meter);
        if (online(meter)) {
            for (int depth : DEPTHS) {
                double[] soil = soil(meter, depth, store.now());
                o.put("temp" + depth, soil[0] + "℃");
                o.put("waterPer" + depth, soil[1] + "%");
            }
        }
        return o;
    }

    /** The soil meter's history page: each of the last 7 days at noon, its temperature and water by depth. */
    Object soilPage(Call call) {
        JSONObject meter = device(FarmMapApi.SOIL_METER, call.param("id"), null);
        long today = store.now() - Math.floorMod(store.now() + 8 * HOUR, DAY) + 12 * HOUR;
        List<String> lines = new ArrayList<>();
        for (int d = 0; d < 7 && online(meter); d++) {
            long t = Math.min(store.now(), today - d * DAY);
            StringBuilder line = new StringBuilder(WeatherModel.format(t, "MM-dd"));
            for (int depth : new int[]{10, 20, 40, 60, 100}) {
                double[] soil = soil(meter, depth, t);
                line.append(' ').append(depth).append("cm ").append(soil[0]).append("℃ ").append(soil[1]).append('%');
            }
            lines.add(line.toString());
        }
        return MineApi.page(meter.getString("name") + " 土壤墒情", lines.toArray(new String[0]));
    }

    /** [temperature °C, water %] at a depth (cm): the last day's air, later and damped with depth toward the month's; the week's rain, less with depth. */
    private double[] soil(JSONObject meter, int depth, long time) {
        double lat = meter.getDoubleValue("latitude");
        double lng = meter.getDoubleValue("longitude");
        long at = time - (long) (depth * 0.3 * HOUR);
        double day = 0;
        for (int h = 0; h < 24; h++) {
            day += WeatherModel.temperature(lat, lng, at - h * HOUR) / 24;
        }
        double month = 0;
        for (int q = 0; q < 30 * 4; q++) {
            month += WeatherModel.temperature(lat, lng, at - q * 6 * HOUR) / (30 * 4);
        }
        double rain = 0;
        for (int h = 0; h < 7 * 24; h++) {
            rain += WeatherModel.precipitation(lat, lng, time - h * HOUR);
        }
        double temp = month + (day - month) * Math.exp(-depth / 50.0);
        double water = Math.min(45, 12 + 0.03 * depth + 0.8 * rain * Math.exp(-depth / 60.0));
        return new double[]{Math.round(temp * 10) / 10.0, Math.round(water * 10) / 10.0};
    }

    // ------------------------------------------------------------------ helpers

    /** The device of a kind by its id or its id at the IoT platform, on a farm of the user (any farm for a page, which carries no token). */
    private JSONObject device(String kind, String id, Store.User user) {
        for (JSONObject r : store.records(kind)) {
            if (id != null && (id.equals(String.valueOf(r.get("id"))) || id.equals(r.getString("realDeviceId")))) {
                Store.Farm farm = farmOf(r);
                if (farm != null && (user == null || FarmInfoApi.inFarm(store, user, farm))) {
                    JSONObject o = new JSONObject(true);
                    o.putAll(r);
                    o.put("id", String.valueOf(r.get("id")));
                    return o;
                }
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "设备不存在");
    }

    private Store.Farm farmOf(JSONObject device) {
        try {
            return store.farm(Long.parseLong(device.getString("farmId")));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static boolean online(JSONObject device) {
        return !"offline".equals(device.getString("state"));
    }

    private static long time(String text) {
        SimpleDateFormat f = new SimpleDateFormat(TIME, Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return f.parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "时间格式错误");
        }
    }
}
