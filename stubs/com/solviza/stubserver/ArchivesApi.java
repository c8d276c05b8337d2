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
 * "archiveDetection" (archivesId), "serviceConfirm" and "singleGoods" (status "0" to sign, "1" signed, "2" refused),
 * "plantingService" (type, farmId, fieldId, cropId) and "fieldTour". A list answers the user's records whose
 * fields equal every other filter the request sends; the farms, fields and crops of the report centre are the
 * user's farms and lands in the store. Both answer in the report centre's envelope (success status 200); the farm
 * map's planting services (by znFarmId and fieldZhongTaiIds) answer the same records in the app's own envelope.
 */
final class ArchivesApi {

    private static final String ZN = "archives/zn/";
    private static final String TOC = "newApi/api/app/report/toc/";
    /** Material deliveries to the user: contractNum, farmId, farmName, type, typeName, status, statusName, executeArea, cropName, stageName, remark, deliveryDetailList (deliveryTime, goodsCount, goodsUnit, sendCar, status, statusName, driverName, driverPhone, logisticsNum, goodsInfoList). */
    static final String DELIVERY = "materialDelivery";
    /** Request fields that page or name the user, not filters. */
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
        route(server, ZN + "detectionAnalysis", call -> {
            Store.User user = call.requireUser();
            for (JSONObject r : mine(user, "archiveDetection")) {
                if (String.valueOf(r.get("archivesId")).equals(call.param("archivesId"))) {
                    return r;
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "检测报告不存在");
        });
        route(server, TOC + "getFarmList", this::farms);
        route(server, TOC + "getMaterialDeliveryFarm", this::deliveryFarms);
        route(server, TOC + "getMaterialDeliveryContract", call -> {
            java.util.Set<String> numbers = new java.util.LinkedHashSet<>();
            for (JSONObject r : mine(call.requireUser(), DELIVERY)) {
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
        route(server, TOC + "getServiceConfirmDetailsInfo", call -> one(call, "serviceConfirm", "singleGoods"));
        route(server, TOC + "getSingleGoodsDetail", call -> one(call, "singleGoods"));
        route(server, TOC + "getFieldTourDetails", call -> one(call, "fieldTour"));
        route(server, TOC + "getServiceConfirmSign", call -> signUrl(call, "serviceConfirm"));
        route(server, TOC + "getSingleGoodsSign", call -> signUrl(call, "singleGoods"));
    }

    private static void route(StubServer server, String path, StubServer.Handler handler) {
        server.route(path, ErpApi.status200(handler));
    }


    /** One page (page, pageSize, list, totalCount) of the user's records of a kind matching the filters, newest first. */
    Object znPage(Call call, String kind) {
        List<JSONObject> list = filtered(call.requireUser(), kind, call.params());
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

    /** The user's farms (archives response.Farm). */
    Object farms(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            out.add(farmJson(farm));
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

    /** The user's farms that deliveries went to (archives response.Farm). */
    Object deliveryFarms(Call call) {
        Store.User user = call.requireUser();
        java.util.Set<String> farmIds = new java.util.HashSet<>();
        for (JSONObject r : mine(user, DELIVERY)) {
            farmIds.add(String.valueOf(r.get("farmId")));
        }
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            if (farmIds.contains(String.valueOf(farm.id))) {
                out.add(farmJson(farm));
            }
        }
        return out;
    }

    /**
     * One page (records, pageNum, pageSize, total) of the user's deliveries, newest first, of the contract, farm,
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
        for (JSONObject r : filtered(user, DELIVERY, filters)) {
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
    private static Object time(Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new java.util.Date(((Number) value).longValue()));
    }

    /** The lands of the user's farms (archives response.Land: fieldId, fieldName). */
    Object fields(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            for (Store.Land land : store.landsOf(farm.id)) {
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

    /** The crops on the user's lands (cropId, cropName), each once. */
    Object fieldCrops(Call call) {
        Store.User user = call.requireUser();
        Map<String, JSONObject> crops = new LinkedHashMap<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            for (Store.Land land : store.landsOf(farm.id)) {
                if (land.cropCode != null) {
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

    /** One page (records, pageNum, pageSize, total) of the user's records of a kind matching the body's filters. */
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
        JSONArray clients = body.getJSONArray("clientIds");
        // The farm map names the farm and lands as znFarmId and fieldZhongTaiIds.
        if (body.get("znFarmId") != null) {
            filters.put("farmId", body.getString("znFarmId"));
        }
        JSONArray fields = body.getJSONArray("fieldZhongTaiIds");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : filtered(user, kind, filters)) {
            if ((types == null || types.isEmpty() || types.contains(r.getString("type")))
                    && (clients == null || clients.contains(String.valueOf(user.userId)))
                    && (fields == null || fields.isEmpty() || fields.contains(r.getString("fieldId")))) {
                list.add(r);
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

    /** Where the user signs a confirmation or receipt waiting to be signed (SignUrlBean). */
    Object signUrl(Call call, String kind) {
        JSONObject r = (JSONObject) one(call, kind);
        if (!"0".equals(r.getString("status"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "当前状态不可签署");
        }
        JSONObject o = new JSONObject(true);
        o.put("url", "http://" + call.header("Host") + "/h5/sign.html?id=" + r.get("id"));
        o.put("signUrl", o.get("url"));
        return o;
    }

    private List<JSONObject> mine(Store.User user, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : store.records(kind)) {
            if (String.valueOf(user.userId).equals(String.valueOf(r.get("clientId")))) {
                out.add(r);
            }
        }
        return out;
    }

    private List<JSONObject> filtered(Store.User user, String kind, Map<String, String> filters) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : mine(user, kind)) {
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
