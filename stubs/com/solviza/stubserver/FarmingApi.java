/* Stand-in for the app's back-end (its server can't be had): the farming records (农事记录) of a user's farms. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Farming records (argc.farming FarmServiceRetrofit, LandDetailService, FarmingService, service.CropServ): a record is
 * saved on one of the user's farms, with its work date and its lands, in one of two forms: the
 * crop form (bean.crop.CropFarmingSubmitJson: its operations are dictionary codes of type
 * "processLogType", "19" being the other operations named in otherNameStr; the app's type for it is
 * {@value #CROP_FORM_TYPE}) or the typed form (activity.farming.FarmingCreateFragment: one
 * operation type, logType, with its values in logAttr). The farm's list is paged, latest work
 * date first, within an optional date range and land; each row carries its record's type.
 */
final class FarmingApi {

    /** The operation code whose names are the record's otherNameStr. */
    private static final String OTHER_OPERATION = "19";
    /** The app's type of a crop-form record (CropFarmingSubmitJson.param). */
    static final int CROP_FORM_TYPE = 10086;
    /** The names of the typed form's operations, by logType (FarmingViewModel.FARMINGTYPE_*). */
    private static final java.util.Map<Integer, String> TYPE_NAMES = java.util.Map.ofEntries(
            java.util.Map.entry(1, "播种"), java.util.Map.entry(2, "打药"), java.util.Map.entry(3, "施肥"),
            java.util.Map.entry(4, "农机"), java.util.Map.entry(5, "灌溉"), java.util.Map.entry(6, "整地"),
            java.util.Map.entry(7, "中耕"), java.util.Map.entry(8, "现场记录"), java.util.Map.entry(9, "收割"),
            java.util.Map.entry(10, "烘干存储"), java.util.Map.entry(11, "异常"), java.util.Map.entry(12, "出售"),
            java.util.Map.entry(13, "除草"), java.util.Map.entry(14, "中耕"), java.util.Map.entry(28, "自定义"),
            java.util.Map.entry(29, "飞防"));

    private final Store store;

    FarmingApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/processLog/saveProcessLogNew", this::save);
        server.route("m/farm/processLog/updateProcessLogNew", this::update);
        server.route("m/farm/processLog/deleteProcessLog", this::delete);
        server.route("m/farm/processLog/queryProcessLogNewById", this::detail);
        server.route("m/farm/processLog/getFarmLogByPage", this::page);
        server.route("m/farm/processLog/deleteFarming", this::delete);
        server.route("m/farm/cashCrop/createFarming", this::save);
        server.route("m/farm/cashCrop/updateFarming", this::update);
        server.route("m/farm/cashCrop/queryProcessLogNewById", this::detail);
        server.route("m/farm/cashCrop/deleteFarming", this::delete);
        server.route("m/farm/landDetail/getFarmLogByPage", this::page);
        for (String kind : new String[]{"bozhong", "shifei", "guangai", "dayao", "shouge", "chushou", "honggan", "zhengdi", "yichang", "Custom"}) {
            server.route("m/farm/processLog/queryProcessLogNewById_" + kind, this::detail);
        }
        server.route("vip/nongji/list", this::machineJobsPage);
    }

    /** The Mine tab's 农机作业 page: the machine work (logType 4) recorded on the user's farms, latest work date first. */
    Object machineJobsPage(Call call) {
        Store.User user = call.requireUser();
        List<String[]> jobs = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            for (Store.ProcessLog log : store.processLogsOf(farm.id)) {
                if (type(log.content) == 4) {
                    List<Store.Land> lands = lands(log);
                    jobs.add(new String[]{day(log.content.getString("processDate")), farm.name + " "
                            + String.join(",", lands.stream().map(l -> String.valueOf(l.name)).toList()) + " " + area(lands) + "亩"});
                }
            }
        }
        jobs.sort((a, b) -> b[0].compareTo(a[0]));
        List<String> lines = new ArrayList<>();
        for (String[] job : jobs) {
            lines.add(job[0] + " " + job[1]);
        }
        if (lines.isEmpty()) {
            lines.add("暂无农机作业");
        }
        return MineApi.page("农机作业", lines.toArray(new String[0]));
    }

    /** Saves a new record (bean.crop.CropFarmingSubmitJson) and answers its id. */
    Object save(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = checked(call, user);
        body.remove("id");
        return String.valueOf(store.addProcessLog(Long.parseLong(body.getString("farmId")), user.userId, body).id);
    }

    /** Replaces what a record holds; its farm, maker and id stay. */
    Object update(Call call) {
        Store.User user = call.requireUser();
        Store.ProcessLog log = own(call.param("id"), user);
        JSONObject body = checked(call, user);
        body.put("farmId", String.valueOf(log.farmId));
        log.content = body;
        return String.valueOf(log.id);
    }

    Object delete(Call call) {
        Store.ProcessLog log = own(call.param("id"), call.requireUser());
        store.removeProcessLog(log.id);
        return String.valueOf(log.id);
    }

    /** One record (bean.crop.CropFarmingResp): what was sent, with its lands, maker and creation time. */
    Object detail(Call call) {
        Store.User user = call.requireUser();
        Store.ProcessLog log = own(call.param("id"), user);
        JSONObject o = log.content.clone();
        o.put("id", String.valueOf(log.id));
        if (o.get("processLogCrops") != null) {
            o.put("logAttr", o.get("processLogCrops"));
        }
        List<Store.Land> lands = lands(log);
        JSONArray landVos = new JSONArray();
        for (Store.Land land : lands) {
            landVos.add(new LandApi(store).landJson(land));
        }
        o.put("landVos", landVos);
        o.put("landSize", lands.size());
        o.put("landSum", area(lands));
        o.put("creatorId", String.valueOf(log.userId));
        o.put("creator", creator(log));
        o.put("createDateTime", WeatherModel.format(log.created, "yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    /** The farm's records (bean.FarmList of FarmDetail), latest work date first. */
    Object page(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = ownFarm(call.param("farmId"), user);
        String landId = call.param("landId");
        String startDate = call.anyParam("startDate", "startTime");
        String endDate = call.anyParam("endDate", "endTime");
        List<JSONObject> rows = new ArrayList<>();
        for (Store.ProcessLog log : store.processLogsOf(farm.id)) {
            String day = day(log.content.getString("processDate"));
            if ((startDate != null && day.compareTo(day(startDate)) < 0) || (endDate != null && day.compareTo(day(endDate)) > 0)) {
                continue;
            }
            List<Store.Land> lands = lands(log);
            if (landId != null && lands.stream().noneMatch(l -> String.valueOf(l.id).equals(landId))) {
                continue;
            }
            JSONObject crops = log.content.getJSONObject("processLogCrops");
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(log.id));
            int type = type(log.content);
            o.put("logType", type);
            o.put("logName", type == CROP_FORM_TYPE ? logName(crops) : typeName(log.content, type));
            o.put("processDate", log.content.getString("processDate"));
            o.put("phenophaseName", crops == null ? log.content.getString("phenophaseName") : crops.getString("phenophaseName"));
            o.put("creator", creator(log));
            o.put("landSize", lands.size());
            o.put("landSum", area(lands));
            o.put("landName", String.join(",", lands.stream().map(l -> String.valueOf(l.name)).toList()));
            rows.add(o);
        }
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        int page = Math.max(1, call.intParam("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * pageSize; i < rows.size() && i < page * pageSize; i++) {
            list.add(rows.get(i));
        }
        JSONObject o = new JSONObject(true);
        o.put("list", list);
        o.put("page", page);
        o.put("pageSize", pageSize);
        o.put("totalCount", rows.size());
        o.put("pagesCount", (rows.size() + pageSize - 1) / pageSize);
        return o;
    }

    /** The record's type: the typed form's logType, else the crop form's. */
    private static int type(JSONObject content) {
        Integer type = content.getInteger("logType");
        return type != null && type > 0 ? type : CROP_FORM_TYPE;
    }

    /** A typed record's name: its type's, or the name given to a custom one. */
    private static String typeName(JSONObject content, int type) {
        JSONObject attr = content.getJSONObject("logAttr");
        String custom = attr == null ? null : attr.getString("customName");
        return type == 28 && custom != null ? custom : TYPE_NAMES.getOrDefault(type, String.valueOf(type));
    }

    /** The body of a save or update: on one of the user's farms, with a work date and at least one operation. */
    private JSONObject checked(Call call, Store.User user) {
        if (!(call.json() instanceof JSONObject)) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少农事记录");
        }
        JSONObject body = ((JSONObject) call.json()).clone();
        ownFarm(body.getString("farmId"), user);
        if (body.getString("processDate") == null || body.getString("processDate").isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择作业日期");
        }
        JSONObject crops = body.getJSONObject("processLogCrops");
        Integer type = body.getInteger("logType");
        boolean typed = type != null && type > 0 && body.getJSONObject("logAttr") != null;
        if (!typed && (crops == null || (isEmpty(crops.getJSONArray("processLogType")) && isEmpty(crops.getJSONArray("otherNameStr"))))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择农事操作");
        }
        return body;
    }

    private Store.Farm ownFarm(String farmId, Store.User user) {
        Store.Farm farm = null;
        try {
            farm = farmId == null ? null : store.farm(Long.parseLong(farmId));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    private Store.ProcessLog own(String id, Store.User user) {
        Store.ProcessLog log = null;
        try {
            log = id == null ? null : store.processLog(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (log == null || store.farm(log.farmId) == null || store.farm(log.farmId).userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农事记录不存在");
        }
        return log;
    }

    private List<Store.Land> lands(Store.ProcessLog log) {
        List<Store.Land> lands = new ArrayList<>();
        JSONArray ids = log.content.getJSONArray("landIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            try {
                Store.Land land = store.land(Integer.parseInt(ids.getString(i)));
                if (land != null && land.farmId == log.farmId) {
                    lands.add(land);
                }
            } catch (NumberFormatException ignored) {
                // not one of ours
            }
        }
        return lands;
    }

    /** The operations' names: each code's dictionary name (the code when the dictionary has none), then the other names. */
    private String logName(JSONObject crops) {
        List<String> names = new ArrayList<>();
        JSONArray types = crops == null ? null : crops.getJSONArray("processLogType");
        for (int i = 0; types != null && i < types.size(); i++) {
            String code = types.getString(i);
            if (OTHER_OPERATION.equals(code)) {
                continue;
            }
            List<Store.Dict> dict = store.dicts("processLogType", code);
            names.add(dict.isEmpty() ? code : dict.get(0).content);
        }
        JSONArray others = crops == null ? null : crops.getJSONArray("otherNameStr");
        for (int i = 0; others != null && i < others.size(); i++) {
            names.add(others.getString(i));
        }
        return String.join("、", names);
    }

    private String creator(Store.ProcessLog log) {
        Store.User maker = store.userById(log.userId);
        return maker == null ? null : maker.name != null ? maker.name : maker.mobile;
    }

    private static String area(List<Store.Land> lands) {
        double sum = 0;
        for (Store.Land land : lands) {
            try {
                sum += land.area == null ? 0 : Double.parseDouble(land.area);
            } catch (NumberFormatException ignored) {
                // an area the app sent as text
            }
        }
        return String.valueOf(Math.round(sum * 100) / 100.0);
    }

    private static String day(String date) {
        return date == null ? "" : date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static boolean isEmpty(JSONArray array) {
        return array == null || array.isEmpty();
    }
}
