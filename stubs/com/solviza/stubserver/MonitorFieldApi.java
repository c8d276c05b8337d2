/* Stand-in for the app's back-end (its server can't be had): the monitoring gateway's field detail (weather now, IoT devices and their readings, soil and fertility from the stored soil samples, water and fertilizer plans, farming solutions) and the soil platform's soil report of a place. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The field detail of the monitoring gateway (akat/monitor/...) and the soil platform (akat/soil_platform/...).
 * Weather comes from {@link WeatherModel}; soil from the store's soil samples: the sample within 1 km of the place
 * ("检测值"), else the distance-weighted mean of all samples of the method ("区间值"). IoT devices are store records
 * "iotDevice" (fieldGisId, equTypeId: "4" moisture meter, "7" camera, iotUuid, name ...); their readings are the
 * weather model's at the device. Farming solutions are records "farmingSolution" (cropCode, growthStage,
 * growthStageOrder, farmWork, farmWorkGuidance, sowingType optional) and a crop's nutrient need per 100 kg of yield
 * records "nutrientNeed" (cropCode, n, p, k in kg).
 */
final class MonitorFieldApi {

    static final String DEVICE = "iotDevice";
    static final String SOLUTION = "farmingSolution";
    static final String NEED = "nutrientNeed";
    private static final String BASE = "akat/monitor/";
    /** Nutrients of a sample: key, code, name, unit, and the upper bounds of 极缺, 缺乏 and 适宜. */
    private static final Object[][] NUTRIENTS = {
            {"organicMatter", "ORG", "有机质", "g/kg", 10.0, 20.0, 40.0},
            {"alkaliN", "N", "碱解氮", "mg/kg", 60.0, 90.0, 150.0},
            {"availableP", "P", "有效磷", "mg/kg", 5.0, 10.0, 40.0},
            {"availableK", "K", "速效钾", "mg/kg", 50.0, 100.0, 200.0}};
    private static final String[] GRADES = {"极缺", "缺乏", "适宜", "过量"};
    private static final String[] GRADE_COLORS = {"#E0342D", "#DCAC2F", "#74AF33", "#2D7DE0"};

    private final Store store;

    MonitorFieldApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route(BASE + "meteorology/realtime/mix_data", call -> {
            JSONObject body = body(call);
            return WeatherModel.realtime(number(body, "lat"), number(body, "lon"), store.now());
        });
        server.route(BASE + "iot/getEquipmentByFieldGisIdType", call -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : store.records(DEVICE)) {
                if (String.valueOf(call.param("fieldGisId")).equals(d.getString("fieldGisId"))
                        && (call.param("equTypeId") == null || call.param("equTypeId").equals(d.getString("equTypeId")))) {
                    out.add(d);
                }
            }
            return out;
        });
        server.route(BASE + "iot", call -> {
            JSONObject body = body(call);
            if (body.getString("iotUuid") == null || body.getString("fieldGisId") == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择设备和地块");
            }
            if (device(body.getString("iotUuid")) != null) {
                throw new ApiError(ApiError.BAD_REQUEST, "设备已绑定");
            }
            body.remove("id");
            body.put("online", "1");
            return store.addRecord(DEVICE, body);
        });
        server.route(BASE + "iot/equipmentDetail", call -> {
            JSONObject d = device(call.param("iotUuid"));
            if (d == null) {
                throw new ApiError(ApiError.NOT_FOUND, "设备不存在");
            }
            return d;
        });
        server.route(BASE + "iot/findEquipment", call -> {
            JSONObject body = body(call);
            JSONObject d = device(body.getString("iotUuid") != null ? body.getString("iotUuid") : body.getString("code"));
            if (d == null) {
                throw new ApiError(ApiError.NOT_FOUND, "设备不存在");
            }
            return d;
        });
        server.route(BASE + "iot/historyData", this::history);
        server.route(BASE + "nutrition/planwater/waterDemand", this::waterDemand);
        server.route(BASE + "nutrition/fertilizer/calc_plan_fertilizer", this::fertilizer);
        server.route(BASE + "precise_farming/whole_farming_solution_project", call -> {
            JSONObject body = body(call);
            String crop = body.getString("cropCode");
            String sowing = body.getString("sowingType");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : store.records(SOLUTION)) {
                if (String.valueOf(crop).equals(s.getString("cropCode"))
                        && (s.getString("sowingType") == null || s.getString("sowingType").equals(sowing))) {
                    list.add(s);
                }
            }
            list.sort((a, b) -> Integer.compare(a.getIntValue("growthStageOrder"), b.getIntValue("growthStageOrder")));
            JSONObject o = new JSONObject(true);
            o.put("solutionInfoList", list);
            return o;
        });
        server.route(BASE + "remote_sensing/soilFertility/soil_union_fertility_location", call -> {
            JSONObject body = body(call);
            return fertility(soil("1", number(body, "lat"), number(body, "lon")));
        });
        server.route(BASE + "remote_sensing/image/soil_info_by_fieldId", this::soilInfo);
        // the land detail asks the app's own back-end for the same report of a land
        server.route("m/remote/soil/querySoilInfoByFieldId", this::soilInfo);
        server.route("m/remote/soil/soilTextureByLocationOrId", this::texture);
        server.route("m/remote/soil/soilFertilityByLocation", call -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object p : points(body(call))) {
                JSONObject point = (JSONObject) p;
                out.add(soilState(soil("1", number(point, "lat"), number(point, "lon"))));
            }
            return out;
        });
        server.route(BASE + "remote_sensing/image/soil_fertility_by_location", call -> {
            JSONObject body = body(call);
            Soil soil = soil("1", number(body, "lat"), number(body, "lon"));
            List<JSONObject> out = new ArrayList<>();
            for (Object[] n : NUTRIENTS) {
                if (soil.values.get((String) n[0]) != null) {
                    JSONObject o = new JSONObject(true);
                    o.put("code", n[1]);
                    o.put("name", n[2]);
                    o.put("value", soil.values.get((String) n[0]));
                    o.put("unit", n[3]);
                    o.put("state", GRADES[grade(n, soil.value((String) n[0]))]);
                    out.add(o);
                }
            }
            return out;
        });
        server.route(BASE + "remote_sensing/image/prepared_image_list_explain", this::growth);
        server.route(BASE + "cottonPestPrediction/queryPredictionCalendar", this::pestCalendar);
        server.route(BASE + "fieldValueReport/getFieldEvaluation4Monitor", this::evaluation);
        server.route("akat/soil_platform/soilFertility/comprehensiveInfo", this::comprehensive);
        server.route("akat/soil_platform/soilFertility/comprehensiveInfoByField", this::comprehensive);
    }

    /**
     * One page of a device's daily readings from startDate (or startTime) to endDate, newest first
     * (bean.soil.SoilValue): soil moisture and temperature at its place, air temperature, humidity and rain.
     */
    Object history(Call call) {
        JSONObject body = body(call);
        JSONObject device = device(body.getString("uuid"));
        if (device == null) {
            throw new ApiError(ApiError.NOT_FOUND, "设备不存在");
        }
        String from = body.getString("startDate") != null ? body.getString("startDate") : body.getString("startTime");
        String to = body.getString("endDate") != null ? body.getString("endDate") : from;
        if (from == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "startDate is required");
        }
        long start = MonitorApi.Days.parse(from);
        long end = Math.min(MonitorApi.Days.parse(to), MonitorApi.Days.today(store.now()));
        double lat = device.getDoubleValue("latitude");
        double lng = device.getDoubleValue("longitude");
        List<JSONObject> list = new ArrayList<>();
        for (long day = end; day >= start; day -= MonitorApi.Days.DAY) {
            JSONObject w = WeatherModel.day(lat, lng, day);
            JSONObject o = new JSONObject(true);
            o.put("id", device.get("iotUuid") + "-" + MonitorApi.Days.format(day));
            o.put("equipmentId", device.get("iotUuid"));
            o.put("createDate", MonitorApi.Days.format(day) + " 12:00:00");
            o.put("soilHumidity_01", w.get("soilHumidity10cm"));
            o.put("soilHumidity_02", w.get("soilHumidity20cm"));
            o.put("soilTemperature_01", w.get("soilTemperature5cm"));
            o.put("soilTemperature_02", w.get("soilTemperature10cm"));
            o.put("temperature", w.get("temperature"));
            o.put("humidity", w.get("humidity"));
            o.put("rainfall", String.valueOf(WeatherHistoryApi.daily(lat, lng, day, "precipitation")));
            list.add(o);
        }
        int pageNum = body.getIntValue("pageNum") > 0 ? body.getIntValue("pageNum") : 1;
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
        JSONObject paged = HomeApi.paged(list, pageNum, pageSize);
        JSONObject o = new JSONObject(true);
        o.put("list", paged.get("list"));
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);
        o.put("total", list.size());
        return o;
    }

    /**
     * The water balance of the next seven days at the field (bean.FuturePlanWater): the crop's evapotranspiration
     * (Hargreaves from the day's temperatures, by the stage's crop coefficient) against the rain; irrigate the
     * deficit where it passes 5 mm (state A with no rain, else B; C a smaller deficit, D none).
     */
    Object waterDemand(Call call) {
        JSONObject body = body(call);
        double lat = number(body, "lat");
        double lng = number(body, "lon");
        long today = MonitorApi.Days.today(store.now());
        long sown = body.getString("historySowDate") == null ? today : MonitorApi.Days.parse(body.getString("historySowDate"));
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            long day = today + i * MonitorApi.Days.DAY;
            double max = WeatherHistoryApi.daily(lat, lng, day, "maxTemperature");
            double min = WeatherHistoryApi.daily(lat, lng, day, "minTemperature");
            double rain = WeatherHistoryApi.daily(lat, lng, day, "precipitation");
            double et0 = Math.max(0, 0.0023 * 15 * (((max + min) / 2) + 17.8) * Math.sqrt(Math.max(0, max - min)));
            long daysGrown = (day - sown) / MonitorApi.Days.DAY;
            double kc = daysGrown < 30 ? 0.4 : daysGrown < 90 ? 1.1 : 0.7;
            double etc = et0 * kc;
            double deficit = Math.max(0, etc - rain);
            JSONObject o = new JSONObject(true);
            o.put("date", MonitorApi.Days.format(day));
            o.put("etc", round(etc));
            o.put("awc", round(Math.min(rain, etc)));
            o.put("precipitation", String.valueOf(round(rain)));
            o.put("akc", round(kc));
            // The app's codes (WaterShortage): A most short of water, B short (both to irrigate), C suitable, D water enough.
            o.put("waterDeficientState", deficit > 5 ? (rain == 0 ? "A" : "B") : deficit > 0 ? "C" : "D");
            o.put("water", round(deficit > 5 ? deficit * 0.667 : 0));
            o.put("waterTime", deficit > 5 ? MonitorApi.Days.format(day) : null);
            out.add(o);
        }
        return out;
    }

    /**
     * Fertilizer for the target yield (bean.fertilizer.FertilizerBean): the crop's need for that yield less what the
     * soil supplies (available P and K in mg/kg, 0.15 kg per mu per mg/kg in the plough layer, 40% taken up), in kg
     * per mu; a third of the N as top dressing, given in the crop's second growth stage ("phenology" records), the rest
     * before sowing.
     */
    Object fertilizer(Call call) {
        JSONObject body = body(call);
        String crop = body.getString("cropCode");
        JSONObject need = null;
        for (JSONObject r : store.records(NEED)) {
            if (String.valueOf(crop).equals(r.getString("cropCode"))) {
                need = r;
            }
        }
        if (need == null) {
            throw new ApiError(ApiError.NOT_FOUND, "暂无该作物的需肥数据");
        }
        double yield;
        try {
            yield = Double.parseDouble(body.getString("destYield"));
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入目标产量");
        }
        double n = yield / 100 * need.getDoubleValue("n");
        double p = Math.max(0, yield / 100 * need.getDoubleValue("p") - body.getDoubleValue("pValue") * 0.15 * 0.4);
        double k = Math.max(0, yield / 100 * need.getDoubleValue("k") - body.getDoubleValue("kValue") * 0.15 * 0.4);
        List<String> stages = new ArrayList<>();
        for (JSONObject stage : store.records(MonitorApi.PHENOLOGY)) {
            if (String.valueOf(crop).equals(stage.getString("cropCode"))) {
                stages.add(stage.getString("phenologyName"));
            }
        }
        List<JSONObject> times = new ArrayList<>();
        times.add(fertilizerTime("基肥", "播种前", 1, (int) Math.round(n * 2 / 3), (int) Math.round(p), (int) Math.round(k)));
        times.add(fertilizerTime("追肥", stages.size() > 1 ? stages.get(1) : "出苗后", 2, (int) Math.round(n / 3), 0, 0));
        JSONObject o = new JSONObject(true);
        o.put("fertilizerTimesList", times);
        return List.of(o);
    }

    private static JSONObject fertilizerTime(String name, String when, int type, int n, int p, int k) {
        JSONObject item = new JSONObject(true);
        item.put("fertilizerTypeCode", String.valueOf(type));
        item.put("fertilizerTypeName", name);
        item.put("fertilizerName", "N-P2O5-K2O");
        item.put("fertilizerValue", n + p + k + "kg/亩");
        item.put("nvalue", n);
        item.put("pvalue", p);
        item.put("kvalue", k);
        JSONObject o = new JSONObject(true);
        o.put("growName", name);
        o.put("date", when);
        o.put("fertilizerType", type);
        o.put("fertilizerRecommendList", List.of(item));
        return o;
    }

    /**
     * The growth of a field on an image date (bean.analyse.ImageListExplain): the share and area of the field in each
     * of five NDVI classes, the pixels spread (sd 0.08) about the mean NDVI of the fields asked that day (FarmMapApi's).
     */
    Object growth(Call call) {
        JSONObject body = body(call);
        com.alibaba.fastjson.JSONArray fields = body.getJSONArray("fieldIdList");
        if (fields == null || fields.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "fieldIdList is required");
        }
        long day = body.getString("imageDate") == null ? MonitorApi.Days.today(store.now()) : MonitorApi.Days.parse(body.getString("imageDate"));
        FarmMapApi map = new FarmMapApi(store);
        double sum = 0;
        int count = 0;
        for (int i = 0; i < fields.size(); i++) {
            Store.Land land;
            try {
                land = store.land(Integer.parseInt(fields.getString(i)));
            } catch (NumberFormatException e) {
                land = null;
            }
            if (land != null) {
                sum += map.ndvi(land, day);
                count++;
            }
        }
        if (count == 0) {
            throw new ApiError(ApiError.NOT_FOUND, "该地块暂无影像");
        }
        double ndvi = sum / count;
        double area = body.getDoubleValue("area");
        String[] levels = {"差", "较差", "中等", "较好", "好"};
        double[] bounds = {Double.NEGATIVE_INFINITY, 0.2, 0.4, 0.6, 0.8, Double.POSITIVE_INFINITY};
        List<JSONObject> proportions = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            double share = normal((bounds[i + 1] - ndvi) / 0.08) - normal((bounds[i] - ndvi) / 0.08);
            JSONObject o = new JSONObject(true);
            o.put("level", levels[i]);
            o.put("percentage", round(share * 100));
            o.put("area", round(share * area));
            proportions.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("preparedData", new ArrayList<>());
        o.put("proportionData", proportions);
        return o;
    }

    /** The field's yield classes (three NDVI classes at the crop's peak, spread as {@link #growth}) in each of the last three years and overall (bean.analyse.LandAnalysis). */
    Object evaluation(Call call) {
        Store.Land land;
        try {
            land = store.land(Integer.parseInt(call.param("fieldId")));
        } catch (RuntimeException e) {
            land = null;
        }
        if (land == null) {
            throw new ApiError(ApiError.NOT_FOUND, "该地块暂无影像");
        }
        double area;
        try {
            area = Double.parseDouble(call.param("fieldArea") != null ? call.param("fieldArea") : land.area);
        } catch (RuntimeException e) {
            area = 0;
        }
        FarmMapApi map = new FarmMapApi(store);
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        c.setTimeInMillis(store.now());
        int thisYear = c.get(java.util.Calendar.YEAR);
        List<JSONObject> years = new ArrayList<>();
        double sum = 0;
        for (int y = thisYear - 3; y < thisYear; y++) {
            double best = 0;
            for (int m = 0; m < 12; m++) {
                best = Math.max(best, map.ndvi(land, MonitorApi.Days.parse(String.format("%d-%02d-15", y, m + 1))));
            }
            sum += best;
            JSONObject o = new JSONObject(true);
            o.put("year", String.valueOf(y));
            o.put("badData", false);
            o.put("yieldInfo", classes(best, area));
            years.add(o);
        }
        JSONObject overall = new JSONObject(true);
        overall.put("yieldInfo", classes(sum / 3, area));
        JSONObject o = new JSONObject(true);
        o.put("dateStart", (thisYear - 3) + "-01-01");
        o.put("dateEnd", (thisYear - 1) + "-12-31");
        o.put("allDataAreBad", years.stream().allMatch(y -> y.getBooleanValue("badData")));
        o.put("overallInfo", overall);
        o.put("historyInfo", years);
        return o;
    }

    /** The high (level "3"), middle ("2") and low ("1") yield parts of the field, in that order as the app reads them. */
    private static List<JSONObject> classes(double ndvi, double area) {
        String[] levels = {"3", "2", "1"};
        double[] bounds = {Double.POSITIVE_INFINITY, 0.6, 0.4, Double.NEGATIVE_INFINITY};
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            double share = normal((bounds[i] - ndvi) / 0.08) - normal((bounds[i + 1] - ndvi) / 0.08);
            JSONObject o = new JSONObject(true);
            o.put("level", levels[i]);
            o.put("proportion", (float) round(share * 100));
            o.put("area", String.valueOf(round(share * area)));
            out.add(o);
        }
        return out;
    }

    /** Standard normal distribution function (Abramowitz-Stegun 7.1.26 for erf). */
    private static double normal(double z) {
        if (Double.isInfinite(z)) {
            return z > 0 ? 1 : 0;
        }
        double x = Math.abs(z) / Math.sqrt(2);
        double t = 1 / (1 + 0.3275911 * x);
        double erf = 1 - (((((1.061405429 * t - 1.453152027) * t) + 1.421413741) * t - 0.284496736) * t + 0.254829592) * t * Math.exp(-x * x);
        return z >= 0 ? (1 + erf) / 2 : (1 - erf) / 2;
    }

    /**
     * The pest calendar of the coming week at a cotton field (bean.InsectSituationPrediction): each day, the crop's
     * pests ("pest" records) whose temperature range holds the day's mean temperature.
     */
    Object pestCalendar(Call call) {
        JSONObject body = body(call);
        double lat = number(body, "lat");
        double lng = number(body, "lon");
        String crop = String.valueOf(body.get("cropCode"));
        long today = MonitorApi.Days.today(store.now());
        JSONObject days = new JSONObject(true);
        boolean any = false;
        for (int i = 0; i < 7; i++) {
            long day = today + i * MonitorApi.Days.DAY;
            double mean = WeatherHistoryApi.daily(lat, lng, day, "avgTemperature");
            List<JSONObject> periods = new ArrayList<>();
            for (JSONObject p : store.records(MonitorDisasterApi.PEST)) {
                if (crop.equals(p.getString("cropCode")) && mean >= p.getDoubleValue("minTemp") && mean <= p.getDoubleValue("maxTemp")) {
                    JSONObject o = new JSONObject(true);
                    o.put("pest", p.get("pestName"));
                    o.put("growth", p.get("growth"));
                    o.put("level", "高");
                    o.put("color", "#E0342D");
                    o.put("time", MonitorApi.Days.format(day));
                    periods.add(o);
                }
            }
            any |= !periods.isEmpty();
            JSONObject root = new JSONObject(true);
            root.put("pestGrowthPeriod", periods);
            days.put(MonitorApi.Days.format(day), root);
        }
        JSONObject o = new JSONObject(true);
        o.put("dataOfDay", days);
        o.put("hasDetailData", any);
        o.put("remind", new ArrayList<>());
        return o;
    }

    /** The soil report of a place (entity.ComprehensiveInfo): the soil, its nutrients graded, and the fertility scores. */
    Object comprehensive(Call call) {
        JSONObject body = body(call);
        return comprehensiveAt(body.getString("testMethod") == null ? "1" : body.getString("testMethod"),
                number(body, "lat"), number(body, "lon"));
    }

    JSONObject comprehensiveAt(String method, double lat, double lng) {
        Soil soil = soil(method, lat, lng);
        JSONObject soilInfo = new JSONObject(true);
        soilInfo.put("soilTexture", soil.values.get("soilTexture"));
        soilInfo.put("elev", soil.values.get("elev"));
        soilInfo.put("slope", soil.values.get("slope"));
        soilInfo.put("type", soil.values.get("soilType") == null ? null : List.of(soil.values.get("soilType")));
        soilInfo.put("lat", String.valueOf(lat));
        soilInfo.put("lon", String.valueOf(lng));
        List<JSONObject> nutrients = new ArrayList<>();
        List<JSONObject> table = new ArrayList<>();
        double total = 0;
        for (Object[] n : NUTRIENTS) {
            Double value = soil.value((String) n[0]);
            if (value == null) {
                continue;
            }
            int grade = grade(n, value);
            JSONObject item = new JSONObject(true);
            item.put("name", n[2]);
            item.put("symbol", n[1]);
            item.put("value", String.valueOf(round(value)));
            item.put("unit", n[3]);
            // The panel's bar (0–100): how far the value reaches toward the top of the suitable range.
            item.put("proportion", String.valueOf(round(Math.min(100, value / (Double) n[6] * 100))));
            item.put("evaluation", GRADES[grade]);
            item.put("color", GRADE_COLORS[grade]);
            nutrients.add(item);
            int score = score(n, value);
            total += score;
            JSONObject row = new JSONObject(true);
            row.put("elementCode", n[1]);
            row.put("elementName", n[2]);
            row.put("elementSymbol", n[1]);
            row.put("score", String.valueOf(score));
            // The detail list's stars (0–5), one for each 20 points of the score.
            row.put("grade", String.valueOf(Math.round(score / 20f)));
            row.put("color", GRADE_COLORS[grade]);
            table.add(row);
        }
        JSONObject nutrientInfo = new JSONObject(true);
        nutrientInfo.put("sampleSendingTime", soil.sample == null ? null : soil.values.get("sampleTime"));
        nutrientInfo.put("soilType", soil.values.get("soilType"));
        nutrientInfo.put("soilTexture", soil.values.get("soilTexture"));
        nutrientInfo.put("lat", String.valueOf(lat));
        nutrientInfo.put("lon", String.valueOf(lng));
        nutrientInfo.put("dataSource", soil.sample != null ? "检测值" : "区间值");
        nutrientInfo.put("nutrients", nutrients);
        int mean = table.isEmpty() ? 0 : (int) Math.round(total / table.size());
        JSONObject comprehensive = new JSONObject(true);
        comprehensive.put("score", String.valueOf(mean));
        comprehensive.put("grade", mean >= 80 ? "强" : mean >= 60 ? "较强" : mean >= 40 ? "一般" : "脆弱");
        comprehensive.put("color", mean >= 60 ? "#74AF33" : mean >= 40 ? "#DCAC2F" : "#E9511A");
        JSONObject charts = new JSONObject(true);
        charts.put("comprehensive", comprehensive);
        charts.put("items", table);
        JSONObject fertility = new JSONObject(true);
        fertility.put("table", table);
        fertility.put("charts", charts);
        JSONObject o = new JSONObject(true);
        o.put("soilInfo", soilInfo);
        o.put("nutrientInfo", nutrientInfo);
        o.put("fertilityInfo", fertility);
        return o;
    }

    /** The soil's values graded (bean.soil.SoilFertility), pH by its acidity. */
    private JSONObject fertility(Soil soil) {
        JSONObject o = new JSONObject(true);
        o.put("type", "常规检测");
        o.put("dataType", soil.sample != null ? "检测值" : "区间值");
        Double ph = soil.value("ph");
        if (ph != null) {
            o.put("ph", round(ph));
            o.put("phState", ph < 4.5 ? "强酸" : ph < 5.5 ? "酸" : ph < 6.5 ? "弱酸" : ph < 7.5 ? "中性" : ph < 8.5 ? "弱碱" : ph < 9.5 ? "碱" : "强碱");
            o.put("phgPercentage", round(Math.min(100, ph / 14 * 100)));
        }
        String[] names = {"organicMatter", "alkaliHydrolyzedN", "availableP", "availableK"};
        for (int i = 0; i < NUTRIENTS.length; i++) {
            Double value = soil.value((String) NUTRIENTS[i][0]);
            if (value != null) {
                o.put(names[i], round(value));
                o.put(names[i] + "State", GRADES[grade(NUTRIENTS[i], value)]);
                o.put(names[i] + "Percentage", round(Math.min(100, value / (Double) NUTRIENTS[i][6] * 100)));
            }
        }
        return o;
    }

    private static int grade(Object[] nutrient, double value) {
        for (int i = 0; i < 3; i++) {
            if (value < (Double) nutrient[4 + i]) {
                return i;
            }
        }
        return 3;
    }

    /** 100 at the middle of the suitable range, less the further from it. */
    private static int score(Object[] nutrient, double value) {
        double low = (Double) nutrient[5];
        double high = (Double) nutrient[6];
        double best = (low + high) / 2;
        double off = Math.abs(value - best) / (high - low);
        return (int) Math.max(0, Math.round(100 - off * 80));
    }

    /** The soil at a place: the sample within 1 km, else the mean of the method's samples weighted by 1/distance². */
    private Soil soil(String method, double lat, double lng) {
        List<Store.SoilSample> samples = store.soilSamplesOf(method);
        if (samples.isEmpty()) {
            throw new ApiError(ApiError.NOT_FOUND, "该位置暂无土壤数据");
        }
        Store.SoilSample nearest = null;
        double best = Double.MAX_VALUE;
        for (Store.SoilSample s : samples) {
            double d = km(lat, lng, s.lat, s.lng);
            if (d < best) {
                best = d;
                nearest = s;
            }
        }
        Soil soil = new Soil();
        if (best <= 1) {
            soil.sample = nearest;
            soil.values.putAll(nearest.values);
            return soil;
        }
        java.util.Map<String, double[]> sums = new java.util.HashMap<>();
        for (Store.SoilSample s : samples) {
            double w = 1 / Math.pow(km(lat, lng, s.lat, s.lng), 2);
            for (java.util.Map.Entry<String, String> e : s.values.entrySet()) {
                try {
                    double v = Double.parseDouble(e.getValue());
                    double[] sum = sums.computeIfAbsent(e.getKey(), k -> new double[2]);
                    sum[0] += v * w;
                    sum[1] += w;
                } catch (NumberFormatException ignored) {
                    soil.values.putIfAbsent(e.getKey(), e.getValue());
                }
            }
        }
        for (java.util.Map.Entry<String, double[]> e : sums.entrySet()) {
            soil.values.put(e.getKey(), String.valueOf(round(e.getValue()[0] / e.getValue()[1])));
        }
        return soil;
    }

    private static final class Soil {
        Store.SoilSample sample;
        final java.util.Map<String, String> values = new java.util.HashMap<>();

        Double value(String key) {
            try {
                return values.get(key) == null ? null : Double.valueOf(values.get(key));
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** The soil texture of each field and of each place sent (bean.SoilTextureResponse). */
    private JSONObject texture(Call call) {
        JSONObject body = body(call);
        List<JSONObject> fields = new ArrayList<>();
        for (Object id : body.getJSONArray("fieldIds") == null ? List.of() : body.getJSONArray("fieldIds")) {
            double[] at = fieldLocation(String.valueOf(id));
            fields.add(textureJson(soil("1", at[0], at[1])));
        }
        List<JSONObject> places = new ArrayList<>();
        for (Object p : points(body)) {
            places.add(textureJson(soil("1", number((JSONObject) p, "lat"), number((JSONObject) p, "lon"))));
        }
        JSONObject o = new JSONObject(true);
        o.put("fieldTexTureResultDTOS", fields);
        o.put("lonLat", places);
        return o;
    }

    private static JSONObject textureJson(Soil soil) {
        JSONObject o = new JSONObject(true);
        o.put("texTure", soil.values.get("soilTexture"));
        return o;
    }

    private static com.alibaba.fastjson.JSONArray points(JSONObject body) {
        return body.getJSONArray("lonLatList") == null ? new com.alibaba.fastjson.JSONArray() : body.getJSONArray("lonLatList");
    }

    /** The soil's values graded as the land detail's radar reads them (bean.SoilStateBean; percentages of 0-100). */
    private static JSONObject soilState(Soil soil) {
        JSONObject o = new JSONObject(true);
        Double ph = soil.value("ph");
        if (ph != null) {
            o.put("phResult", String.valueOf(round(ph)));
            o.put("phResultState", ph < 4.5 ? "强酸" : ph < 5.5 ? "酸" : ph < 6.5 ? "弱酸" : ph < 7.5 ? "中性" : ph < 8.5 ? "弱碱" : ph < 9.5 ? "碱" : "强碱");
            o.put("phPercentage", String.valueOf(round(Math.min(100, ph / 14 * 100))));
        }
        String[] names = {"om", null, "p", "k"}; // alkali-hydrolysable N is neither of the radar's NH4+ and NO3-
        for (int i = 0; i < NUTRIENTS.length; i++) {
            Double value = soil.value((String) NUTRIENTS[i][0]);
            if (value != null && names[i] != null) {
                o.put(names[i] + "Result", String.valueOf(round(value)));
                o.put(names[i] + "ResultState", GRADES[grade(NUTRIENTS[i], value)]);
                o.put(names[i] + "Percentage", String.valueOf(round(Math.min(100, value / (Double) NUTRIENTS[i][6] * 100))));
            }
        }
        return o;
    }

    /** A field's terrain (bean LandSoilInfo: elevation, slope, soil type) at its place. */
    private JSONObject soilInfo(Call call) {
        double[] at = fieldLocation(call.param("fieldId"));
        Soil soil = soil("1", at[0], at[1]);
        JSONObject o = new JSONObject(true);
        o.put("fieldId", call.param("fieldId"));
        o.put("lon", String.valueOf(at[1]));
        o.put("lat", String.valueOf(at[0]));
        o.put("elev", soil.values.get("elev"));
        o.put("slope", soil.values.get("slope"));
        o.put("type", soil.values.get("soilType") == null ? null : List.of(soil.values.get("soilType")));
        return o;
    }

    /** A field's centre (lat, lng): the land of that id, else its monitoring task's place. */
    private double[] fieldLocation(String fieldId) {
        try {
            Store.Land land = store.land(Integer.parseInt(fieldId));
            if (land != null && land.center != null) {
                return new double[]{land.center[1], land.center[0]};
            }
            if (land != null) {
                Store.Farm farm = store.farm(land.farmId);
                return new double[]{farm.lat, farm.lng};
            }
        } catch (NumberFormatException ignored) {
            // a field known only at the gateway
        }
        for (JSONObject t : store.records(MonitorApi.TASK)) {
            if (String.valueOf(fieldId).equals(t.getString("fieldGisId"))) {
                return new double[]{t.getDoubleValue("lat"), t.getDoubleValue("lon")};
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
    }

    private JSONObject device(String uuid) {
        for (JSONObject d : store.records(DEVICE)) {
            if (uuid != null && uuid.equals(d.getString("iotUuid"))) {
                return d;
            }
        }
        return null;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(JSONObject body, String name) {
        try {
            return Double.parseDouble(body.getString(name));
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " is required");
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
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
