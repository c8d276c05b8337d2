/* Stand-in for the app's back-end (its server can't be had): the monitoring gateway's farm early-warning board (sdk/v3): the farm's task and dashboard, weather now, disasters, disease and pest warnings, accumulated temperature and rain, planting time and phenology feedback. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The early-warning board of a farm (argc.monitor MonitorService). A farm's board task is a record "monitorFarmTask"
 * (farmId, farmPlantingTime, cropCode) made on its first getTask; its crop stages are MonitorApi's "phenology"
 * records laid out from the planting time; weather comes from {@link WeatherModel}; disasters and pests from
 * MonitorDisasterApi's records and rules; phenology feedback is kept as records "phenologyFeedback".
 */
final class MonitorSdkApi {

    static final String FARM_TASK = "monitorFarmTask";
    private static final String BASE = "akat/monitor/sdk/v3/";

    private final Store store;

    MonitorSdkApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route(BASE + "getTask", call -> task(call, null));
        server.route(BASE + "updatePlantingTime", call -> {
            JSONObject body = body(call);
            String time = body.getString("farmPlantingTime");
            if (time == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择种植时间");
            }
            MonitorApi.Days.parse(time);
            return task(call, time);
        });
        server.route(BASE + "prepared_image_list_explain", new MonitorFieldApi(store)::growth);
        server.route(BASE + "realtime/mix_data", call -> {
            Store.Farm farm = farmOf(body(call));
            return WeatherModel.realtime(farm.lat, farm.lng, store.now());
        });
        server.route(BASE + "agricultural/disaster", call -> warnings(call, "disaster"));
        server.route(BASE + "disease_warning", call -> warnings(call, "disease"));
        server.route(BASE + "pest_warning", call -> warnings(call, "pest"));
        server.route(BASE + "getAccumulatedTemperatureAndRain", call -> {
            JSONObject t = store.record(FARM_TASK, call.param("taskId"));
            if (t == null) {
                throw new ApiError(ApiError.NOT_FOUND, "任务不存在");
            }
            Store.Farm farm = farmOf(t);
            JSONObject o = accumulated(farm, MonitorApi.Days.parse(t.getString("farmPlantingTime")));
            o.put("analysis", "自种植以来积温" + o.getJSONObject("temperature").get("thisYearValue") + "℃·d，降水"
                    + o.getJSONObject("rain").get("thisYearValue") + "mm");
            return o;
        });
        server.route(BASE + "phenologyFeedback", call -> {
            JSONObject body = body(call);
            if (body.getString("phenologyCode") == null || body.getString("date") == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择物候期和日期");
            }
            store.addRecord("phenologyFeedback", body);
            return true;
        });
        server.route("akat/soil_platform/soilFertility/sdk/v3/soilFertility", this::soilCard);
    }

    /**
     * The board's soil card (argc.monitor ComprehensiveInfo) at the farm's place (lon, lat) by the test method sent:
     * the graded nutrients there and what they call for.
     */
    private Object soilCard(Call call) {
        JSONObject body = body(call);
        Double lat = body.getDouble("lat");
        Double lon = body.getDouble("lon");
        if (lat == null || lon == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少位置");
        }
        String method = body.getString("testMethod") == null ? "1" : body.getString("testMethod");
        JSONArray nutrients = new MonitorFieldApi(store).comprehensiveAt(method, lat, lon).getJSONObject("nutrientInfo").getJSONArray("nutrients");
        List<String> low = new ArrayList<>();
        List<String> high = new ArrayList<>();
        for (int i = 0; i < nutrients.size(); i++) {
            JSONObject n = nutrients.getJSONObject(i);
            String grade = n.getString("evaluation");
            if ("极缺".equals(grade) || "缺乏".equals(grade)) {
                low.add(n.getString("name"));
            } else if ("过量".equals(grade)) {
                high.add(n.getString("name"));
            }
        }
        String interpret = (low.isEmpty() ? "" : String.join("、", low) + "偏低，建议增施；")
                + (high.isEmpty() ? "" : String.join("、", high) + "偏高，建议减施；")
                + (low.isEmpty() && high.isEmpty() ? "各项养分适宜，保持现有施肥。" : "");
        JSONObject o = new JSONObject(true);
        o.put("nutrients", nutrients);
        o.put("interpret", interpret);
        return o;
    }

    /** The farm's board task (argc.monitor MonitorTaskResponse): the farm, its fields and crop, and the dashboard. */
    private Object task(Call call, String plantingTime) {
        JSONObject body = body(call);
        Store.Farm farm = farmOf(body);
        JSONObject t = null;
        for (JSONObject r : store.records(FARM_TASK)) {
            if (String.valueOf(farm.id).equals(r.getString("farmId"))) {
                t = r;
            }
        }
        if (t == null) {
            t = store.addRecord(FARM_TASK, "farmId", String.valueOf(farm.id),
                    "farmPlantingTime", body.getString("farmPlantingTime") != null ? body.getString("farmPlantingTime") : MonitorApi.Days.format(store.now()),
                    "cropCode", body.getString("cropCode"));
        }
        if (plantingTime != null) {
            t.put("farmPlantingTime", plantingTime);
        }
        if (body.getString("cropCode") != null) {
            t.put("cropCode", body.getString("cropCode"));
        }
        Store.User farmer = store.userById(farm.userId);
        List<Store.Land> lands = store.landsOf(farm.id);
        String crop = t.getString("cropCode") != null ? t.getString("cropCode") : lands.isEmpty() ? null : lands.get(0).cropCode;
        JSONObject o = new JSONObject(true);
        o.put("id", t.get("id"));
        o.put("farmId", String.valueOf(farm.id));
        o.put("farmName", farm.name);
        o.put("farmArea", farm.area);
        o.put("farmLandCount", lands.size());
        o.put("farmPlantingTime", t.get("farmPlantingTime"));
        o.put("farmLon", farm.lng);
        o.put("farmLat", farm.lat);
        o.put("farmAddress", farm.address);
        o.put("farmerId", String.valueOf(farm.userId));
        o.put("farmerName", farmer == null ? null : farmer.name);
        o.put("farmerMobile", farmer == null ? null : farmer.mobile);
        o.put("cropCode", crop);
        o.put("cropName", cropName(crop, lands));
        JSONArray fields = new JSONArray();
        JSONArray crops = new JSONArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Store.Land land : lands) {
            JSONObject f = new JSONObject(true);
            f.put("fieldId", String.valueOf(land.id));
            f.put("fieldName", land.name);
            f.put("cropCode", land.cropCode);
            f.put("cropName", land.crop);
            fields.add(f);
            if (land.cropCode != null && seen.add(land.cropCode)) {
                JSONObject c = new JSONObject(true);
                c.put("cropCode", land.cropCode);
                c.put("cropName", land.crop);
                crops.add(c);
            }
        }
        o.put("fieldList", fields);
        JSONObject dashboard = new JSONObject(true);
        dashboard.put("cropCode", crop);
        dashboard.put("cropName", cropName(crop, lands));
        dashboard.put("cropList", crops);
        dashboard.put("phenological", stages(crop, MonitorApi.Days.parse(t.getString("farmPlantingTime"))));
        JSONObject alert = new JSONObject(true);
        JSONObject now = WeatherModel.realtime(farm.lat, farm.lng, store.now());
        JSONObject soil = new JSONObject(true);
        soil.put("hasData", true);
        soil.put("name", "土壤墒情");
        soil.put("humidity", now.getDouble("soilHumidity10cm"));
        soil.put("temperature", now.getDouble("soilTemperature10cm"));
        alert.put("soilMoisture", soil);
        JSONObject acc = accumulated(farm, MonitorApi.Days.parse(t.getString("farmPlantingTime")));
        acc.put("name", "积温积雨");
        alert.put("temperatureRainfall", acc);
        alert.put("weatherDisasters", count("农气灾害", warningItems(farm, crop, "disaster").size()));
        alert.put("diseaseAlert", count("病害预警", warningItems(farm, crop, "disease").size()));
        alert.put("pestAlert", count("虫害预警", warningItems(farm, crop, "pest").size()));
        dashboard.put("alert", alert);
        o.put("dashboard", dashboard);
        return o;
    }

    private static JSONObject count(String name, int n) {
        JSONObject o = new JSONObject(true);
        o.put("name", name);
        o.put("hasData", true);
        o.put("alertCount", n);
        return o;
    }

    /** The crop's stages from the planting time, the one holding today current. */
    private List<JSONObject> stages(String crop, long start) {
        List<JSONObject> out = new ArrayList<>();
        long today = MonitorApi.Days.today(store.now());
        for (JSONObject p : store.records(MonitorApi.PHENOLOGY)) {
            if (crop != null && crop.equals(p.getString("cropCode"))) {
                long end = start + p.getIntValue("days") * MonitorApi.Days.DAY;
                JSONObject o = new JSONObject(true);
                o.put("code", p.get("phenologyCode"));
                o.put("name", p.get("phenologyName"));
                o.put("startTime", MonitorApi.Days.format(start));
                o.put("endTime", MonitorApi.Days.format(end - MonitorApi.Days.DAY));
                o.put("current", today >= start && today < end);
                out.add(o);
                start = end;
            }
        }
        return out;
    }

    /** Accumulated temperature (daily means above 0 °C) and rain from the planting day to today, against last year's. */
    private JSONObject accumulated(Store.Farm farm, long start) {
        long today = MonitorApi.Days.today(store.now());
        double temp = 0;
        double rain = 0;
        double lastTemp = 0;
        double lastRain = 0;
        for (long day = start; day <= today && day >= start; day += MonitorApi.Days.DAY) {
            temp += Math.max(0, WeatherHistoryApi.daily(farm.lat, farm.lng, day, "avgTemperature"));
            rain += WeatherHistoryApi.daily(farm.lat, farm.lng, day, "precipitation");
            long lastYear = day - 365 * MonitorApi.Days.DAY;
            lastTemp += Math.max(0, WeatherHistoryApi.daily(farm.lat, farm.lng, lastYear, "avgTemperature"));
            lastRain += WeatherHistoryApi.daily(farm.lat, farm.lng, lastYear, "precipitation");
        }
        JSONObject t = new JSONObject(true);
        t.put("thisYearValue", (int) Math.round(temp));
        t.put("lastYearValue", (int) Math.round(lastTemp));
        t.put("compareValue", (int) Math.round(temp - lastTemp));
        JSONObject r = new JSONObject(true);
        r.put("thisYearValue", (int) Math.round(rain));
        r.put("lastYearValue", (int) Math.round(lastRain));
        r.put("compareValue", (int) Math.round(rain - lastRain));
        JSONObject o = new JSONObject(true);
        o.put("hasData", true);
        o.put("temperature", t);
        o.put("rain", r);
        return o;
    }

    /** The week's disasters (by their weather rule) or the crop's diseases or pests at high or middle risk. */
    private Object warnings(Call call, String kind) {
        JSONObject body = body(call);
        Store.Farm farm = farmOf(body);
        JSONObject t = body.getString("taskId") == null ? null : store.record(FARM_TASK, body.getString("taskId"));
        String crop = t != null && t.getString("cropCode") != null ? t.getString("cropCode") : null;
        if (crop == null) {
            List<Store.Land> lands = store.landsOf(farm.id);
            crop = lands.isEmpty() ? null : lands.get(0).cropCode;
        }
        JSONObject o = new JSONObject(true);
        o.put("cropCode", crop);
        o.put("isSupport", "1");
        o.put("disasterItems", warningItems(farm, crop, kind));
        return o;
    }

    private List<JSONObject> warningItems(Store.Farm farm, String crop, String kind) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject ask = new JSONObject();
        ask.put("lat", farm.lat);
        ask.put("lon", farm.lng);
        ask.put("cropCode", crop);
        MonitorDisasterApi disasters = new MonitorDisasterApi(store);
        if ("disaster".equals(kind)) {
            long today = MonitorApi.Days.today(store.now());
            for (JSONObject d : disasters.disasters(ask, today, today + 6 * MonitorApi.Days.DAY, true)) {
                JSONObject o = new JSONObject(true);
                o.putAll(d);
                o.put("type", "disaster");
                o.put("oftenHappendDate", d.get("time"));
                out.add(o);
            }
            return out;
        }
        if (crop == null) {
            return out;
        }
        JSONObject risks = disasters.risks(ask);
        for (String band : new String[]{"pestDescriptionHigh", "pestDescriptionMiddle"}) {
            for (Object group : risks.getJSONArray(band)) {
                for (Object kv : ((JSONObject) group).getJSONArray("pestList")) {
                    JSONObject pest = null;
                    for (JSONObject p : store.records(MonitorDisasterApi.PEST)) {
                        if (String.valueOf(((JSONObject) kv).get("key")).equals(p.getString("pestCode"))) {
                            pest = p;
                        }
                    }
                    boolean isPest = pest != null && "pest".equals(pest.getString("category"));
                    if (pest != null && isPest == "pest".equals(kind)) {
                        JSONObject o = new JSONObject(true);
                        o.put("disasterCode", pest.get("pestCode"));
                        o.put("disasterName", pest.get("pestName"));
                        o.put("feature", pest.get("feature"));
                        o.put("level", band.endsWith("High") ? "高" : "中");
                        o.put("color", band.endsWith("High") ? "#E0342D" : "#F5A623");
                        o.put("type", kind);
                        out.add(o);
                    }
                }
            }
        }
        return out;
    }

    private String cropName(String code, List<Store.Land> lands) {
        if (code == null) {
            return null;
        }
        List<Store.Dict> d = store.dicts(MonitorApi.CROPS, code);
        if (!d.isEmpty()) {
            return d.get(0).content;
        }
        for (Store.Land land : lands) {
            if (code.equals(land.cropCode)) {
                return land.crop;
            }
        }
        return null;
    }

    /** The farm of the request: its farmId, else the farm of its taskId. */
    private Store.Farm farmOf(JSONObject body) {
        String farmId = body.getString("farmId");
        if (farmId == null && body.getString("taskId") != null) {
            JSONObject t = store.record(FARM_TASK, body.getString("taskId"));
            farmId = t == null ? null : t.getString("farmId");
        }
        if (farmId == null && body.getString("id") != null) {
            JSONObject t = store.record(FARM_TASK, body.getString("id"));
            farmId = t == null ? null : t.getString("farmId");
        }
        try {
            // the app sends the farm's id at the IoT gateway (unifyFarmId, IrrigationApi's "U" and the farm's id)
            Store.Farm farm = store.farm(IrrigationApi.farmId(farmId));
            if (farm != null) {
                return farm;
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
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
