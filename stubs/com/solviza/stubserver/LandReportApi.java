/* Stand-in for the app's back-end (its server can't be had): the land value-evaluation report the monitoring gateway creates for one land before its web page shows it. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The monitoring gateway (akat/monitor/...) makes a land's value report from what the app sends of it
 * (monitoring.bean.LandEvaluationBody: fieldId, fieldName, fieldArea, fieldLat, fieldLon, farmAddress, slope and
 * altitude) and answers the report (monitoring.bean.PlantingReport) whose id the report page is opened with. Reports
 * are store records "fieldValueReport".
 */
final class LandReportApi {

    static final String REPORT = "fieldValueReport";

    private final Store store;

    LandReportApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("akat/monitor/fieldValueReport/createReport", this::createReport);
    }

    /** A report of a stored land; a land the store doesn't hold, or one sent without its place, is refused. */
    Object createReport(Call call) {
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        Store.Land land = null;
        try {
            land = store.land(Integer.parseInt(String.valueOf(body.get("fieldId"))));
        } catch (NumberFormatException e) {
            // no such land
        }
        if (land == null) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        if (body.getString("fieldLat") == null || body.getString("fieldLon") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少地块经纬度");
        }
        JSONObject r = new JSONObject(true);
        r.putAll(body);
        r.put("farmId", String.valueOf(land.farmId));
        r.put("cropName", land.crop);
        r.put("reportName", (land.name == null ? "" : land.name) + "地块价值报告");
        r.put("reportStatus", "1");
        r.put("pushFlag", "0");
        store.addRecord(REPORT, r);
        r.put("updateTime", WeatherModel.format(r.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
        return r;
    }
}
