/* Stand-in for the app's back-end (its server can't be had): the IoT gateway's water and fertilizer control (token, systems). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The IoT gateway of the irrigation screens (fertilizer ControlService on the iot host). A client
 * gets an access token for its key and secret; every irrgation/ call must carry a token the gateway
 * gave, else it answers status 104004 (the app then fetches a new token and tries once more).
 * Systems belong to the farm named by extFarmId.
 */
final class IrrigationApi {

    private static final String BASE = "gateway/open-irrigate/appiot/openapi/";
    private static final String CONTROL = BASE + "irrgation/";
    /** The gateway's "token invalid" status (IotAuthInterceptor.INT404). */
    static final String TOKEN_EXPIRED = "104004";

    private final Store store;

    IrrigationApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route(BASE + "getAuthToken", this::token);
        server.route(CONTROL + "systemList", call -> systemList(authorized(call)));
        server.route(CONTROL + "addSystem", call -> addSystem(authorized(call)));
    }

    private Object token(Call call) {
        JSONObject body = body(call);
        if (isEmpty(body.getString("clientId")) || isEmpty(body.getString("secretKey"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "clientId and secretKey are required");
        }
        JSONObject data = new JSONObject();
        data.put("accessToken", store.issueIotToken());
        return data;
    }

    private JSONObject authorized(Call call) {
        if (!store.iotTokenValid(call.header("accessToken"))) {
            throw new ApiError(TOKEN_EXPIRED, "token invalid");
        }
        return body(call);
    }

    private Object systemList(JSONObject body) {
        String farm = requireFarm(body);
        List<JSONObject> out = new ArrayList<>();
        for (Store.IrrigationSystem s : store.irrigationSystemsOf(farm)) {
            out.add(json(s, body));
        }
        return out;
    }

    private Object addSystem(JSONObject body) {
        String farm = requireFarm(body);
        String name = body.getString("name");
        if (isEmpty(name)) {
            throw new ApiError(ApiError.BAD_REQUEST, "name is required");
        }
        for (Store.IrrigationSystem s : store.irrigationSystemsOf(farm)) {
            if (s.name.equals(name.trim())) {
                throw new ApiError(ApiError.BAD_REQUEST, "系统名称已存在");
            }
        }
        return json(store.addIrrigationSystem(farm, name.trim()), body);
    }

    private static JSONObject json(Store.IrrigationSystem s, JSONObject body) {
        JSONObject o = new JSONObject();
        o.put("id", s.id);
        o.put("name", s.name);
        o.put("extFarmId", s.extFarmId);
        o.put("businessType", body.getString("businessType"));
        o.put("equCounts", "0");
        o.put("executeStatus", "0");
        return o;
    }

    private static String requireFarm(JSONObject body) {
        String farm = body.getString("extFarmId");
        if (isEmpty(farm)) {
            throw new ApiError(ApiError.BAD_REQUEST, "extFarmId is required");
        }
        return farm;
    }

    private static JSONObject body(Call call) {
        return call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
