/* Stand-in for the app's back-end (its server can't be had): the IoT gateway's water and fertilizer control (token, systems, equipment, irrigation tasks, alarms and task messages) and whether a farm is bound to it. */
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
        server.route(CONTROL + "systemDetail", call -> systemDetail(authorized(call)));
        server.route(CONTROL + "getFarmEquipmentDistribution", call -> equipmentOf(requireFarm(authorized(call)), null));
        server.route(CONTROL + "findMonthlyIrrigationTask", call -> taskDays(authorized(call)));
        server.route(CONTROL + "findDayProgramTaskList", call -> dayTasks(authorized(call)));
        server.route(CONTROL + "getNewMessageList", call -> newMessages(authorized(call)));
        server.route(CONTROL + "getAlarmPage", call -> page(authorized(call), ALARM));
        server.route(CONTROL + "getTaskMessagePage", call -> page(authorized(call), TASK_MESSAGE));
        server.route(CONTROL + "getAlarmEquipmentUnreadSize", call -> unread(authorized(call), ALARM));
        server.route(CONTROL + "getTaskMessageUnreadSize", call -> {
            JSONObject size = new JSONObject();
            size.put("size", unread(authorized(call), TASK_MESSAGE));
            return size;
        });
        server.route(CONTROL + "alreadyReadAlarmMessage", call -> markRead(authorized(call), ALARM, "alarmId"));
        server.route(CONTROL + "alreadyReadTaskMessage", call -> markRead(authorized(call), TASK_MESSAGE, "taskMessageId"));
        // The app's own back-end: is the farm bound to the gateway ("1") or not ("0").
        server.route("m/common/dict/farmIot", this::farmIot);
    }

    /**
     * Store records of the gateway: "iotEquipment" (extFarmId, systemId, equipmentName, equTypeName, longitude,
     * latitude, online "1"/"0", switchState "1"/"0"), "iotTask" (extFarmId, irrigationSystemId, strategyName,
     * startTime "yyyy-MM-dd HH:mm:ss", taskStatus), "iotAlarm" (extFarmId, alarmMessage, alarmDate, type) and
     * "iotTaskMessage" (extFarmId, irrigationTaskId, message, createDate); the last two carry readFlag 0 or 1.
     */
    static final String EQUIPMENT = "iotEquipment";
    static final String TASK = "iotTask";
    static final String ALARM = "iotAlarm";
    static final String TASK_MESSAGE = "iotTaskMessage";

    /** The farm's id at the gateway, given on the app's farm answer as unifyFarmId. */
    static String unifyFarmId(Store.Farm farm) {
        return "U" + farm.id;
    }

    private Object farmIot(Call call) {
        Store.User user = call.requireUser();
        String farmId = call.param("farmId");
        Store.Farm farm = null;
        try {
            farm = farmId == null ? null : store.farm(Long.parseLong(farmId));
        } catch (NumberFormatException e) {
            // not a farm of this back-end
        }
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return store.irrigationSystemsOf(unifyFarmId(farm)).isEmpty() ? "0" : "1";
    }

    /** A system with its equipment, how many are switched on and off (bean.SystemDetailsBean). */
    private Object systemDetail(JSONObject body) {
        Store.IrrigationSystem system = null;
        for (Store.IrrigationSystem s : store.irrigationSystemsOf(requireFarm(body))) {
            if (s.id.equals(body.getString("id"))) {
                system = s;
            }
        }
        if (system == null) {
            throw new ApiError(ApiError.NOT_FOUND, "系统不存在");
        }
        List<JSONObject> equipment = equipmentOf(system.extFarmId, system.id);
        int open = 0;
        for (JSONObject e : equipment) {
            open += "1".equals(e.getString("switchState")) ? 1 : 0;
        }
        JSONObject o = json(system, body);
        o.put("businessType", body.getIntValue("businessType"));
        o.put("equOpenCounts", String.valueOf(open));
        o.put("equCloseCounts", String.valueOf(equipment.size() - open));
        o.put("equDetailList", equipment);
        o.put("groupDetailList", new ArrayList<>());
        return o;
    }

    /** The farm's equipment (bean.EquipmentBean), of one system when systemId is given. */
    private List<JSONObject> equipmentOf(String farm, String systemId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (farm.equals(e.getString("extFarmId")) && (systemId == null || systemId.equals(e.getString("systemId")))) {
                JSONObject o = new JSONObject();
                o.putAll(e);
                o.put("equipmentId", e.get("id"));
                o.put("onlineState", "1".equals(e.getString("online")) ? "在线" : "离线");
                out.add(o);
            }
        }
        return out;
    }

    /** The days (yyyy-MM-dd) between beginDate and endDate on which the farm has an irrigation task. */
    private Object taskDays(JSONObject body) {
        String farm = requireFarm(body);
        String begin = body.getString("beginDate");
        String end = body.getString("endDate");
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        for (JSONObject t : store.records(TASK)) {
            String day = t.getString("startTime").substring(0, 10);
            if (farm.equals(t.getString("extFarmId")) && (begin == null || day.compareTo(begin.substring(0, 10)) >= 0)
                    && (end == null || day.compareTo(end.substring(0, 10)) <= 0)) {
                days.add(day);
            }
        }
        return new ArrayList<>(days);
    }

    /** The farm's tasks (bean.Task) starting on the day of beginDate, earliest first, with their system's name. */
    private Object dayTasks(JSONObject body) {
        String farm = requireFarm(body);
        String day = body.getString("beginDate") == null ? "" : body.getString("beginDate").substring(0, 10);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : store.records(TASK)) {
            if (farm.equals(t.getString("extFarmId")) && t.getString("startTime").startsWith(day)) {
                JSONObject o = new JSONObject();
                o.putAll(t);
                o.put("farmIrrigationTaskPlanId", t.get("id"));
                for (Store.IrrigationSystem s : store.irrigationSystemsOf(farm)) {
                    if (s.id.equals(t.getString("irrigationSystemId"))) {
                        o.put("irrigationSystemName", s.name);
                    }
                }
                out.add(o);
            }
        }
        out.sort((a, b) -> a.getString("startTime").compareTo(b.getString("startTime")));
        return out;
    }

    /** One page (core.bean.PageBean) of the farm's alarms (bean.NewsBean) or task messages (bean.TaskMsgBean), newest first. */
    private Object page(JSONObject body, String kind) {
        String farm = requireFarm(body);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : store.records(kind)) {
            if (farm.equals(m.getString("extFarmId"))) {
                JSONObject o = new JSONObject();
                o.putAll(m);
                if (TASK_MESSAGE.equals(kind)) {
                    o.put("irrigationTaskMessageId", m.get("id"));
                }
                rows.add(0, o);
            }
        }
        int pageNum = Math.max(1, body.getIntValue("pageNum"));
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        JSONObject paged = HomeApi.paged(rows, pageNum, pageSize);
        JSONObject o = new JSONObject();
        o.put("list", paged.get("list"));
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);
        o.put("size", paged.getJSONArray("list").size());
        o.put("total", rows.size());
        return o;
    }

    /** The home page's latest messages (bean.HomeNew), newest first: the farm's alarms (type 1) and task messages (type 0). */
    private Object newMessages(JSONObject body) {
        String farm = requireFarm(body);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : store.records(ALARM)) {
            if (farm.equals(m.getString("extFarmId"))) {
                JSONObject o = new JSONObject();
                o.put("id", m.get("id"));
                o.put("message", m.get("alarmMessage"));
                o.put("createDate", m.get("alarmDate"));
                o.put("readFlag", m.getIntValue("readFlag"));
                o.put("messageType", 1);
                out.add(o);
            }
        }
        for (JSONObject m : store.records(TASK_MESSAGE)) {
            if (farm.equals(m.getString("extFarmId"))) {
                JSONObject o = new JSONObject();
                o.put("id", m.get("id"));
                o.put("message", m.get("message"));
                o.put("createDate", m.get("createDate"));
                o.put("readFlag", m.getIntValue("readFlag"));
                o.put("messageType", 0);
                o.put("irrigationTaskId", m.get("irrigationTaskId"));
                out.add(o);
            }
        }
        out.sort((a, b) -> String.valueOf(b.get("createDate")).compareTo(String.valueOf(a.get("createDate"))));
        return out.size() > NEW_MESSAGES ? new ArrayList<>(out.subList(0, NEW_MESSAGES)) : out;
    }

    /** How many of the latest messages the home page shows. */
    private static final int NEW_MESSAGES = 5;

    private int unread(JSONObject body, String kind) {
        String farm = requireFarm(body);
        int n = 0;
        for (JSONObject m : store.records(kind)) {
            n += farm.equals(m.getString("extFarmId")) && m.getIntValue("readFlag") == 0 ? 1 : 0;
        }
        return n;
    }

    /** Marks one message read, or every message of the farm when no id is sent. */
    private Object markRead(JSONObject body, String kind, String idField) {
        String id = body.getString(idField);
        for (JSONObject m : store.records(kind)) {
            if (id == null ? String.valueOf(body.getString("extFarmId")).equals(m.getString("extFarmId"))
                    : id.equals(m.getString("id"))) {
                m.put("readFlag", 1);
            }
        }
        return null;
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

    private JSONObject json(Store.IrrigationSystem s, JSONObject body) {
        JSONObject o = new JSONObject();
        o.put("id", s.id);
        o.put("name", s.name);
        o.put("extFarmId", s.extFarmId);
        o.put("businessType", body.getString("businessType"));
        o.put("equCounts", String.valueOf(equipmentOf(s.extFarmId, s.id).size()));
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
