/* Stand-in for the app's back-end (its server can't be had): the monitoring gateway's agro-meteorological disasters, pest and disease risks, weather alerts and district of a place, from the stand-in's weather model. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Disasters are records "disaster" (disasterCode, disasterName, rule "frost" / "heat" / "rainstorm", feature,
 * precautionMeasures, remedialMeasures, cropCode optional): one is predicted on the days the weather model meets its
 * rule (a daily minimum below 0 °C, a maximum of 35 °C or more, 50 mm of rain or more). Pests and diseases are
 * records "pest" (pestCode, pestName, cropCode, category, minTemp, maxTemp, feature, controls ...): the risk of one is
 * high when the mean temperature of the coming week lies in its range, middle within 5 °C of it, low otherwise.
 */
final class MonitorDisasterApi {

    static final String DISASTER = "disaster";
    static final String PEST = "pest";
    private static final String BASE = "akat/monitor/";
    private static final int WEEK = 7;

    private final Store store;

    MonitorDisasterApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route(BASE + "gis/district/district_by_location", new WeatherApi(store)::district);
        server.route(BASE + "meteorology/alert/current_data_list", new HomeApi(store)::alerts);
        server.route(BASE + "meteorology/disaster_prediction", call -> {
            JSONObject body = body(call);
            long today = MonitorApi.Days.today(store.now());
            return disasters(body, today, today + (WEEK - 1) * MonitorApi.Days.DAY, true);
        });
        server.route(BASE + "meteorology/history/disaster_list", call -> {
            JSONObject body = body(call);
            long end = MonitorApi.Days.parse(required(body, "endTime"));
            long start = body.getString("startTime") == null ? end - 30 * MonitorApi.Days.DAY : MonitorApi.Days.parse(body.getString("startTime"));
            return disasters(body, start, end, false);
        });
        server.route(BASE + "pest/get_pest_detail_by_code", call -> {
            for (JSONObject p : store.records(PEST)) {
                if (String.valueOf(call.param("pestCode")).equals(p.getString("pestCode"))) {
                    return p;
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "病虫害不存在");
        });
        server.route(BASE + "precise_farming/precise_medication", this::pestRisks);
        server.route("airsdk/page/prediction/disasterProgramme", this::disasterProgramme);
    }

    /** The monitoring tool's 防灾建议 page: the disasters of the coming week at the place and crop sent, with what to do. */
    Object disasterProgramme(Call call) {
        long today = MonitorApi.Days.today(store.now());
        List<String> lines = new ArrayList<>();
        for (JSONObject d : disasters(body(call), today, today + (WEEK - 1) * MonitorApi.Days.DAY, true)) {
            lines.add(d.getString("time") + " " + d.getString("disasterName") + "：" + d.getString("feature"));
            lines.add("防御措施：" + d.getString("precautionMeasures"));
            lines.add("补救措施：" + d.getString("remedialMeasures"));
        }
        if (lines.isEmpty()) {
            lines.add("未来" + WEEK + "天无灾害天气");
        }
        return MineApi.page("防灾建议", lines.toArray(new String[0]));
    }

    /** Each day from start to end the weather meets a disaster's rule (disaster.DisasterPrediction), by day. */
    List<JSONObject> disasters(JSONObject body, long start, long end, boolean once) {
        double lat = number(body, "lat");
        double lng = number(body, "lon");
        String crop = body.getString("cropCode");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : store.records(DISASTER)) {
            if (d.getString("cropCode") != null && !d.getString("cropCode").equals(crop)) {
                continue;
            }
            for (long day = start; day <= end; day += MonitorApi.Days.DAY) {
                if (meets(d.getString("rule"), lat, lng, day)) {
                    JSONObject o = new JSONObject(true);
                    o.putAll(d);
                    o.put("cropCode", crop);
                    o.put("name", d.get("disasterName"));
                    o.put("time", MonitorApi.Days.format(day));
                    out.add(o);
                    if (once) {
                        break;
                    }
                }
            }
        }
        return out;
    }

    private static boolean meets(String rule, double lat, double lng, long day) {
        switch (String.valueOf(rule)) {
            case "frost":
                return WeatherHistoryApi.daily(lat, lng, day, "minTemperature") < 0;
            case "heat":
                return WeatherHistoryApi.daily(lat, lng, day, "maxTemperature") >= 35;
            case "rainstorm":
                return WeatherHistoryApi.daily(lat, lng, day, "precipitation") >= 50;
            default:
                return false;
        }
    }

    /** The crop's pests and diseases by their risk this week (disaster.PreciseMedication). */
    Object pestRisks(Call call) {
        return risks(body(call));
    }

    JSONObject risks(JSONObject body) {
        double lat = number(body, "lat");
        double lng = number(body, "lon");
        String crop = required(body, "cropCode");
        long today = MonitorApi.Days.today(store.now());
        double sum = 0;
        for (int i = 0; i < WEEK; i++) {
            sum += WeatherHistoryApi.daily(lat, lng, today + i * MonitorApi.Days.DAY, "avgTemperature");
        }
        double mean = sum / WEEK;
        List<JSONObject> high = new ArrayList<>();
        List<JSONObject> middle = new ArrayList<>();
        List<JSONObject> low = new ArrayList<>();
        for (JSONObject p : store.records(PEST)) {
            if (!crop.equals(p.getString("cropCode"))) {
                continue;
            }
            double min = p.getDoubleValue("minTemp");
            double max = p.getDoubleValue("maxTemp");
            double off = mean < min ? min - mean : mean > max ? mean - max : 0;
            JSONObject kv = new JSONObject(true);
            kv.put("key", p.get("pestCode"));
            kv.put("value", p.get("pestName"));
            (off == 0 ? high : off <= 5 ? middle : low).add(kv);
        }
        JSONObject o = new JSONObject(true);
        o.put("pestDescriptionHigh", band(high, "发生风险高"));
        o.put("pestDescriptionMiddle", band(middle, "发生风险中"));
        o.put("pestDescriptionLow", band(low, "发生风险低"));
        return o;
    }

    private static List<JSONObject> band(List<JSONObject> pests, String description) {
        List<JSONObject> out = new ArrayList<>();
        if (!pests.isEmpty()) {
            JSONObject o = new JSONObject(true);
            o.put("description", description);
            o.put("pestList", pests);
            out.add(o);
        }
        return out;
    }

    private static String required(JSONObject body, String name) {
        String value = body.getString(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " is required");
        }
        return value;
    }

    private static double number(JSONObject body, String name) {
        try {
            return Double.parseDouble(body.getString(name));
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " is required");
        }
    }

    private static JSONObject body(Call call) {
        if (call.json() instanceof JSONObject) {
            return (JSONObject) call.json();
        }
        JSONObject o = new JSONObject();
        o.putAll(call.params());
        return o;
    }
}
