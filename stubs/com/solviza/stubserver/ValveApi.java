/* Stand-in for the app's back-end (its server can't be had): the field water valves of a user's farms (ValveService). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Valves are added by number on a land of a farm the user owns or works on, in a named group;
 * they are opened (control type "2") and closed ("1"), as bean.Valve names them, listed by land;
 * adding, changing, removing and switching one answer {"result": true}, and their water level is the field's
 * ponded water: the rain of the model ({@link WeatherModel}) at the land, held while the valve is
 * closed and draining {@value #DRAIN_MM_PER_DAY} mm a day while it is open, with
 * {@value #EVAPORATION_MM_PER_DAY} mm a day evaporating.
 */
final class ValveApi {

    static final double DRAIN_MM_PER_DAY = 30;
    static final double EVAPORATION_MM_PER_DAY = 4;

    private final Store store;
    /** The valves (bean.Valve as JSON), by number. */
    private final Map<String, JSONObject> valves = new ConcurrentHashMap<>();

    ValveApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/valve/getValve", call -> status(visible(call.requireUser(), call.param("valveNo"))));
        server.route("m/farm/valve/addValve", this::add);
        server.route("m/farm/valve/updateValve", this::update);
        server.route("m/farm/valve/removeValve", this::remove);
        server.route("m/farm/valve/operateValve", this::operate);
        server.route("m/farm/valve/listValveGroup", this::groups);
        server.route("m/farm/valve/listFarmValves", this::farmValves);
        server.route("m/farm/valve/listValveFarmIds", this::farmIds);
        server.route("m/farm/valve/listWaterLevelInfo", this::waterLevels);
    }

    Object add(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = body(call);
        String no = body.getString("valveNo");
        if (no == null || no.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入阀门编号");
        }
        if (valves.containsKey(no.trim())) {
            throw new ApiError(ApiError.BAD_REQUEST, "阀门已添加");
        }
        JSONObject valve = placed(user, body);
        valve.put("id", String.valueOf(store.nextId()));
        valve.put("valveNo", no.trim());
        valve.put("switchStatus", 0);
        valves.put(no.trim(), valve);
        return done();
    }

    /** What the app reads of an add, update, removal or switch (ValveRepository: result). */
    private static JSONObject done() {
        JSONObject o = new JSONObject(true);
        o.put("result", true);
        return o;
    }

    Object update(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = body(call);
        JSONObject old = visible(user, body.getString("valveNo"));
        JSONObject valve = placed(user, body);
        valve.put("id", old.getString("id"));
        valve.put("switchStatus", old.getIntValue("switchStatus"));
        valve.put("history", old.get("history"));
        valves.put(old.getString("valveNo"), valve);
        return done();
    }

    Object remove(Call call) {
        JSONObject valve = visible(call.requireUser(), call.param("valveNo"));
        valves.remove(valve.getString("valveNo"));
        return done();
    }

    /** Opens (type "2", Valve.CONTROL_TYPE_OPEN) or closes (type "1") the valve; the change is kept with its time. */
    Object operate(Call call) {
        JSONObject valve = visible(call.requireUser(), call.param("valveNo"));
        String type = call.param("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiError(ApiError.BAD_REQUEST, "操作类型错误");
        }
        boolean open = "2".equals(type);
        valve.put("switchStatus", open ? 1 : 0);
        JSONArray history = valve.getJSONArray("history");
        if (history == null) {
            history = new JSONArray();
            valve.put("history", history);
        }
        history.add(new Object[]{store.now(), open});
        status(valve);
        return done();
    }

    /** The groups the user's valves are in (bean.ValveGroup). */
    Object groups(Call call) {
        Store.User user = call.requireUser();
        Set<String> seen = new LinkedHashSet<>();
        JSONArray array = new JSONArray();
        for (JSONObject v : mine(user)) {
            String key = v.getString("farmId") + "/" + v.getString("valveGroupName");
            if (v.getString("valveGroupName") != null && seen.add(key)) {
                JSONObject g = new JSONObject(true);
                g.put("id", v.getString("valveGroupId"));
                g.put("groupId", v.getString("valveGroupId"));
                g.put("groupName", v.getString("valveGroupName"));
                g.put("farmId", v.getString("farmId"));
                array.add(g);
            }
        }
        return array;
    }

    /** The lands of the user's current farm that have valves, each with its valves and water (bean.LandValve). */
    Object farmValves(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = store.defaultFarm(user.userId);
        JSONArray array = new JSONArray();
        if (farm == null) {
            return array;
        }
        for (Store.Land land : store.landsOf(farm.id)) {
            JSONArray devices = new JSONArray();
            for (JSONObject v : mine(user)) {
                if (v.getIntValue("landId") == land.id) {
                    devices.add(status(v));
                }
            }
            if (devices.isEmpty()) {
                continue;
            }
            JSONObject landVo = new JSONObject(true);
            landVo.put("landId", String.valueOf(land.id));
            landVo.put("landName", land.name);
            landVo.put("landArea", land.area);
            JSONObject o = new JSONObject(true);
            o.put("land", landVo);
            o.put("valveDeviceList", devices);
            o.put("landCropName", land.crop == null ? "未种植" : land.crop);
            array.add(o);
        }
        return array;
    }

    /** The ids of the user's farms with valves, comma-separated. */
    Object farmIds(Call call) {
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject v : mine(call.requireUser())) {
            ids.add(v.getString("farmId"));
        }
        return String.join(",", ids);
    }

    /** The water in the field at the valve each day from startDate for the days asked (bean.WaterLevelInfo). */
    Object waterLevels(Call call) {
        JSONObject valve = visible(call.requireUser(), call.param("valveNo"));
        long start = day(call.param("startDate"));
        if (start < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "日期格式不对");
        }
        JSONArray array = new JSONArray();
        for (int i = 0; i < Math.max(1, call.intParam("days", 1)); i++) {
            long d = start + i * 86_400_000L;
            JSONObject o = new JSONObject(true);
            o.put("collectionDate", WeatherModel.format(d, "yyyy-MM-dd"));
            o.put("waterLevel", Math.round(level(valve, d + 86_400_000L - 1) * 10) / 10.0);
            array.add(o);
        }
        return array;
    }

    /** Ponded water (mm) at the moment: 30 days of rain, drain and evaporation, hour by hour. */
    private double level(JSONObject valve, long at) {
        double[] place = place(valve);
        double water = 0;
        for (long t = at - 30 * 86_400_000L; t <= at; t += 3_600_000L) {
            water += WeatherModel.precipitation(place[0], place[1], t);
            water -= (EVAPORATION_MM_PER_DAY + (openAt(valve, t) ? DRAIN_MM_PER_DAY : 0)) / 24;
            water = Math.max(0, water);
        }
        return water;
    }

    private static boolean openAt(JSONObject valve, long t) {
        boolean open = false;
        JSONArray history = valve.getJSONArray("history");
        for (int i = 0; history != null && i < history.size(); i++) {
            JSONArray change = history.getJSONArray(i);
            if (change.getLongValue(0) <= t) {
                open = change.getBooleanValue(1);
            }
        }
        return open;
    }

    /** The valve with its state now (valveInfoJson: tap_state "3" opened, "1" closed, as bean.Valve names them; the water level). */
    private JSONObject status(JSONObject valve) {
        JSONObject info = new JSONObject(true);
        info.put("equipment_code", valve.getString("valveNo"));
        info.put("tap_state", valve.getIntValue("switchStatus") == 1 ? "3" : "1");
        info.put("water_level", String.valueOf(Math.round(level(valve, store.now()) * 10) / 10.0));
        info.put("create_date", WeatherModel.format(store.now(), "yyyy-MM-dd HH:mm:ss"));
        valve.put("valveInfoJson", info);
        return valve;
    }

    private double[] place(JSONObject valve) {
        if (valve.get("lat") != null && valve.get("lon") != null) {
            return new double[]{valve.getDoubleValue("lat"), valve.getDoubleValue("lon")};
        }
        Store.Land land = store.land(valve.getIntValue("landId"));
        if (land != null && land.center != null) {
            return new double[]{land.center[1], land.center[0]};
        }
        Store.Farm farm = store.farm(valve.getLongValue("farmId"));
        return new double[]{farm.lat, farm.lng};
    }

    /** What was sent, on a land of a farm the user is in, with the land's and farm's names. */
    private JSONObject placed(Store.User user, JSONObject body) {
        Store.Land land = store.land(body.getIntValue("landId"));
        Store.Farm farm = land == null ? null : store.farm(land.farmId);
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        String type = body.getString("valveType");
        if (!"in".equals(type) && !"out".equals(type)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择进水阀或出水阀");
        }
        JSONObject valve = new JSONObject(true);
        valve.put("valveNo", body.getString("valveNo"));
        valve.put("valveType", type);
        valve.put("landId", land.id);
        valve.put("landName", land.name);
        valve.put("farmId", String.valueOf(farm.id));
        valve.put("farmName", farm.name);
        valve.put("cropName", land.crop);
        String group = body.getString("valveGroupName");
        valve.put("valveGroupName", group);
        valve.put("valveGroupId", group == null ? null : farm.id + "-" + Integer.toHexString(group.hashCode()));
        valve.put("lat", body.get("lat"));
        valve.put("lon", body.get("lon"));
        return valve;
    }

    private List<JSONObject> mine(Store.User user) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject v : valves.values()) {
            Store.Farm farm = store.farm(v.getLongValue("farmId"));
            if (farm != null && FarmInfoApi.inFarm(store, user, farm)) {
                result.add(v);
            }
        }
        result.sort((a, b) -> Long.compare(a.getLongValue("id"), b.getLongValue("id")));
        return result;
    }

    private JSONObject visible(Store.User user, String valveNo) {
        JSONObject valve = valveNo == null ? null : valves.get(valveNo.trim());
        Store.Farm farm = valve == null ? null : store.farm(valve.getLongValue("farmId"));
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "阀门不存在");
        }
        return valve;
    }

    private static JSONObject body(Call call) {
        if (!(call.json() instanceof JSONObject)) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少阀门");
        }
        return (JSONObject) call.json();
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
}
