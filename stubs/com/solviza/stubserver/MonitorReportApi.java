/* Stand-in for the app's back-end (its server can't be had): the monitoring gateway's planting-service and land-value reports (generation, content, the report file) and its pre-sowing analyses. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Planting reports are MonitorApi's "plantReport" records; generating one writes its file (a PDF of the farm, crop,
 * season, field patrols and problems) and marks it done (reportStatus "2"). Its field patrols are the photos of the
 * farm's patrols (store patrols) in the season; its plans are records "plantingPlan" (farmId, type, name, date,
 * quantity, unit). Land-value reports are records "fieldValueReport" made from the land sent. Pre-sowing analyses are
 * records "analyseReport" (farmId, unifyFarmId, plantingYear, its parts' switches as moduleConfig) on the farms of the
 * agronomist asked; they are pushed by the planting reports' route (MonitorApi).
 */
final class MonitorReportApi {

    static final String VALUE_REPORT = "fieldValueReport";
    static final String ANALYSE = "analyseReport";
    static final String PLAN = "plantingPlan";
    private static final String BASE = "akat/monitor/";

    private final Store store;

    MonitorReportApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route(BASE + "plantReport/generateNewReportAsync", call -> generate(call, report(body(call).getString("reportId"))));
        server.route(BASE + "plantReport/autoGenerateReport", call -> generate(call, report(body(call).getString("reportId"))));
        server.route(BASE + "reportSc/queryReportGenerateStatus", call -> {
            JSONObject r = store.record(MonitorApi.REPORT, call.param("reportId"));
            return r != null ? r : valueReport(call.param("reportId"));
        });
        server.route(BASE + "plantReport/file", call -> {
            JSONObject r = store.record(MonitorApi.REPORT, call.param("reportId"));
            return new StubServer.Raw("application/pdf", pdf(lines(r != null ? r : valueReport(call.param("reportId")))));
        });
        server.route("airsdk/page/fieldReport/fieldAppraiseReport", this::valueReportPage);
        server.route(BASE + "plantReport/updateReport", call -> {
            JSONObject body = body(call);
            JSONObject r = report(body.getString("id"));
            for (String key : new String[]{"problems", "suggestions", "patrol", "anomalous"}) {
                if (body.get(key) != null) {
                    r.put(key, body.get(key));
                }
            }
            return true;
        });
        server.route(BASE + "plantReport/serviceRecords/getRecords", call -> {
            JSONObject r = report(call.param("reportId"));
            JSONObject o = new JSONObject(true);
            o.put("patrol", r.get("patrol") != null ? r.get("patrol") : patrols(r));
            o.put("anomalous", r.get("anomalous") != null ? r.get("anomalous") : new JSONArray());
            return o;
        });
        server.route(BASE + "plantReport/suggestion/getList", call -> {
            JSONObject r = report(call.param("reportId"));
            JSONObject o = new JSONObject(true);
            o.put("problems", r.get("problems") != null ? r.get("problems") : new JSONArray());
            o.put("suggestions", r.get("suggestions") != null ? r.get("suggestions") : new JSONArray());
            return o;
        });
        server.route(BASE + "plantReport/uploadImage", call -> {
            JSONObject r = report(call.param("reportId"));
            byte[] image = AccountMoreApi.Multipart.part(call.header("Content-Type"), call.body(), "image");
            if (image == null || image.length == 0) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择图片");
            }
            String path = "oss/report/" + r.get("id") + "/" + store.nextId() + ".jpg";
            store.ossObjects.put(path, image);
            JSONObject o = new JSONObject(true);
            o.put("contentDate", MonitorApi.Days.format(store.now()));
            o.put("contentImage", "http://" + call.header("Host") + "/" + path);
            o.put("originalId", path);
            return o;
        });
        server.routePrefix("oss/report", call -> {
            byte[] bytes = store.ossObjects.get(call.path());
            if (bytes == null) {
                throw new ApiError(ApiError.NO_SUCH_KEY, "NoSuchKey");
            }
            return new StubServer.Raw("image/jpeg", bytes);
        });
        server.route(BASE + "plantReport/serviceRecords/getPatrolFromBd", call -> patrols(report(call.param("reportId"))));
        server.route(BASE + "plantReport/plans/getPlansFromBd", call -> {
            JSONObject r = report(call.param("reportId"));
            Map<String, JSONObject> byType = new LinkedHashMap<>();
            for (JSONObject p : store.records(PLAN)) {
                if (String.valueOf(r.get("farmId")).equals(p.getString("farmId"))) {
                    JSONObject group = byType.computeIfAbsent(p.getString("type"), t -> {
                        JSONObject g = new JSONObject(true);
                        g.put("type", t);
                        g.put("data", new JSONArray());
                        return g;
                    });
                    group.getJSONArray("data").add(p);
                }
            }
            return new ArrayList<>(byType.values());
        });
        server.route(BASE + "client/code", call -> {
            JSONObject o = new JSONObject(true);
            o.put("code", call.user() == null ? null : String.valueOf(call.user().userId));
            return o;
        });
        server.route(BASE + "dictionary/dcp_crop/find_crop_code_list_by_type", call -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.Dict d : store.dicts(MonitorApi.CROPS, null)) {
                JSONObject o = new JSONObject(true);
                o.put("code", d.code);
                o.put("key", d.code);
                o.put("name", d.content);
                o.put("value", d.content);
                out.add(o);
            }
            return out;
        });
        server.route(BASE + "fieldValueReport/createReport", call -> {
            JSONObject body = body(call);
            JSONObject r = new JSONObject(true);
            r.putAll(body);
            r.remove("id");
            r.put("reportName", (body.getString("fieldName") == null ? "" : body.getString("fieldName")) + "地块价值评估报告");
            store.addRecord(VALUE_REPORT, r);
            return generate(call, r);
        });
        server.route(BASE + "fieldValueReport/downloadReport", call -> valueReport(call.param("reportId")));
        server.route(BASE + "analysisBeforeSowing/queryFarmsFromMaster", this::masterFarms);
        server.route(BASE + "analysisBeforeSowing/list", call -> {
            JSONObject body = body(call);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : store.records(ANALYSE)) {
                if (String.valueOf(r.get("farmId")).equals(body.getString("farmId"))
                        || (body.getString("unifyFarmId") != null && body.getString("unifyFarmId").equals(r.getString("unifyFarmId")))) {
                    list.add(0, r);
                }
            }
            int current = body.getIntValue("current") > 0 ? body.getIntValue("current") : 1;
            int size = body.getIntValue("size") > 0 ? body.getIntValue("size") : 20;
            JSONObject paged = HomeApi.paged(list, current, size);
            JSONObject o = new JSONObject(true);
            o.put("list", paged.get("list"));
            o.put("pageNum", current);
            o.put("pageSize", size);
            o.put("total", list.size());
            return o;
        });
        server.route(BASE + "analysisBeforeSowing/getReportDetail", call -> editDetail(analyse(call.param("reportId"))));
        server.route(BASE + "analysisBeforeSowing/saveReport", call -> {
            JSONObject body = body(call);
            JSONObject r = analyse(body.getString("reportId") != null ? body.getString("reportId") : body.getString("id"));
            r.putAll(body);
            r.put("reportStatus", "2");
            return true;
        });
        server.route(BASE + "analysisBeforeSowing/getFarmInfo", call -> {
            Store.Farm farm = farm(call.param("farmId"));
            Store.User owner = store.userById(farm.userId);
            JSONObject o = new JSONObject(true);
            o.put("name", farm.name);
            o.put("area", String.valueOf(farm.area));
            o.put("address", farm.address);
            o.put("lat", String.valueOf(farm.lat));
            o.put("lng", String.valueOf(farm.lng));
            o.put("landcount", store.landsOf(farm.id).size());
            o.put("creator", owner == null ? null : owner.name);
            o.put("userMobile", owner == null ? null : owner.mobile);
            return o;
        });
        server.route(BASE + "analysisBeforeSowing/shareParams", call -> "reportId=" + analyse(call.param("reportId")).get("id"));
    }

    /** The monitoring tool's land value report page: the report sent with its land, its crop and the agronomist's phone sent. */
    private Object valueReportPage(Call call) {
        JSONObject r = valueReport(call.param("reportId"));
        List<String> lines = lines(r);
        Store.Land land = r.getString("fieldId") == null || !r.getString("fieldId").matches("\\d+") ? null : store.land(Integer.parseInt(r.getString("fieldId")));
        if (land != null && r.get("fieldName") == null) {
            lines.add("地块: " + land.name + " " + land.area + "亩");
        }
        for (Store.Dict d : call.param("cropCode") == null ? List.<Store.Dict>of() : store.dicts(MonitorApi.CROPS, call.param("cropCode"))) {
            lines.add("作物: " + d.content);
        }
        if (call.param("tel") != null) {
            lines.add("农艺师电话: " + call.param("tel"));
        }
        return MineApi.page("地块价值报告", lines.toArray(new String[0]));
    }

    /** Writes the report's file and marks it done. */
    private JSONObject generate(Call call, JSONObject r) {
        byte[] file = pdf(lines(r));
        r.put("reportFileUrl", "http://" + call.header("Host") + "/" + BASE + "plantReport/file?reportId=" + r.get("id"));
        r.put("reportFileSize", file.length);
        r.put("reportStatus", "2");
        r.put("updateTime", MonitorApi.Days.format(store.now()));
        return r;
    }

    /** The photos of the patrols of the report's farm in its season (bean.Patrol). */
    private List<JSONObject> patrols(JSONObject report) {
        List<JSONObject> out = new ArrayList<>();
        Store.Farm farm = farm(report.getString("farmId"));
        long from = report.getString("sowedDate") == null ? Long.MIN_VALUE : MonitorApi.Days.parse(report.getString("sowedDate"));
        long to = report.getString("harvestDate") == null ? Long.MAX_VALUE : MonitorApi.Days.parse(report.getString("harvestDate")) + MonitorApi.Days.DAY;
        for (Store.Patrol p : store.patrolsOf(farm.id)) {
            synchronized (p.msgs) {
                for (Store.PatrolMsg m : p.msgs) {
                    if (m.img != null && m.time >= from && m.time < to) {
                        JSONObject o = new JSONObject(true);
                        o.put("contentDate", WeatherModel.format(m.time, "yyyy-MM-dd HH:mm:ss"));
                        o.put("contentImage", m.img);
                        o.put("contentRemark", m.content);
                        o.put("originalId", String.valueOf(m.id));
                        out.add(o);
                    }
                }
            }
        }
        return out;
    }

    /** The farms (analyse.FarmItemBean) of the agronomist of that phone, else of the user asking, by name. */
    Object masterFarms(Call call) {
        JSONObject body = body(call);
        Store.User user = body.getString("phone") != null ? store.userByMobile(body.getString("phone")) : call.user();
        String keyword = body.getString("keyWord");
        List<JSONObject> list = new ArrayList<>();
        if (user != null) {
            for (Store.Farm farm : store.farmsOf(user.userId)) {
                if (keyword == null || keyword.isEmpty() || String.valueOf(farm.name).contains(keyword)) {
                    JSONObject o = new JSONObject(true);
                    o.put("farmId", String.valueOf(farm.id));
                    o.put("farmName", farm.name);
                    o.put("area", farm.area);
                    o.put("lat", String.valueOf(farm.lat));
                    o.put("lon", String.valueOf(farm.lng));
                    o.put("unifyFarmId", IrrigationApi.unifyFarmId(farm));
                    o.put("farmerName", user.name);
                    o.put("farmerMobile", user.mobile);
                    List<Store.Land> lands = store.landsOf(farm.id);
                    if (!lands.isEmpty()) {
                        o.put("cropCode", lands.get(0).cropCode);
                        o.put("fieldName", lands.get(0).name);
                    }
                    list.add(o);
                }
            }
        }
        int current = Math.max(1, body.getIntValue("pageNum"));
        int size = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
        JSONObject o = new JSONObject(true);
        o.put("records", HomeApi.paged(list, current, size).get("list"));
        o.put("current", current);
        o.put("size", size);
        o.put("pages", (list.size() + size - 1) / size);
        o.put("total", list.size());
        return o;
    }

    private static List<String> lines(JSONObject r) {
        List<String> lines = new ArrayList<>();
        lines.add(String.valueOf(r.get("reportName")));
        for (String[] f : new String[][]{{"farmName", "农场"}, {"fieldName", "地块"}, {"cropName", "作物"},
                {"sowedDate", "播种日期"}, {"harvestDate", "收获日期"}}) {
            if (r.get(f[0]) != null) {
                lines.add(f[1] + ": " + r.get(f[0]));
            }
        }
        for (String[] f : new String[][]{{"problems", "问题"}, {"suggestions", "建议"}}) {
            JSONArray items = r.getJSONArray(f[0]);
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    lines.add(f[1] + ": " + items.getJSONObject(i).getString("content"));
                }
            }
        }
        return lines;
    }

    /** A one-page PDF of the lines, in the Chinese font every PDF reader has (STSong-Light, UCS-2). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td 20 TL\n");
        for (String line : lines) {
            StringBuilder hex = new StringBuilder();
            for (char c : line.toCharArray()) {
                hex.append(String.format("%04X", (int) c));
            }
            text.append('<').append(hex).append("> Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light "
                        + "/CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] "
                        + "/ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private JSONObject report(String id) {
        JSONObject r = id == null ? null : store.record(MonitorApi.REPORT, id);
        if (r == null) {
            throw new ApiError(ApiError.NOT_FOUND, "报告不存在");
        }
        return r;
    }

    /**
     * The report's parts as its edit screen reads them (bean.analyse.EditDetailConfigBean): the moduleConfig last saved,
     * else each weather and soil part shown (1), the farm map when the farm has lands and the overall analysis when
     * one is written.
     */
    private JSONObject editDetail(JSONObject r) {
        JSONObject config = r.getJSONObject("moduleConfig");
        if (config == null) {
            config = new JSONObject(true);
            for (String part : new String[]{"soilTest", "temperatureAnalysis", "accumulatedTemperature", "rainfallEt0", "extremeWeather"}) {
                config.put(part, 1);
            }
            config.put("farmMap", store.landsOf(r.getLongValue("farmId")).isEmpty() ? 0 : 1);
            config.put("overallAnalysis", r.getString("overallAnalysis") == null ? 0 : 1);
        }
        config.put("reportId", r.getLong("id"));
        JSONObject o = new JSONObject(true);
        o.put("reportId", r.getLong("id"));
        o.put("overallAnalysis", r.getString("overallAnalysis"));
        o.put("moduleConfig", config);
        return o;
    }

    private JSONObject valueReport(String id) {
        JSONObject r = id == null ? null : store.record(VALUE_REPORT, id);
        if (r == null) {
            throw new ApiError(ApiError.NOT_FOUND, "报告不存在");
        }
        return r;
    }

    private JSONObject analyse(String id) {
        JSONObject r = id == null ? null : store.record(ANALYSE, id);
        if (r == null) {
            throw new ApiError(ApiError.NOT_FOUND, "报告不存在");
        }
        return r;
    }

    private Store.Farm farm(String id) {
        try {
            Store.Farm farm = store.farm(Long.parseLong(id));
            if (farm != null) {
                return farm;
            }
        } catch (RuntimeException ignored) {
            // not a farm of the store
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
