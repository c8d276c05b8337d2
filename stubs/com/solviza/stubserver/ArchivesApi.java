/* Stand-in for the app's back-end (its server can't be had): the user's service archives (profiles, orders, technical services, planting schemes, tests) and the report centre's service confirmations, receipts of goods, planting services and field-patrol details. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Archives are store records kept for a client (clientId = the user's id): "archiveServiceProfile",
 * "archiveServiceOrder", "archiveTechService" and "archivePlantingScheme" (with cropCode, cropName),
 * "archiveDetection" (archivesId, detectionType), "serviceConfirm" (status 50 to confirm, 70 confirmed) and "singleGoods"
 * (status 10 or 25 to sign, 30 checked),
 * "plantingService" (type, farmId, fieldId, cropId) and "fieldTour". A list answers the records of the clients sent (the user, or farmers
 * the user's organisation serves) whose fields equal every other filter the request sends; the farms, fields and crops of
 * the report centre are the clients' farms and lands in the store. Signing is done on the sign page; the planting scheme
 * has its page. Both answer in the report centre's envelope (success status 200); the farm
 * map's planting services (by znFarmId, fieldZhongTaiIds and startCreateTime / endCreateTime) answer the same records in the app's own envelope.
 */
final class ArchivesApi {

    private static final String ZN = "archives/zn/";
    private static final String TOC = "newApi/api/app/report/toc/";
    /** Material deliveries to the user: contractNum, farmId, farmName, type, typeName, status, statusName, executeArea, cropName, stageName, remark, deliveryDetailList (deliveryTime, goodsCount, goodsUnit, sendCar, status, statusName, driverName, driverPhone, logisticsNum, goodsInfoList). */
    static final String DELIVERY = "materialDelivery";
    /** Request fields that page or name the user, not filters. */
    /** The statuses in which a confirmation (50, to confirm) or a receipt (10 to receive, 25 received) can be signed, as the app reads them. */
    private static final Map<String, Set<String>> SIGNABLE = Map.of("serviceConfirm", Set.of("50"), "singleGoods", Set.of("10", "25"));
    private static final Set<String> NOT_FILTERS = Set.of("page", "pageSize", "pageNum", "znUserId", "znId",
            "userId", "clientIds", "token", "archivesId");

    private final Store store;

    ArchivesApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        route(server, ZN + "serviceProfileList", call -> znPage(call, "archiveServiceProfile"));
        route(server, ZN + "serviceOrderByZnId", call -> znPage(call, "archiveServiceOrder"));
        route(server, ZN + "technicalServicePage", call -> znPage(call, "archiveTechService"));
        route(server, ZN + "plantingSchemesPage", call -> znPage(call, "archivePlantingScheme"));
        route(server, ZN + "technicalServiceCropList", call -> crops(call, "archiveTechService"));
        route(server, ZN + "plantingSchemesCropList", call -> crops(call, "archivePlantingScheme"));
        route(server, ZN + "detectionAnalysis", this::detections);
        route(server, TOC + "getFarmList", this::farms);
        route(server, TOC + "getMaterialDeliveryFarm", this::deliveryFarms);
        route(server, TOC + "getMaterialDeliveryContract", call -> {
            java.util.Set<String> numbers = new java.util.LinkedHashSet<>();
            for (JSONObject r : of(clients(call), DELIVERY)) {
                if (r.getString("contractNum") != null) {
                    numbers.add(r.getString("contractNum"));
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("contractNumList", new ArrayList<>(numbers));
            return o;
        });
        route(server, TOC + "getMaterialDelivery", this::deliveries);
        route(server, TOC + "getMaterialDeliveryDetail", this::delivery);
        route(server, TOC + "getFieldList", this::fields);
        route(server, TOC + "getCropList", this::fieldCrops);
        route(server, TOC + "plantingServicesList", call -> tocPage(call, "plantingService"));
        // The farm map asks the same in the app's own envelope.
        server.route("m/farm/map/plantingServicesList", call -> tocPage(call, "plantingService"));
        route(server, TOC + "getServiceConfirm", call -> tocPage(call, "serviceConfirm"));
        route(server, TOC + "getSingleGoods", call -> tocPage(call, "singleGoods"));
        route(server, TOC + "getServiceConfirmDetailsInfo", call -> one(call, "serviceConfirm"));
        route(server, TOC + "getSingleGoodsDetail", call -> one(call, "singleGoods"));
        route(server, TOC + "getFieldTourDetails", call -> one(call, "fieldTour"));
        route(server, TOC + "getServiceConfirmSign", call -> signUrl(call, "serviceConfirm"));
        route(server, TOC + "getSingleGoodsSign", call -> signUrl(call, "singleGoods"));
        server.route("h5/sign.html", this::signPage);
        server.route("vip/program/detail", this::schemePage);
    }

    private static void route(StubServer server, String path, StubServer.Handler handler) {
        server.route(path, ErpApi.status200(handler));
    }


    /**
     * One page (page, pageSize, list, totalCount) of the records of a kind of the client asked (znUserId or znId: the
     * user, or a farmer the user's organisation serves; the user when none) matching the filters, newest first.
     */
    Object znPage(Call call, String kind) {
        String asked = call.param("znUserId") != null ? call.param("znUserId") : call.param("znId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : filtered(clients(call.requireUser(), asked == null || asked.isEmpty() ? null : new JSONArray(List.of(asked))),
                kind, call.params())) {
            list.add(dated(r));
        }
        int page = Math.max(1, call.intParam("page", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 15));
        return HomeApi.paged(list, page, pageSize);
    }

    /** The crops (cropCode, cropName) the user's records of a kind are about, each once. */
    Object crops(Call call, String kind) {
        Map<String, JSONObject> crops = new LinkedHashMap<>();
        for (JSONObject r : mine(call.requireUser(), kind)) {
            if (r.getString("cropCode") != null) {
                crops.computeIfAbsent(r.getString("cropCode"), code -> {
                    JSONObject o = new JSONObject(true);
                    o.put("cropCode", code);
                    o.put("cropName", r.get("cropName"));
                    return o;
                });
            }
        }
        return new ArrayList<>(crops.values());
    }

    /**
     * The tests of an archive (archivesId), else those of a client (znUserId), by kind (archive DetectionAnalysisBean:
     * soilVo, petioleVo and fruitVo, each with its list; a record's detectionType names its kind, soil when none).
     */
    Object detections(Call call) {
        Store.User user = call.requireUser();
        String archive = call.param("archivesId");
        JSONArray asked = archive == null && call.param("znUserId") != null ? new JSONArray(List.of(call.param("znUserId"))) : null;
        JSONObject o = new JSONObject(true);
        for (JSONObject r : archive == null ? of(clients(user, asked), "archiveDetection") : mine(user, "archiveDetection")) {
            if (archive == null || archive.equals(String.valueOf(r.get("archivesId")))) {
                String kind = r.getString("detectionType") == null ? "soilVo" : r.getString("detectionType");
                JSONObject item = r.clone();
                item.remove("clientId");
                item.remove("detectionType");
                item.putIfAbsent("typeName", "soilVo".equals(kind) ? "土壤检测" : null);
                JSONObject group = o.getJSONObject(kind) == null ? new JSONObject(true) : o.getJSONObject(kind);
                o.put(kind, group);
                group.computeIfAbsent(kind + "List", k -> new JSONArray());
                group.getJSONArray(kind + "List").add(item);
            }
        }
        if (o.isEmpty()) {
            throw new ApiError(ApiError.NOT_FOUND, "检测报告不存在");
        }
        return o;
    }

    /** The clients' farms, of those their planting services of the types sent name when types are sent (archives response.Farm). */
    Object farms(Call call) {
        Set<String> named = named(call, "farmId");
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : farmsOf(clients(call))) {
            if (named == null || named.contains(String.valueOf(farm.id))) {
                out.add(farmJson(farm));
            }
        }
        return out;
    }

    /** The values of a field in the clients' planting services of the types the body sends, or null when it sends none. */
    private Set<String> named(Call call, String field) {
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONArray types = body.getJSONArray("type");
        if (types == null || types.isEmpty()) {
            return null;
        }
        Set<String> out = new java.util.LinkedHashSet<>();
        for (JSONObject r : of(clients(call), "plantingService")) {
            if (types.contains(r.getString("type")) && r.get(field) != null) {
                out.add(String.valueOf(r.get(field)));
            }
        }
        return out;
    }

    private List<Store.Farm> farmsOf(List<String> clients) {
        List<Store.Farm> out = new ArrayList<>();
        for (String client : clients) {
            out.addAll(store.farmsOf(Long.parseLong(client)));
        }
        return out;
    }

    /** A farm as the report centre's filters read it (archives response.Farm: farmId, farmName). */
    private JSONObject farmJson(Store.Farm farm) {
        JSONObject o = new HomeApi(store).farmJson(farm);
        o.put("farmId", String.valueOf(farm.id));
        o.put("farmName", farm.name);
        return o;
    }

    /** The clients' farms that deliveries to them went to (archives response.Farm). */
    Object deliveryFarms(Call call) {
        List<String> clients = clients(call);
        java.util.Set<String> farmIds = new java.util.HashSet<>();
        for (JSONObject r : of(clients, DELIVERY)) {
            farmIds.add(String.valueOf(r.get("farmId")));
        }
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : farmsOf(clients)) {
            if (farmIds.contains(String.valueOf(farm.id))) {
                out.add(farmJson(farm));
            }
        }
        return out;
    }

    /**
     * One page (records, pageNum, pageSize, total) of the clients' deliveries, newest first, of the contract, farm,
     * type and delivery status asked (deliveryStatus is the delivery's status).
     */
    Object deliveries(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        Map<String, String> filters = new LinkedHashMap<>();
        for (String key : new String[]{"contractNum", "farmId", "type"}) {
            if (body.get(key) != null) {
                filters.put(key, String.valueOf(body.get(key)));
            }
        }
        if (body.get("deliveryStatus") != null) {
            filters.put("status", String.valueOf(body.get("deliveryStatus")));
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : filtered(clients(user, body.getJSONArray("clientIds")), DELIVERY, filters)) {
            JSONObject o = new JSONObject(true);
            o.putAll(r);
            o.put("createTime", time(r.get("createTime")));
            list.add(o);
        }
        int pageNum = Math.max(1, body.getIntValue("pageNum"));
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        JSONObject o = new JSONObject(true);
        o.put("records", HomeApi.paged(list, pageNum, pageSize).get("list"));
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);
        o.put("total", list.size());
        return o;
    }

    /** One of the user's deliveries as its detail (ServiceHistoryContentBean): what was delivered and each shipment. */
    Object delivery(Call call) {
        JSONObject r = (JSONObject) one(call, DELIVERY);
        JSONObject material = new JSONObject(true);
        material.put("createTime", time(r.get("createTime")));
        material.put("cropName", r.get("cropName"));
        material.put("executeArea", r.get("executeArea"));
        material.put("remark", r.get("remark"));
        material.put("stageName", r.get("stageName"));
        JSONObject o = new JSONObject(true);
        o.put("materialDetailInfo", material);
        o.put("detailInfoList", r.get("deliveryDetailList"));
        return o;
    }

    /** A record's time (the store keeps milliseconds) as the report centre writes it. */
    /** A record with its creation time as the app prints and parses it (yyyy-MM-dd HH:mm:ss). */
    private static JSONObject dated(JSONObject r) {
        JSONObject o = new JSONObject(true);
        o.putAll(r);
        o.put("createTime", time(r.get("createTime")));
        return o;
    }

    private static Object time(Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new java.util.Date(((Number) value).longValue()));
    }

    /** The lands of the clients' farms, of those their planting services of the types sent name when types are sent (archives response.Land: fieldId, fieldName). */
    Object fields(Call call) {
        Set<String> named = named(call, "fieldId");
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : farmsOf(clients(call))) {
            for (Store.Land land : store.landsOf(farm.id)) {
                if (named != null && !named.contains(String.valueOf(land.id))) {
                    continue;
                }
                JSONObject o = new JSONObject(true);
                o.put("landId", String.valueOf(land.id));
                o.put("fieldId", String.valueOf(land.id));
                o.put("farmId", String.valueOf(farm.id));
                o.put("landName", land.name);
                o.put("fieldName", land.name);
                o.put("landArea", land.area);
                o.put("crop", land.crop);
                o.put("cropCode", land.cropCode);
                out.add(o);
            }
        }
        return out;
    }

    /** The crops on the clients' lands (cropId, cropName), each once, of those their planting services of the types sent name when types are sent. */
    Object fieldCrops(Call call) {
        Set<String> named = named(call, "cropId");
        Map<String, JSONObject> crops = new LinkedHashMap<>();
        for (Store.Farm farm : farmsOf(clients(call))) {
            for (Store.Land land : store.landsOf(farm.id)) {
                if (land.cropCode != null && (named == null || named.contains(land.cropCode))) {
                    crops.computeIfAbsent(land.cropCode, code -> {
                        JSONObject o = new JSONObject(true);
                        o.put("cropId", code);
                        o.put("cropName", land.crop);
                        return o;
                    });
                }
            }
        }
        return new ArrayList<>(crops.values());
    }

    /** One page (records, pageNum, pageSize, total) of the clients' records of a kind matching the body's filters. */
    Object tocPage(Call call, String kind) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        Map<String, String> filters = new LinkedHashMap<>();
        JSONArray types = null;
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (e.getValue() instanceof JSONArray) {
                if ("type".equals(e.getKey())) {
                    types = (JSONArray) e.getValue();
                }
            } else if (e.getValue() != null) {
                filters.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The farm map names the farm and lands as znFarmId and fieldZhongTaiIds.
        if (body.get("znFarmId") != null) {
            filters.put("farmId", body.getString("znFarmId"));
        }
        JSONArray fields = body.getJSONArray("fieldZhongTaiIds");
        // Its period, startCreateTime / endCreateTime (a day, or a day and time), bounds the records' createTime.
        String from = filters.remove("startCreateTime");
        String to = filters.remove("endCreateTime");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : filtered(clients(user, body.getJSONArray("clientIds")), kind, filters)) {
            JSONObject d = dated(r);
            String at = String.valueOf(d.get("createTime"));
            if ((types == null || types.isEmpty() || types.contains(r.getString("type")))
                    && (fields == null || fields.isEmpty() || fields.contains(r.getString("fieldId")))
                    && (from == null || from.isEmpty() || at.compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || at.substring(0, Math.min(at.length(), to.length())).compareTo(to) <= 0)) {
                list.add(d);
            }
        }
        int pageNum = Math.max(1, body.getIntValue("pageNum"));
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        JSONObject o = new JSONObject(true);
        o.put("records", HomeApi.paged(list, pageNum, pageSize).get("list"));
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);
        o.put("total", list.size());
        return o;
    }

    /** One of the user's records by id, of the first kind that has it. */
    Object one(Call call, String... kinds) {
        Store.User user = call.requireUser();
        for (String kind : kinds) {
            for (JSONObject r : mine(user, kind)) {
                if (String.valueOf(r.get("id")).equals(call.param("id"))) {
                    return r;
                }
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "记录不存在");
    }

    /** Where the user signs a confirmation (status 50, to confirm) or a receipt (10 or 25) waiting to be signed (SignUrlBean). */
    Object signUrl(Call call, String kind) {
        JSONObject r = (JSONObject) one(call, kind);
        if (!SIGNABLE.get(kind).contains(r.getString("status"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "当前状态不可签署");
        }
        JSONObject o = new JSONObject(true);
        o.put("url", "http://" + call.header("Host") + "/h5/sign.html?kind=" + kind + "&id=" + r.get("id"));
        o.put("signUrl", o.get("url"));
        return o;
    }

    /**
     * The sign page of a confirmation or receipt waiting to be signed: what is signed for and a form for the signer's
     * name; the form's post signs it (a confirmation becomes confirmed, 70; a receipt checked, 30).
     */
    Object signPage(Call call) {
        String kind = call.param("kind", "");
        JSONObject r = SIGNABLE.containsKey(kind) ? store.record(kind, call.param("id")) : null;
        if (r == null || !SIGNABLE.get(kind).contains(r.getString("status"))) {
            return MineApi.page("签字", "该单据不存在或当前状态不可签署");
        }
        String what = r.getString("contractNum") + " " + (r.get("serviceName") != null ? r.get("serviceName")
                : r.get("typeName") + " " + r.get("goodsCount") + r.getString("goodsUnit"));
        String signer = call.param("signer");
        if ("POST".equals(call.method()) && signer != null) {
            r.put("status", "serviceConfirm".equals(kind) ? "70" : "30");
            r.put("signer", signer);
            r.put("signTime", store.now());
            return MineApi.page("签字", what, "已由 " + signer + " 签署");
        }
        String form = "<form method=\"post\"><input name=\"signer\" placeholder=\"签字人\"><button>确认签署</button></form>";
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>签字</title></head><body><h1>签字</h1><p>"
                + MineApi.escape(what) + "</p>" + form + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return new StubServer.Raw("text/html; charset=utf-8", html);
    }

    /** The planting scheme's page (vip/program/detail, schemesId the record's id): its season, farm, crop and cards. */
    Object schemePage(Call call) {
        JSONObject r = store.record("archivePlantingScheme", call.param("schemesId"));
        if (r == null) {
            return MineApi.page("方案详情", "方案不存在");
        }
        return MineApi.page(r.getString("schemesName"), "农场：" + r.get("farmName") + "　作物：" + r.get("cropName"),
                "种植季：" + r.get("plantingSeasonStart") + " - " + r.get("plantingSeasonEnd"),
                "已确认 " + r.getIntValue("confirmCardCount") + " 张，待确认 " + r.getIntValue("unConfirmCardCount") + " 张",
                "制定人：" + r.get("creatorName"));
    }

    /**
     * The clients a request is about: the body's clientIds (the user when none), each the user or a farmer the
     * organisation the user is an agronomist of serves.
     */
    private List<String> clients(Store.User user, JSONArray asked) {
        Integer org = store.account.mappers.get(user.userId);
        Set<Long> served = org == null ? Set.of() : CenterApi.farmersOf(store.account, org);
        List<String> out = new ArrayList<>();
        for (Object id : asked == null || asked.isEmpty() ? List.of(String.valueOf(user.userId)) : asked) {
            String client = String.valueOf(id);
            if (client.equals(String.valueOf(user.userId)) || served.stream().anyMatch(f -> String.valueOf(f).equals(client))) {
                out.add(client);
            }
        }
        return out;
    }

    private List<String> clients(Call call) {
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        return clients(call.requireUser(), body.getJSONArray("clientIds"));
    }

    private List<JSONObject> mine(Store.User user, String kind) {
        return of(List.of(String.valueOf(user.userId)), kind);
    }

    /** The records of a kind kept for these clients. */
    private List<JSONObject> of(List<String> clients, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : store.records(kind)) {
            if (clients.contains(String.valueOf(r.get("clientId")))) {
                out.add(r);
            }
        }
        return out;
    }

    private List<JSONObject> filtered(List<String> clients, String kind, Map<String, String> filters) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : of(clients, kind)) {
            boolean hit = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                if (!NOT_FILTERS.contains(f.getKey()) && f.getValue() != null && !f.getValue().isEmpty()
                        && r.containsKey(f.getKey()) && !f.getValue().equals(String.valueOf(r.get(f.getKey())))) {
                    hit = false;
                }
            }
            if (hit) {
                out.add(0, r);
            }
        }
        return out;
    }
}
