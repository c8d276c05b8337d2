/* Stand-in for the app's back-end (its server can't be had): the monitoring gateway's field monitoring tasks, crops and sowing methods, planting reports, pesticide dictionary and accumulated temperature. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The monitoring gateway (rgm2 host, akat/monitor/...), reached with a sub-token. Monitoring tasks are store records
 * "monitorTask" (one per field, by fieldGisId: the task as the app sent it), planting reports are records
 * "plantReport" (farmId, unifyFarmId, reportName, cropName, sowedDate, harvestDate, reportStatus, pushFlag) and the
 * pesticide dictionary is records "pesticide" (certificateNo, name, ingredient, holder ...). The crops and their
 * sowing methods are store dictionary entries.
 */
final class MonitorApi {

    static final String TASK = "monitorTask";
    static final String REPORT = "plantReport";
    static final String PESTICIDE = "pesticide";
    /** Operator data: a crop's growth stages in order (cropCode, phenologyCode, phenologyName, days), its varieties (cropCode, code, varietyName), warnings on fields (fieldGisId, name, level, color). */
    static final String PHENOLOGY = "phenology";
    static final String VARIETY = "variety";
    static final String WARNING = "landWarning";
    /** What the detail screen keeps for a field (fieldGisId, jsonStr). */
    static final String FIELD_CACHE = "fieldCache";
    /** Dictionary types: the crops that can be monitored, and the sowing methods of a crop (the type ends in its code). */
    static final String CROPS = "dcp_crop";
    static final String SEEDING = "dcp_seeding_type:";
    /** Dictionary types: the crop categories, and the crops of a category (the type ends in ":" and its code). */
    static final String CATEGORIES = "crop_category";
    private static final String BASE = "akat/monitor/";

    private final Store store;
    private final WeatherHistoryApi weather;

    MonitorApi(Store store) {
        this.store = store;
        this.weather = new WeatherHistoryApi(store);
    }

    void register(StubServer server) {
        server.route(BASE + "monitorTask", this::saveTask);
        server.route(BASE + "monitorTask/findFieldInfoByFieldGisId", this::fieldTask);
        server.route(BASE + "dictionary/dcp_crop/find_crop_code_list", call -> dict(CROPS));
        server.route(BASE + "monitorTask/queryAllCategory", call -> {
            List<JSONObject> out = dict(CATEGORIES);
            out.forEach(c -> c.put("id", c.get("code")));
            return out;
        });
        server.route(BASE + "monitorTask/queryAllCrop", call -> {
            String category = call.param("categoryId");
            if (category == null) {
                return dict(CROPS);
            }
            List<JSONObject> out = dict(CATEGORIES + ":" + category);
            out.forEach(c -> c.put("categoryId", category));
            return out;
        });
        server.route(BASE + "dictionary/dcp_phenology/seeding_type_list", call -> {
            String crop = call.param("cropCode");
            if (crop == null || crop.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "cropCode is required");
            }
            return dict(SEEDING + crop);
        });
        server.route(BASE + "plantReport/list4Android", this::reports);
        server.route(BASE + "plantReport/create", this::createReport);
        server.route(BASE + "plantReport/delete", call -> {
            store.removeRecord(REPORT, report(body(call).getString("reportId")));
            return null;
        });
        server.route(BASE + "plantReport/changePushStatus", call -> {
            JSONObject body = body(call);
            // the app pushes its pre-sowing analyses by this route too
            JSONObject analysis = store.record(MonitorReportApi.ANALYSE, body.getString("reportId"));
            JSONObject r = analysis != null ? analysis : report(body.getString("reportId"));
            r.put("pushFlag", body.getString("pushFlag") == null ? "1" : body.getString("pushFlag"));
            return true;
        });
        server.route(BASE + "dictionary/agricultural_chemicals/find_dictionary_agricultural_chemicals_page", this::pesticides);
        server.route(BASE + "meteorology/history/accu_temperature_list", weather::accumulatedTemperature);
        server.route(BASE + "monitorTask/queryMonitorDashboard", this::dashboard);
        server.route(BASE + "dictionary/dcp_variety/find_dcp_variety_info_list_group", call -> {
            String typed = body(call).getString("likeVale");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : store.records(VARIETY)) {
                if (typed == null || String.valueOf(v.get("varietyName")).contains(typed)) {
                    JSONObject o = new JSONObject(true);
                    o.putAll(v);
                    List<Store.Dict> crop = store.dicts(CROPS, v.getString("cropCode"));
                    o.put("cropName", crop.isEmpty() ? null : crop.get(0).content);
                    list.add(o);
                }
            }
            return page(list, 1, Math.max(1, list.size()));
        });
        server.route(BASE + "dictionary/dcp_district/list_by_name", call -> districts());
        server.route(BASE + "precise_farming/calculate_farming_solution_library", call -> {
            String crop = required(body(call), "cropCode");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : store.records(MonitorFieldApi.SOLUTION)) {
                if (crop.equals(s.getString("cropCode"))) {
                    list.add(s);
                }
            }
            list.sort((a, b) -> Integer.compare(a.getIntValue("growthStageOrder"), b.getIntValue("growthStageOrder")));
            JSONObject o = new JSONObject(true);
            o.put("defaultSolution", 1);
            o.put("programmeNumber", crop + "-1");
            o.put("solutionInfoList", list);
            return o;
        });
        server.route(BASE + "cottonPestPrediction/queryFieldList", this::fieldList);
        server.route(BASE + "dictionary/dcp_variety/find_variety_code_list", this::varieties);
        server.route(BASE + "dictionary/dcp_phenology/find_complete_phenology_data", this::phenology);
        server.route(BASE + "monitorTask/harvestDate", call -> {
            JSONObject body = body(call);
            return Days.format(Days.parse(required(body, "sowingDate")) + growingDays(required(body, "cropCode")) * Days.DAY);
        });
        server.route(BASE + "monitorTask/getMonitorTimeOfCrop", call -> {
            JSONObject body = body(call);
            int days = growingDays(required(body, "cropCode"));
            long start = season(body.getDoubleValue("lat"), body.getDoubleValue("lon"),
                    Days.today(store.now()) - (days - 1) * Days.DAY, days);
            JSONObject o = new JSONObject(true);
            o.put("start", Days.format(start));
            o.put("end", Days.format(start + days * Days.DAY));
            return o;
        });
        server.route(BASE + "monitorTask/getClientFieldGisId", call -> {
            JSONObject cache = fieldCache(call.param("fieldGisId"));
            if (cache == null) {
                throw new ApiError(ApiError.NOT_FOUND, "没有缓存");
            }
            return cache;
        });
        server.route(BASE + "monitorTask/setClientFieldGisId", call -> {
            JSONObject body = body(call);
            JSONObject cache = fieldCache(required(body, "fieldGisId"));
            if (cache == null) {
                store.addRecord(FIELD_CACHE, "fieldGisId", body.getString("fieldGisId"), "jsonStr", body.getString("jsonStr"));
            } else {
                cache.put("jsonStr", body.getString("jsonStr"));
            }
            return true;
        });
    }

    /**
     * One page of the user's farms whose name holds the keyword (monitorinfo.FarmDashboardBean): the farm, today's
     * weather there from the weather model with the current warnings of its district (HomeApi.alerts), and its fields: how many, how many monitored (a task on the field),
     * and the warnings ("landWarning" records: fieldGisId, name, level) by name with the number of fields hit.
     */
    Object dashboard(Call call) {
        JSONObject body = body(call);
        long userId;
        try {
            userId = Long.parseLong(required(body, "userId"));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "userId is required");
        }
        String keyword = body.getString("keyword");
        long today = Days.today(store.now());
        List<JSONObject> list = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(userId)) {
            if (keyword != null && !keyword.isEmpty() && (farm.name == null || !farm.name.contains(keyword))) {
                continue;
            }
            List<JSONObject> fields = fields(farm);
            java.util.Set<String> crops = new java.util.LinkedHashSet<>();
            int monitored = 0;
            Map<String, JSONObject> warnings = new LinkedHashMap<>();
            for (JSONObject field : fields) {
                if (field.getIntValue("monitor") == 1) {
                    monitored++;
                }
                if (field.getString("cropName") != null && !field.getString("cropName").isEmpty()) {
                    crops.add(field.getString("cropName"));
                }
                for (JSONObject w : warningsOf(field.getString("fieldId"))) {
                    JSONObject item = warnings.computeIfAbsent(w.getString("name"), n -> {
                        JSONObject o = new JSONObject(true);
                        o.put("name", n);
                        o.put("level", w.get("level"));
                        o.put("affected", "0");
                        return o;
                    });
                    item.put("affected", String.valueOf(Integer.parseInt(item.getString("affected")) + 1));
                }
            }
            JSONObject info = new JSONObject(true);
            info.put("farmId", String.valueOf(farm.id));
            info.put("name", farm.name);
            info.put("area", farm.area);
            info.put("address", farm.address);
            Store.User owner = store.userById(farm.userId);
            info.put("creator", owner == null ? null : owner.name);
            info.put("landCount", String.valueOf(fields.size()));
            info.put("lng", String.valueOf(farm.lng));
            info.put("lat", String.valueOf(farm.lat));
            info.put("crop", crops);
            info.put("areaCode", farm.regionCode);
            info.put("unifyFarmId", IrrigationApi.unifyFarmId(farm));
            JSONObject day = WeatherModel.day(farm.lat, farm.lng, today);
            JSONObject temperature = new JSONObject(true);
            temperature.put("min", day.get("minTemperature"));
            temperature.put("max", day.get("maxTemperature"));
            temperature.put("weatherCode", day.getJSONObject("phenomenon").get("code"));
            JSONObject weather = new JSONObject(true);
            weather.put("temperature", temperature);
            weather.put("rainfall", String.valueOf(WeatherHistoryApi.daily(farm.lat, farm.lng, today, "precipitation")));
            weather.put("warning", new HomeApi(store).alerts(farm.regionCode));
            JSONObject fieldInfo = new JSONObject(true);
            fieldInfo.put("count", String.valueOf(fields.size()));
            fieldInfo.put("monitoring", String.valueOf(monitored));
            fieldInfo.put("warning", new ArrayList<>(warnings.values()));
            JSONObject o = new JSONObject(true);
            o.put("farmInfo", info);
            o.put("weather", weather);
            o.put("fieldInfo", fieldInfo);
            list.add(o);
        }
        int pageNum = body.getIntValue("pageNum") > 0 ? body.getIntValue("pageNum") : 1;
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        return page(list, pageNum, pageSize);
    }

    /**
     * The fields of a farm whose name holds the keyword (monitorinfo.MonitorDiagnosisLandInfo), monitored ones
     * (monitor 1) with their task's crop and variety, each tagged with its warnings; queryTag 1 keeps only the
     * fields with a warning. A page when the request pages (size, current), else the whole list.
     */
    Object fieldList(Call call) {
        JSONObject body = body(call);
        Store.Farm farm = farm(required(body, "farmId"));
        if (farm == null) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        String keyword = body.getString("keyword");
        boolean abnormal = body.getIntValue("queryTag") == 1;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject field : fields(farm)) {
            if ((keyword == null || keyword.isEmpty() || String.valueOf(field.get("fieldName")).contains(keyword))
                    && (!abnormal || !field.getJSONArray("tag").isEmpty())) {
                list.add(field);
            }
        }
        if (body.get("size") == null) {
            return list;
        }
        int current = body.getIntValue("current") > 0 ? body.getIntValue("current") : 1;
        int size = body.getIntValue("size") > 0 ? body.getIntValue("size") : 20;
        return page(list, current, size);
    }

    /** The farm's lands, and the fields known only by their task, each with its task when it has one. */
    private List<JSONObject> fields(Store.Farm farm) {
        List<JSONObject> out = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Store.Land land : store.landsOf(farm.id)) {
            String id = String.valueOf(land.id);
            seen.add(id);
            double[] center = land.center;
            JSONObject task = taskOf(id);
            JSONObject o = field(farm, id, land.name, land.area,
                    center == null ? farm.lat : center[1], center == null ? farm.lng : center[0], task);
            o.put("coordinates", land.geometry);
            if (task == null) {
                o.put("cropName", land.crop);
            }
            out.add(o);
        }
        for (JSONObject task : store.records(TASK)) {
            if (!seen.contains(task.getString("fieldGisId")) && String.valueOf(farm.id).equals(task.getString("farmId"))) {
                out.add(field(farm, task.getString("fieldGisId"), task.getString("fieldName"), task.getString("fieldArea"),
                        task.getDoubleValue("lat"), task.getDoubleValue("lon"), task));
            }
        }
        return out;
    }

    private JSONObject field(Store.Farm farm, String id, String name, String area, double lat, double lon, JSONObject task) {
        JSONObject o = new JSONObject(true);
        o.put("fieldId", id);
        o.put("originalFieldId", id);
        o.put("fieldName", name);
        try {
            o.put("fieldArea", area == null ? null : Double.valueOf(area));
        } catch (NumberFormatException e) {
            o.put("fieldArea", null);
        }
        o.put("lat", String.valueOf(lat));
        o.put("lon", String.valueOf(lon));
        if (task != null) {
            o.put("cropName", task.get("cropName"));
            o.put("varietypName", task.get("varietypName"));
            o.put("varietypCode", task.get("varietypCode"));
        }
        List<JSONObject> tags = new ArrayList<>();
        for (JSONObject w : warningsOf(id)) {
            JSONObject tag = new JSONObject(true);
            tag.put("content", w.get("name"));
            tag.put("color", w.get("color") == null ? "#F5A623" : w.get("color"));
            tags.add(tag);
        }
        o.put("tag", tags);
        o.put("farmId", String.valueOf(farm.id));
        o.put("farmName", farm.name);
        o.put("farmType", task == null ? null : task.get("farmType"));
        o.put("farmBusinessType", task == null ? null : task.get("farmBusinessType"));
        o.put("monitor", task == null ? 0 : 1);
        return o;
    }

    private List<JSONObject> warningsOf(String fieldGisId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : store.records(WARNING)) {
            if (String.valueOf(fieldGisId).equals(w.getString("fieldGisId"))) {
                out.add(w);
            }
        }
        return out;
    }

    /** The varieties of a crop ("variety" records: cropCode, code, varietyName). */
    Object varieties(Call call) {
        String crop = required(body(call), "cropCode");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : store.records(VARIETY)) {
            if (crop.equals(v.getString("cropCode"))) {
                JSONObject o = new JSONObject(true);
                o.put("id", v.get("id"));
                o.put("code", v.get("code"));
                o.put("varietyName", v.get("varietyName"));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The crop's growth stages ("phenology" records of the crop, in order: phenologyCode, phenologyName, days) laid
     * out from the sowing date: each starts where the one before ends (bean.PhenologyData).
     */
    Object phenology(Call call) {
        JSONObject body = body(call);
        String crop = required(body, "cropCode");
        long start = Days.parse(required(body, "seedingTime"));
        List<JSONObject> stages = new ArrayList<>();
        for (JSONObject p : stagesOf(crop)) {
            long end = start + p.getIntValue("days") * Days.DAY;
            JSONObject o = new JSONObject(true);
            o.put("phenologyCode", p.get("phenologyCode"));
            o.put("phenologyName", p.get("phenologyName"));
            o.put("phenologyLevel", String.valueOf(body.get("phenologyLevel") == null ? 2 : body.get("phenologyLevel")));
            o.put("phenophaseStart", Days.format(start));
            o.put("phenophaseEnd", Days.format(end - Days.DAY));
            stages.add(o);
            start = end;
        }
        JSONObject o = new JSONObject(true);
        o.put("cropCode", crop);
        List<Store.Dict> name = store.dicts(CROPS, crop);
        o.put("cropName", name.isEmpty() ? null : name.get(0).content);
        o.put("varietyName", body.get("varietyName"));
        o.put("hasDefault", body.get("varietyName") == null ? "1" : "0");
        o.put("phenologyList", stages);
        return o;
    }

    private List<JSONObject> stagesOf(String crop) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : store.records(PHENOLOGY)) {
            if (crop.equals(p.getString("cropCode"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The provinces, their cities and the cities' districts (bean.ProvinceCityCountyBean), from the map's areas. */
    private static List<JSONObject> districts() {
        Map<String, JSONObject> byCode = new LinkedHashMap<>();
        List<JSONObject> provinces = new ArrayList<>();
        for (GeoApi.Area a : GeoApi.loadAreas()) {
            JSONObject o = new JSONObject(true);
            o.put("id", a.adcode);
            o.put("code", a.adcode);
            o.put("name", a.name);
            o.put("level", String.valueOf(a.level));
            o.put("parentCode", a.parent);
            o.put("lat", String.valueOf((a.south + a.north) / 2));
            o.put("lon", String.valueOf((a.west + a.east) / 2));
            o.put("districtChildren", new com.alibaba.fastjson.JSONArray());
            byCode.put(a.adcode, o);
            JSONObject parent = byCode.get(a.parent);
            if (a.level == 1) {
                provinces.add(o);
            } else if (parent != null) {
                parent.getJSONArray("districtChildren").add(o);
                o.put("parentName", parent.get("name"));
            }
        }
        return provinces;
    }

    /**
     * The crop's season at a place: the first day of the warmest run of its growing days (the most accumulated
     * temperature there, from the weather model's daily means) among those starting in the year from the given day.
     */
    private static long season(double lat, double lon, long from, int days) {
        double[] mean = new double[365 + days];
        for (int i = 0; i < mean.length; i++) {
            mean[i] = WeatherHistoryApi.daily(lat, lon, from + i * Days.DAY, "avgTemperature");
        }
        double sum = 0;
        for (int i = 0; i < days; i++) {
            sum += mean[i];
        }
        int best = 0;
        double most = sum;
        for (int i = 1; i < 365; i++) {
            sum += mean[i + days - 1] - mean[i - 1];
            if (sum > most) {
                most = sum;
                best = i;
            }
        }
        return from + best * Days.DAY;
    }

    /** Days from sowing to harvest: the sum of the crop's stages. */
    private int growingDays(String crop) {
        int days = 0;
        for (JSONObject p : stagesOf(crop)) {
            days += p.getIntValue("days");
        }
        if (days == 0) {
            throw new ApiError(ApiError.NOT_FOUND, "暂无该作物的物候期数据");
        }
        return days;
    }

    private Store.Land landOf(String fieldGisId) {
        try {
            return store.land(Integer.parseInt(fieldGisId));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JSONObject fieldCache(String field) {
        for (JSONObject c : store.records(FIELD_CACHE)) {
            if (String.valueOf(field).equals(c.getString("fieldGisId"))) {
                return c;
            }
        }
        return null;
    }

    private Store.Farm farm(String id) {
        try {
            return store.farm(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String required(JSONObject body, String name) {
        String value = body.getString(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " is required");
        }
        return value;
    }

    /** When the land's crop was sown: its monitoring task's sowing date, else the day the land was drawn. */
    static String plantingTime(Store store, Store.Land land) {
        for (JSONObject t : store.records(TASK)) {
            if (String.valueOf(land.id).equals(t.getString("fieldGisId")) && t.getString("sowingDate") != null) {
                return t.getString("sowingDate");
            }
        }
        return Days.format(land.created);
    }

    /** Creates (POST) or edits (PUT) the monitoring task of a field; its end must come after the sowing. Answers the task. */
    Object saveTask(Call call) {
        JSONObject task = body(call);
        String field = task.getString("fieldGisId");
        if (field == null || field.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "fieldGisId is required");
        }
        String sowing = task.getString("sowingDate");
        String end = task.getString("endDate");
        if (sowing == null || end == null || end.compareTo(sowing) <= 0 && end.length() == sowing.length()) {
            throw new ApiError(ApiError.BAD_REQUEST, "结束日期须晚于播种日期");
        }
        JSONObject existing = taskOf(field);
        if ("PUT".equals(call.method())) {
            if (existing == null) {
                throw new ApiError(ApiError.NOT_FOUND, "监测任务不存在");
            }
            existing.putAll(task);
            existing.put("id", existing.get("id"));
            return existing;
        }
        if (existing != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "该地块已有监测任务");
        }
        task.remove("id");
        task.put("status", "1");
        return store.addRecord(TASK, task);
    }

    /** The entries of a dictionary (monitoring bean.Crop: code and key the entry's code, name and value its content). */
    private List<JSONObject> dict(String type) {
        List<JSONObject> out = new ArrayList<>();
        for (Store.Dict d : store.dicts(type, null)) {
            JSONObject o = new JSONObject(true);
            o.put("code", d.code);
            o.put("key", d.code);
            o.put("name", d.content);
            o.put("value", d.content);
            out.add(o);
        }
        return out;
    }

    /** The field's monitoring (bean.FieldTask): its task, name, farm and its land's outline; a land not yet monitored has no task. */
    Object fieldTask(Call call) {
        JSONObject task = taskOf(call.param("fieldGisId"));
        Store.Land land = landOf(call.param("fieldGisId"));
        JSONObject geometry = null;
        if (land != null && land.geometry != null) {
            geometry = new JSONObject(true);
            geometry.put("type", "MultiPolygon");
            geometry.put("coordinates", JSONArray.parseArray(land.geometry));
        }
        if (task == null) {
            if (land == null) {
                throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
            }
            Store.Farm farm = store.farm(land.farmId);
            JSONObject o = new JSONObject(true);
            o.put("farmId", String.valueOf(land.farmId));
            o.put("fieldName", land.name);
            o.put("lat", land.center == null ? farm.lat : land.center[1]);
            o.put("lon", land.center == null ? farm.lng : land.center[0]);
            o.put("monitorTask", null);
            o.put("geometry", geometry);
            return o;
        }
        JSONObject o = new JSONObject(true);
        o.put("id", task.get("id"));
        o.put("farmId", task.get("farmId"));
        o.put("fieldName", task.get("fieldName"));
        o.put("lat", task.get("lat"));
        o.put("lon", task.get("lon"));
        o.put("monitorTask", task);
        o.put("geometry", geometry);
        return o;
    }

    /** One page (core PageBean) of the farm's reports, newest first. */
    Object reports(Call call) {
        JSONObject body = body(call);
        String farm = body.getString("farmId");
        String unify = body.getString("unifyFarmId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : store.records(REPORT)) {
            if ((farm != null && farm.equals(r.getString("farmId"))) || (unify != null && unify.equals(r.getString("unifyFarmId")))) {
                list.add(0, r);
            }
        }
        int current = body.getIntValue("current") > 0 ? body.getIntValue("current") : 1;
        int size = body.getIntValue("size") > 0 ? body.getIntValue("size") : 15;
        return page(list, current, size);
    }

    /** A report for a farm's crop season; it is generated later (reportStatus "0"). */
    Object createReport(Call call) {
        JSONObject body = body(call);
        if (body.getString("farmId") == null || body.getString("cropName") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择农场和作物");
        }
        JSONObject r = new JSONObject(true);
        r.putAll(body);
        r.remove("id");
        r.put("reportName", body.getString("farmName") + body.getString("cropName") + "种植服务报告");
        r.put("reportStatus", "0");
        r.put("pushFlag", "0");
        return store.addRecord(REPORT, r);
    }

    /** One page of pesticides whose registration number or ingredient holds what was typed. */
    Object pesticides(Call call) {
        JSONObject body = body(call);
        String number = body.getString("certificateNo");
        String ingredient = body.getString("ingredientName");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : store.records(PESTICIDE)) {
            if ((number == null || String.valueOf(p.get("certificateNo")).contains(number))
                    && (ingredient == null || String.valueOf(p.get("ingredient")).contains(ingredient)
                    || String.valueOf(p.get("name")).contains(ingredient))) {
                list.add(p);
            }
        }
        int pageNum = body.getIntValue("pageNum") > 0 ? body.getIntValue("pageNum") : 1;
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
        return page(list, pageNum, pageSize);
    }

    private JSONObject taskOf(String field) {
        for (JSONObject t : store.records(TASK)) {
            if (String.valueOf(field).equals(t.getString("fieldGisId"))) {
                return t;
            }
        }
        return null;
    }

    private JSONObject report(String id) {
        JSONObject r = id == null ? null : store.record(REPORT, id);
        if (r == null) {
            throw new ApiError(ApiError.NOT_FOUND, "报告不存在");
        }
        return r;
    }

    private static JSONObject page(List<JSONObject> list, int pageNum, int pageSize) {
        JSONObject paged = HomeApi.paged(list, pageNum, pageSize);
        JSONObject o = new JSONObject(true);
        o.put("list", paged.get("list"));
        o.put("records", paged.get("list"));
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);
        o.put("size", paged.getJSONArray("list").size());
        o.put("total", list.size());
        return o;
    }

    private static JSONObject body(Call call) {
        if (call.json() instanceof JSONObject) {
            return (JSONObject) call.json();
        }
        JSONObject o = new JSONObject();
        o.putAll(call.params());
        return o;
    }

    /** Dates (yyyy-MM-dd) as the start of their day, China time. */
    static final class Days {
        static final long DAY = 86_400_000L;
        private static final java.util.TimeZone ZONE = java.util.TimeZone.getTimeZone("Asia/Shanghai");

        private Days() {
        }

        static long parse(String date) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
            f.setTimeZone(ZONE);
            try {
                return f.parse(date.length() > 10 ? date.substring(0, 10) : date).getTime();
            } catch (java.text.ParseException e) {
                throw new ApiError(ApiError.BAD_REQUEST, "日期格式错误: " + date);
            }
        }

        static String format(long time) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
            f.setTimeZone(ZONE);
            return f.format(new java.util.Date(time));
        }

        static long today(long now) {
            return parse(format(now));
        }
    }
}
