/* Stand-in for the app's back-end (its server can't be had): the soil platform's sample points for the soil fertility map. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The soil platform (monitoring SoilService on the rgm2 host): the sample points tested by the
 * asked lab method ("1" or "2", the two of the map's method dialog), for a client flag S, N or P.
 */
final class SoilApi {

    private final Store store;

    SoilApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("akat/soil_platform/soilFertility/querySoilPointData", this::points);
    }

    private Object points(Call call) {
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        String flag = body.getString("clientFlag");
        if (!"S".equals(flag) && !"N".equals(flag) && !"P".equals(flag)) {
            throw new ApiError(ApiError.BAD_REQUEST, "未知的客户端: " + flag);
        }
        String method = body.getString("method");
        if (!"1".equals(method) && !"2".equals(method)) {
            throw new ApiError(ApiError.BAD_REQUEST, "不支持的化验方法: " + method);
        }
        List<JSONObject> out = new ArrayList<>();
        for (Store.SoilSample s : store.soilSamplesOf(method)) {
            JSONObject o = new JSONObject();
            o.put("sampleNo", s.sampleNo);
            o.put("lat", s.lat);
            o.put("lon", s.lng);
            o.putAll(s.values);
            out.add(o);
        }
        return out;
    }
}
