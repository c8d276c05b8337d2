/* Stand-in for the app's back-end (its server can't be had): the monitoring gateway's field monitoring tasks, crops and sowing methods, planting reports, pesticide dictionary and accumulated temperature. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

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
            JSONObject r = report(body.getString("reportId"));
            r.put("pushFlag", body.getString("pushFlag") == null ? "1" : body.getString("pushFlag"));
            return true;
        });
        server.route(BASE + "dictionary/agricultural_chemicals/find_dictionary_agricultural_chemicals_page", this::pesticides);
        server.route(BASE + "meteorology/history/accu_temperature_list", weather::accumulatedTemperature);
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

    /** The field's monitoring (bean.FieldTask): its task, name and farm. */
    Object fieldTask(Call call) {
        JSONObject task = taskOf(call.param("fieldGisId"));
        if (task == null) {
            throw new ApiError(ApiError.NOT_FOUND, "该地块没有监测任务");
        }
        JSONObject o = new JSONObject(true);
        o.put("id", task.get("id"));
        o.put("farmId", task.get("farmId"));
        o.put("fieldName", task.get("fieldName"));
        o.put("lat", task.get("lat"));
        o.put("lon", task.get("lon"));
        o.put("monitorTask", task);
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
}
