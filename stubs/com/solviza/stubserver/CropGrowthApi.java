/* Stand-in for the app's back-end (its server can't be had): the crop dictionaries, growth observation logs (长势记录) and farm plans (农事方案). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The operator's crop dictionaries (dictionary types "crop" with the crop's kind as "grain" or
 * "cash" in its code's entry, "orchardCrop", "processLogType" and each crop's growth stages under
 * "phenophase") and what a survey observes on each crop and at each of its stages (records of kind
 * {@value #OBSERVABLE}), published with a starting set when the store has none; growth logs made on the
 * lands of a farm the user owns or works on (one log per land sent), listed by farm and land,
 * newest survey first, with the weather of their land on their survey day ({@link WeatherModel});
 * and the farm plans filled in on the plan page, listed by farm.
 */
final class CropGrowthApi {

    /** code, name, kind ("0" grain, "1" cash crop) of the starting crop dictionary. */
    private static final String[][] CROPS = {
            {"corn", "玉米", "0"}, {"wheat", "小麦", "0"}, {"rice", "水稻", "0"}, {"soybean", "大豆", "0"},
            {"potato", "马铃薯", "0"}, {"cotton", "棉花", "1"}, {"peanut", "花生", "1"}, {"rape", "油菜", "1"},
            {"vegetable", "蔬菜", "1"}};
    private static final String[][] ORCHARD = {{"apple", "苹果"}, {"pear", "梨"}, {"peach", "桃"}, {"citrus", "柑橘"}, {"grape", "葡萄"}};
    private static final String[][] OPERATIONS = {{"1", "整地"}, {"2", "播种"}, {"3", "施肥"}, {"4", "灌溉"}, {"5", "打药"},
            {"6", "除草"}, {"7", "中耕"}, {"8", "收获"}, {"19", "其他"}};
    private static final Map<String, String[]> STAGES = Map.of(
            "corn", new String[]{"播种期", "出苗期", "拔节期", "抽雄期", "吐丝期", "成熟期"},
            "wheat", new String[]{"播种期", "出苗期", "分蘖期", "越冬期", "返青期", "拔节期", "抽穗期", "灌浆期", "成熟期"},
            "rice", new String[]{"播种期", "秧苗期", "分蘖期", "拔节期", "抽穗期", "灌浆期", "成熟期"});
    private static final String[] OTHER_STAGES = {"苗期", "生长期", "开花期", "结果期", "成熟期"};
    /**
     * What a survey observes (records of this kind): cropCode, growthPeriodId (0 on the crop), name, unit, valueType,
     * multiValue (1: a value per sample point), and for a graded item (valueType and showMethod "radio") its grades in
     * chooseValue, comma-separated.
     */
    static final String OBSERVABLE = "observableType";
    /** The graded item observed on every crop: the disease grade, 0 (none) to 9. */
    private static final String[] DISEASE_GRADE = {"病害等级", "", "radio", "0", "0级,1级,3级,5级,7级,9级"};
    /** name, unit, value type (, multiValue, grades) of what a survey observes on a crop, by crop; OBSERVED_OTHER for the others. */
    private static final Map<String, String[][]> OBSERVED = Map.of(
            "corn", new String[][]{{"株高", "cm", "double"}, {"叶片数", "片", "int"}, {"茎粗", "mm", "double"}, {"病虫害情况", "", "text"}, DISEASE_GRADE},
            "wheat", new String[][]{{"株高", "cm", "double"}, {"叶龄", "叶", "double"}, {"病虫害情况", "", "text"}, DISEASE_GRADE},
            "rice", new String[][]{{"株高", "cm", "double"}, {"叶龄", "叶", "double"}, {"病虫害情况", "", "text"}, DISEASE_GRADE});
    private static final String[][] OBSERVED_OTHER = {{"株高", "cm", "double"}, {"病虫害情况", "", "text"}, DISEASE_GRADE};
    /** What a survey observes at every growth stage (the density counted at several sample points, the graded growth), and at the stages named. */
    private static final String[][] STAGE_OBSERVED = {{"群体密度", "株/亩", "int", "1"}, {"长势评价", "", "text"},
            {"长势等级", "", "radio", "0", "一级,二级,三级"}};
    private static final Map<String, String[]> STAGE_EXTRA = Map.of("出苗期", new String[]{"出苗率", "%", "double"},
            "分蘖期", new String[]{"分蘖数", "个/株", "int"}, "抽穗期", new String[]{"抽穗率", "%", "double"},
            "抽雄期", new String[]{"抽雄率", "%", "double"}, "成熟期", new String[]{"千粒重", "g", "double"});

    private final Store store;
    /** The growth logs, by id. */
    private final Map<Integer, JSONObject> growthLogs = new ConcurrentHashMap<>();
    /** The plans filled in for each farm, oldest first. */
    private final Map<Long, List<String>> programs = new ConcurrentHashMap<>();

    CropGrowthApi(Store store) {
        this.store = store;
        if (store.dicts("crop", null).isEmpty()) {
            for (String[] c : CROPS) {
                store.putDict("crop", c[0], c[1]);
                store.putDict("cropKind", c[0], c[2]);
            }
        }
        if (store.dicts("orchardCrop", null).isEmpty()) {
            for (String[] c : ORCHARD) {
                store.putDict("orchardCrop", c[0], c[1]);
            }
        }
        if (store.dicts("processLogType", null).isEmpty()) {
            for (String[] o : OPERATIONS) {
                store.putDict("processLogType", o[0], o[1]);
            }
        }
    }

    void register(StubServer server) {
        server.route("m/common/dict/queryDictCropApp", call -> dictCrops("crop"));
        server.route("m/common/dict/queryDictCrop", call -> dictCrops("crop"));
        server.route("m/farm/cashCrop/getOrchardCrops", call -> dictCrops("orchardCrop"));
        server.route("m/farm/cashCrop/getOrchardPhonological", this::orchardStages);
        server.route("m/common/dict/queryDictCropProcessLogType", call -> dictCrops("processLogType"));
        server.route("m/common/dict/queryAkatDictCrop", this::akatCrops);
        for (String base : new String[]{"m/farm/growth/", "m/farm/growthLog/"}) {
            server.route(base + "listCrop", call -> dictCrops("crop"));
            server.route(base + "getLastCrop", this::lastCrop);
            server.route(base + "listGrowthPeriod", this::stages);
            server.route(base + "listCropObservableType", this::cropObserved);
            server.route(base + "listGrowthObservableType", this::stageObserved);
            server.route(base + "saveGrowthLog", this::saveLog);
            server.route(base + "updateGrowthLog", this::updateLog);
            server.route(base + "deleteGrowthLog", this::deleteLog);
            server.route(base + "getGrowthLog", this::logDetail);
            server.route(base + "getWeather", this::logWeather);
        }
        server.route("m/sample/farm/growth/getWeather", this::logWeather);
        server.route("m/farm/growth/listGrainCrop", call -> grainCrops());
        server.route("m/farm/growthLog/getGrowLogByPage", this::logPage);
        server.route("m/farm/landDetail/getGrowLogByPage", this::logPage);
        server.route("m/farm/program/getFarmProgramList", this::programList);
        server.route("toolAdmin/farmProgram", this::programPage);
        server.route("toolAdmin/farmProgram/save", this::saveProgram);
        server.route("m/farm/land/shareLand", this::shareLand);
    }

    /** What a land's share tells (bean.LandShareBean): its farm, and the land's growth and farming logs and the farm's plans. */
    Object shareLand(Call call) {
        Store.Farm farm = visibleFarm(call.requireUser(), call.param("farmId"));
        String landId = call.param("landId");
        Store.Land land = null;
        try {
            land = landId == null ? null : store.land(Integer.parseInt(landId));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (land == null || land.farmId != farm.id) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        int growLogs = 0;
        for (JSONObject log : growthLogs.values()) {
            growLogs += landId.equals(log.getString("landId")) ? 1 : 0;
        }
        int processLogs = 0;
        for (Store.ProcessLog log : store.processLogsOf(farm.id)) {
            JSONArray ids = log.content.getJSONArray("landIds");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                processLogs += landId.equals(ids.getString(i)) ? 1 : 0;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("farmId", String.valueOf(farm.id));
        o.put("farmName", farm.name);
        o.put("farmAddress", farm.address);
        o.put("growLogCount", growLogs);
        o.put("processLogCount", processLogs);
        o.put("historyPlanCount", programs.getOrDefault(farm.id, List.of()).size());
        return o;
    }

    // ------------------------------------------------------------------ dictionaries

    /** The entries of a dictionary type (bean.DictCropBean / bean.Crop), in the order published. */
    private JSONArray dictCrops(String type) {
        JSONArray array = new JSONArray();
        int sorting = 0;
        for (Store.Dict d : store.dicts(type, null)) {
            JSONObject o = new JSONObject(true);
            o.put("id", (int) d.id);
            o.put("code", d.code);
            o.put("content", d.content);
            o.put("type", "crop".equals(type) ? kind(d.code) : type);
            o.put("delFlag", false);
            o.put("sorting", ++sorting);
            array.add(o);
        }
        return array;
    }

    private String kind(String cropCode) {
        List<Store.Dict> kind = store.dicts("cropKind", cropCode);
        return kind.isEmpty() ? "0" : kind.get(0).content;
    }

    private JSONArray grainCrops() {
        JSONArray array = new JSONArray();
        for (Object o : dictCrops("crop")) {
            if ("0".equals(((JSONObject) o).getString("type"))) {
                array.add(o);
            }
        }
        return array;
    }

    /** The crops with the remote-sensing classes they belong to (bean.AkatCropInfo). */
    Object akatCrops(Call call) {
        JSONArray array = new JSONArray();
        for (Object item : dictCrops("crop")) {
            JSONObject d = (JSONObject) item;
            JSONObject o = new JSONObject(true);
            o.put("id", d.get("id"));
            o.put("code", d.get("code"));
            o.put("content", d.get("content"));
            o.put("type", d.get("type"));
            o.put("akatFirstCropCode", "0".equals(d.getString("type")) ? "grain" : "cash");
            o.put("akatSecondCropCode", d.get("code"));
            o.put("sorting", d.get("sorting"));
            array.add(o);
        }
        return array;
    }

    /** A crop's growth stages (bean.Phenophase), ids fixed by the dictionary entries. */
    Object stages(Call call) {
        String crop = call.param("cropCode");
        if (crop == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择作物");
        }
        if (store.dicts("phenophase", crop + ":1").isEmpty()) {
            String[] names = STAGES.getOrDefault(crop, OTHER_STAGES);
            for (int i = 0; i < names.length; i++) {
                store.putDict("phenophase", crop + ":" + (i + 1), names[i]);
            }
        }
        JSONArray array = new JSONArray();
        for (int i = 1; ; i++) {
            List<Store.Dict> d = store.dicts("phenophase", crop + ":" + i);
            if (d.isEmpty()) {
                return array;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", (int) d.get(0).id);
            o.put("name", d.get(0).content);
            o.put("cropCode", crop);
            array.add(o);
        }
    }

    /** The growth stages of the cash crop sent, as dictionary entries (bean.DictCropBean) whose code is the stage's id. */
    Object orchardStages(Call call) {
        JSONArray array = new JSONArray();
        for (Object o : (JSONArray) stages(call)) {
            JSONObject d = new JSONObject(true);
            d.put("id", ((JSONObject) o).get("id"));
            d.put("code", String.valueOf(((JSONObject) o).get("id")));
            d.put("content", ((JSONObject) o).get("name"));
            d.put("type", "phenophase");
            d.put("sorting", array.size() + 1);
            array.add(d);
        }
        return array;
    }

    /** What a survey observes on the crop sent (bean.ObservableType). */
    Object cropObserved(Call call) {
        String crop = call.param("cropCode");
        if (crop == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择作物");
        }
        if (observables(crop, 0).isEmpty()) {
            for (String[] item : OBSERVED.getOrDefault(crop, OBSERVED_OTHER)) {
                addObservable(crop, 0, item);
            }
        }
        return observedJson(observables(crop, 0));
    }

    /** What a survey observes at the growth stage sent (its id, of the "phenophase" dictionary). */
    Object stageObserved(Call call) {
        int stageId = call.intParam("growthPeriodId", -1);
        Store.Dict stage = null;
        for (Store.Dict d : store.dicts("phenophase", null)) {
            stage = d.id == stageId ? d : stage;
        }
        if (stage == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择生育期");
        }
        String crop = stage.code.substring(0, stage.code.indexOf(':'));
        if (observables(crop, stageId).isEmpty()) {
            for (String[] item : STAGE_OBSERVED) {
                addObservable(crop, stageId, item);
            }
            if (STAGE_EXTRA.containsKey(stage.content)) {
                addObservable(crop, stageId, STAGE_EXTRA.get(stage.content));
            }
        }
        return observedJson(observables(crop, stageId));
    }

    private void addObservable(String crop, int stageId, String[] item) {
        store.addRecord(OBSERVABLE, "id", (int) store.nextId(), "cropCode", crop, "growthPeriodId", stageId,
                "name", item[0], "unit", item[1], "valueType", item[2], "multiValue", item.length > 3 ? Integer.parseInt(item[3]) : 0,
                "showMethod", "radio".equals(item[2]) ? "radio" : "text", "chooseValue", item.length > 4 ? item[4] : null);
    }

    /** The crop's observed items on the crop (stage 0) or at a stage, in the order published. */
    private List<JSONObject> observables(String crop, int stageId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : store.records(OBSERVABLE)) {
            if (crop.equals(r.getString("cropCode")) && r.getIntValue("growthPeriodId") == stageId) {
                list.add(r);
            }
        }
        return list;
    }

    private static JSONArray observedJson(List<JSONObject> items) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            JSONObject o = observableJson(items.get(i));
            o.put("groupOrder", i + 1);
            array.add(o);
        }
        return array;
    }

    /** An observed item as the app reads it (bean.ObservableType), without a value. */
    private static JSONObject observableJson(JSONObject item) {
        JSONObject o = new JSONObject(true);
        o.put("id", item.getIntValue("id"));
        o.put("parentId", 0);
        o.put("cropCode", item.getString("cropCode"));
        o.put("growthPeriodId", item.getIntValue("growthPeriodId"));
        o.put("name", item.getString("name"));
        o.put("pointName", item.getString("name"));
        o.put("showMethod", item.getString("showMethod") == null ? "text" : item.getString("showMethod"));
        o.put("unit", item.getString("unit"));
        o.put("valueType", item.getString("valueType"));
        o.put("chooseValue", item.getString("chooseValue"));
        o.put("multiValue", item.getIntValue("multiValue"));
        o.put("sonList", new JSONArray());
        return o;
    }

    // ------------------------------------------------------------------ growth logs

    /** The crop code of the user's latest growth log, or null. */
    Object lastCrop(Call call) {
        Store.User user = call.requireUser();
        JSONObject latest = null;
        for (JSONObject log : growthLogs.values()) {
            if (log.getLongValue("creatorId") == user.userId && (latest == null || log.getIntValue("id") > latest.getIntValue("id"))) {
                latest = log;
            }
        }
        return latest == null ? null : latest.getString("cropCode");
    }

    /** One log per land sent (bean.GrowthLog as JSON); answers the ids. */
    Object saveLog(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = checked(call);
        List<Integer> ids = new ArrayList<>();
        JSONArray landIds = body.getJSONArray("landIds");
        if ((landIds == null || landIds.isEmpty()) && body.getIntValue("landId") > 0) {
            landIds = new JSONArray(Collections.singletonList(body.getIntValue("landId")));
        }
        if (landIds == null || landIds.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择地块");
        }
        List<Store.Land> lands = new ArrayList<>();
        for (int i = 0; i < landIds.size(); i++) {
            lands.add(visibleLand(user, landIds.getString(i)));
        }
        for (Store.Land land : lands) {
            JSONObject log = JSONObject.parseObject(body.toJSONString());
            int id = (int) store.nextId();
            fill(log, id, land, user);
            growthLogs.put(id, log);
            ids.add(id);
        }
        return ids;
    }

    /** Replaces what a log holds; its land, maker and id stay. */
    Object updateLog(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = checked(call);
        JSONObject old = visibleLog(user, body.getString("id"));
        Store.Land land = store.land(old.getIntValue("landId"));
        JSONObject log = body.clone();
        fill(log, old.getIntValue("id"), land, store.userById(old.getLongValue("creatorId")));
        growthLogs.put(old.getIntValue("id"), log);
        return old.getIntValue("id");
    }

    Object deleteLog(Call call) {
        Store.User user = call.requireUser();
        JSONObject log = visibleLog(user, call.anyParam("growthLogId", "id"));
        growthLogs.remove(log.getIntValue("id"));
        return null;
    }

    /** A log with what it observed (bean.GrowthLogDetail). */
    Object logDetail(Call call) {
        Store.User user = call.requireUser();
        JSONObject log = visibleLog(user, call.anyParam("growthLogId", "id"));
        JSONObject o = new JSONObject(true);
        o.put("growLog", log);
        o.put("growLogObserves", observed(log.getJSONArray("growLogObserves"),
                "observeDetailId", "observeDetailName", "observeValue", "observeUnit", "observeParentId"));
        o.put("growLogPlantObserves", observed(log.getJSONArray("growLogPlantObserves"),
                "plantObserveId", "plantObserveName", "plantObserveValue", "plantObserveUnit", "plantObserveParentId"));
        return o;
    }

    /**
     * The log's observed rows (as the app sent them, under these keys: item id, name, value, unit,
     * parent item id) as items with their values (bean.ObservableType): one per item and survey
     * point, its item with the value as its parent, the rows that name it as parent its sons.
     */
    private JSONArray observed(JSONArray rows, String id, String name, String value, String unit, String parentId) {
        JSONArray array = new JSONArray();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getIntValue(parentId) != 0) {
                continue;
            }
            JSONArray sons = new JSONArray();
            for (int k = 0; k < rows.size(); k++) {
                JSONObject son = rows.getJSONObject(k);
                if (son.getIntValue(parentId) == row.getIntValue(id) && son.getIntValue("groupOrder") == row.getIntValue("groupOrder")) {
                    sons.add(observedItem(son, id, name, value, unit, parentId));
                }
            }
            JSONObject o = observedItem(row, id, name, value, unit, parentId);
            o.put("sonList", sons);
            o.put("parent", observedItem(row, id, name, value, unit, parentId));
            array.add(o);
        }
        return array;
    }

    private JSONObject observedItem(JSONObject row, String id, String name, String value, String unit, String parentId) {
        JSONObject item = store.record(OBSERVABLE, row.getIntValue(id));
        JSONObject o = item == null ? new JSONObject(true) : observableJson(item);
        o.put("id", row.getIntValue(id));
        o.put("parentId", row.getIntValue(parentId));
        o.put("name", row.getString(name));
        o.put("pointName", row.getString(name));
        o.putIfAbsent("showMethod", "text");
        o.put("unit", row.getString(unit) == null ? "" : row.getString(unit));
        o.put("observeValue", row.getString(value) == null ? "" : row.getString(value));
        o.put("groupOrder", row.getIntValue("groupOrder"));
        o.put("sonList", new JSONArray());
        return o;
    }

    /** The weather of the log's land on its survey day (bean.GrowthWeather); without a log, of the farm asked today. */
    Object logWeather(Call call) {
        Store.User user = call.requireUser();
        String id = call.anyParam("growthLogId", "id");
        JSONObject log = null;
        double lat;
        double lng;
        long day;
        if (id != null) {
            log = visibleLog(user, id);
            Store.Land land = store.land(log.getIntValue("landId"));
            Store.Farm farm = store.farm(land == null ? -1 : land.farmId);
            double[] at = land != null && land.center != null ? new double[]{land.center[1], land.center[0]}
                    : farm != null ? new double[]{farm.lat, farm.lng} : null;
            if (at == null) {
                throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
            }
            lat = at[0];
            lng = at[1];
            long parsed = day(log.getString("recordTime"));
            day = parsed < 0 ? store.now() : parsed;
        } else {
            Store.Farm farm = visibleFarm(user, call.param("userFarmId"));
            lat = farm.lat;
            lng = farm.lng;
            day = store.now();
        }
        JSONObject w = WeatherModel.day(lat, lng, day - Math.floorMod(day + 8 * 3_600_000L, 86_400_000L));
        JSONObject o = new JSONObject(true);
        o.put("growLogId", log == null ? 0 : log.getIntValue("id"));
        o.put("id", log == null ? null : String.valueOf(log.getIntValue("id")));
        o.put("landId", log == null ? 0 : log.getIntValue("landId"));
        o.put("today", w.getString("time"));
        o.put("dayavgtemp", w.getString("avgTemperature"));
        o.put("dayavgrh", w.getString("humidity"));
        o.put("gtemp5", w.getString("soilTemperature5cm"));
        o.put("soilhum10", w.getString("soilHumidity10cm"));
        o.put("rain20", w.getString("precipitation"));
        return o;
    }

    /** The farm's logs (of a land when asked), newest survey first (bean.GrowthList). */
    Object logPage(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = visibleFarm(user, call.param("farmId"));
        String landId = call.param("landId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject log : growthLogs.values()) {
            if (String.valueOf(farm.id).equals(log.getString("farmId")) && (landId == null || landId.equals(log.getString("landId")))) {
                rows.add(log);
            }
        }
        rows.sort((a, b) -> {
            int c = String.valueOf(b.getString("recordTime")).compareTo(String.valueOf(a.getString("recordTime")));
            return c != 0 ? c : Integer.compare(b.getIntValue("id"), a.getIntValue("id"));
        });
        return HomeApi.paged(rows, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /** A save or update: a crop and a survey time. */
    private static JSONObject checked(Call call) {
        if (!(call.json() instanceof JSONObject)) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少长势记录");
        }
        JSONObject body = ((JSONObject) call.json()).clone();
        if (body.getString("crop") == null || body.getString("crop").isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择作物");
        }
        if (body.getString("recordTime") == null || body.getString("recordTime").isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择调查时间");
        }
        return body;
    }

    /** What the store adds to a log: its id, land, farm, group, maker and times. */
    private void fill(JSONObject log, int id, Store.Land land, Store.User maker) {
        log.put("id", id);
        log.put("landId", land.id);
        log.remove("landIds");
        log.put("farmId", String.valueOf(land.farmId));
        log.put("landName", land.name);
        log.put("landArea", land.area == null ? 0 : Double.parseDouble(land.area));
        Store.LandGroup group = land.groupId == null ? null : store.landGroup(land.groupId);
        log.put("landGroupName", group == null ? LandApi.DEFAULT_GROUP : group.name);
        log.put("creatorId", maker.userId);
        log.put("creator", maker.name);
        log.put("isDel", false);
        log.put("cropPhoto", log.getString("photoDefault"));
        log.put("createTime", WeatherModel.format(store.now(), "yyyy-MM-dd HH:mm:ss"));
        JSONArray observes = log.getJSONArray("growLogObserves");
        for (int i = 0; observes != null && i < observes.size(); i++) {
            observes.getJSONObject(i).put("growLogId", id);
        }
    }

    private JSONObject visibleLog(Store.User user, String id) {
        JSONObject log = null;
        try {
            log = id == null ? null : growthLogs.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        Store.Farm farm = log == null ? null : store.farm(Long.parseLong(log.getString("farmId")));
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "长势记录不存在");
        }
        return log;
    }

    private Store.Land visibleLand(Store.User user, String id) {
        Store.Land land = null;
        try {
            land = id == null ? null : store.land(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        Store.Farm farm = land == null ? null : store.farm(land.farmId);
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        return land;
    }

    private Store.Farm visibleFarm(Store.User user, String id) {
        Store.Farm farm = null;
        try {
            farm = id == null ? store.defaultFarm(user.userId) : store.farm(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    private static long day(String date) {
        if (date == null || date.length() < 10) {
            return -1;
        }
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            return f.parse(date.substring(0, 10)).getTime();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ farm plans

    /** The plans filled in for the farm, oldest first (a list of texts). */
    Object programList(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = visibleFarm(user, call.param("farmId"));
        return new ArrayList<>(programs.getOrDefault(farm.id, Collections.emptyList()));
    }

    /** The plan form: the farm, crop and sowing the app passes, and a box for the plan. */
    Object programPage(Call call) {
        String farmName = esc(call.param("farmName", ""));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>农事方案</title></head><body>"
                + "<h3>农事方案</h3><p>农场：" + farmName + "</p>"
                + "<p>作物：" + esc(call.param("cropName", "")) + "　播种方式：" + esc(call.param("sowingType", ""))
                + "　播种日期：" + esc(call.param("sowingDate", "")) + "</p>"
                + "<form method=\"post\" action=\"/toolAdmin/farmProgram/save\">"
                + "<input type=\"hidden\" name=\"farmId\" value=\"" + esc(call.param("farmId", "")) + "\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + esc(call.param("token", "")) + "\">"
                + "<textarea name=\"content\" placeholder=\"填写本季的农事方案\"></textarea>"
                + "<button type=\"submit\">保存</button></form></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps the plan sent from the form for the user's farm. */
    Object saveProgram(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = visibleFarm(user, call.param("farmId"));
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写农事方案");
        }
        programs.computeIfAbsent(farm.id, k -> Collections.synchronizedList(new ArrayList<>())).add(content.trim());
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>已保存</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
