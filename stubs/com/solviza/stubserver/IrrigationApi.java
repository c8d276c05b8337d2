/* Stand-in for the app's back-end (its server can't be had): the IoT gateway's water and fertilizer control (token, systems, equipment and its switching, irrigation groups, irrigation tasks, alarms and task messages) and whether a farm is bound to it; strategies, plan execution and the task pages are IrrigationPlanApi. */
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
    private final IrrigationPlanApi plans;

    IrrigationApi(Store store) {
        this.store = store;
        this.plans = new IrrigationPlanApi(store, this);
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
        server.route(CONTROL + "updateSystem", call -> updateSystem(authorized(call)));
        server.route(CONTROL + "delSystem", call -> delSystem(authorized(call)));
        server.route(CONTROL + "saveEquNickname", call -> saveNickname(authorized(call)));
        server.route(CONTROL + "updateOpenValveNumber", call -> valveLimit(authorized(call)));
        server.route(CONTROL + "switchControl", call -> switchControl(authorized(call)));
        server.route(CONTROL + "findEquipmentRealtimeInfo", call -> realtime(authorized(call)));
        server.route(CONTROL + "getBindableEquList", call -> bindableEquipment(authorized(call)));
        server.route(CONTROL + "getBindableGroupList", call -> bindableGroups(authorized(call)));
        server.route(CONTROL + "saveSystemEqu", call -> bindToSystem(authorized(call)));
        server.route(CONTROL + "findFarmIrrigationEquipmentList", call -> pumpsOfSystem(authorized(call)));
        server.route(CONTROL + "findFarmIrrigationGroupList", call -> groupsForPlan(authorized(call)));
        server.route(CONTROL + "irrigationGroupList", call -> groupList(authorized(call)));
        server.route(CONTROL + "irrigationGroupDetail", call -> groupJson(group(authorized(call), "id")));
        server.route(CONTROL + "getUnboundEquipment", call -> unboundValves(authorized(call)));
        server.route(CONTROL + "saveIrrigationGroup", call -> saveGroup(authorized(call), null));
        server.route(CONTROL + "updateIrrigationGroup", call -> {
            JSONObject body = authorized(call);
            saveGroup(body, group(body, "id"));
            return null;
        });
        server.route(CONTROL + "delIrrigationGroup", call -> deleteGroup(authorized(call)));
        plans.register(server);
        // The app's own back-end: is the farm bound to the gateway ("1") or not ("0").
        server.route("m/common/dict/farmIot", this::farmIot);
    }

    /**
     * Store records of the gateway: "iotEquipment" (extFarmId, systemId, equipmentName, nickName, equTypeId "86" pump,
     * "87" fertilizer pump, "88" valve (else named by equTypeName), sn, longitude, latitude, online "1"/"0",
     * switchState "1"/"0", lastOpenTime, a pump's minNumber and maxNumber of open valves, passageway, flowSpeed,
     * coverArea), "iotGroup" (extFarmId, name, desc, groupType "0" 普通 / "1" 补灌, equipmentIds, systemId),
     * "iotTask" (extFarmId, irrigationSystemId, strategyName, startTime "yyyy-MM-dd HH:mm:ss", taskStatus; a plan run
     * from the app also holds its strategy, see IrrigationPlanApi), "iotAlarm" (extFarmId, alarmMessage, alarmDate,
     * type) and "iotTaskMessage" (extFarmId, irrigationTaskId, message, createDate, taskType, operationFlag); the last
     * two carry readFlag 1 once read, and unread 2 for an alarm (as the app's NewsAdapter draws it), 0 for a task
     * message. "iotAdmin" (extFarmId, password): the farm's administrator password at the gateway.
     */
    static final String EQUIPMENT = "iotEquipment";
    static final String GROUP = "iotGroup";
    static final String TASK = "iotTask";
    static final String ALARM = "iotAlarm";
    static final String TASK_MESSAGE = "iotTaskMessage";
    static final String ADMIN = "iotAdmin";
    static final String PUMP = "86";
    static final String FERTILIZER_PUMP = "87";
    static final String VALVE = "88";
    private static final String[] TYPE_NAMES = {"水泵", "施肥泵", "阀门"};

    /** The farm's id at the gateway, given on the app's farm answer as unifyFarmId. */
    static String unifyFarmId(Store.Farm farm) {
        return "U" + farm.id;
    }

    /** The farm's own id from its id at the gateway (or from its own id); NumberFormatException for neither. */
    static long farmId(String unifyFarmId) {
        return Long.parseLong(unifyFarmId.startsWith("U") ? unifyFarmId.substring(1) : unifyFarmId);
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

    /**
     * A system with its equipment, how many are switched on and off, its irrigation groups and the plan it runs
     * (bean.SystemDetailsBean).
     */
    private Object systemDetail(JSONObject body) {
        Store.IrrigationSystem system = system(body, "id");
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
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject g : groupsOf(system.extFarmId)) {
            if (system.id.equals(g.getString("systemId"))) {
                groups.add(groupJson(g));
            }
        }
        o.put("groupDetailList", groups);
        JSONObject plan = plans.running(system.id);
        o.put("planId", plan == null ? null : plan.getString("id"));
        return o;
    }

    /** The system of the farm sent whose id is the body's field. */
    Store.IrrigationSystem system(JSONObject body, String field) {
        String id = body.getString(field);
        for (Store.IrrigationSystem s : store.irrigationSystemsOf(requireFarm(body))) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "系统不存在");
    }

    /** The farm's equipment (bean.EquipmentBean), of one system when systemId is given. */
    List<JSONObject> equipmentOf(String farm, String systemId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (farm.equals(e.getString("extFarmId")) && (systemId == null || systemId.equals(e.getString("systemId")))) {
                out.add(equipmentJson(e));
            }
        }
        return out;
    }

    /**
     * One piece of equipment as the app reads it (bean.EquipmentBean): its id, serial number and type, onlineState
     * "0" when online, the time it was last switched on (when it was stored, if it has been on since), a pump's
     * open-valve limit (extraDataVO) and the group that holds a valve.
     */
    JSONObject equipmentJson(JSONObject e) {
        JSONObject o = new JSONObject();
        o.putAll(e);
        o.put("equipmentId", e.get("id"));
        o.put("sn", sn(e));
        o.put("equipmentSn", sn(e));
        String type = typeOf(e);
        o.put("equTypeId", type);
        o.put("equTypeName", e.getString("equTypeName") != null ? e.getString("equTypeName")
                : type == null ? null : TYPE_NAMES[Integer.parseInt(type) - 86]);
        o.put("onlineState", online(e) ? "0" : "1");
        if ("1".equals(e.getString("switchState")) && e.getString("lastOpenTime") == null) {
            o.put("lastOpenTime", time(e.getLongValue("createTime")));
        }
        if (PUMP.equals(type)) {
            JSONObject extra = new JSONObject();
            extra.put("open_valve_number", e.getString("maxNumber"));
            extra.put("open_valve_number_str", e.get("maxNumber") == null ? "--" : e.getIntValue("minNumber") + "-" + e.getIntValue("maxNumber"));
            o.put("extraDataVO", extra);
        }
        for (JSONObject g : groupsOf(e.getString("extFarmId"))) {
            if (equipmentIds(g).contains(e.getString("id"))) {
                o.put("groupId", g.get("id"));
                o.put("groupName", g.get("name"));
                o.put("groupTypeId", g.get("groupType"));
                if (e.getString("systemId") == null) {
                    o.put("systemId", g.get("systemId"));
                }
            }
        }
        return o;
    }

    static String sn(JSONObject e) {
        return e.getString("sn") != null ? e.getString("sn") : "SN" + e.get("id");
    }

    /** The type code of the equipment, from its code or else its type's name. */
    static String typeOf(JSONObject e) {
        if (e.getString("equTypeId") != null) {
            return e.getString("equTypeId");
        }
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (TYPE_NAMES[i].equals(e.getString("equTypeName"))) {
                return String.valueOf(86 + i);
            }
        }
        return null;
    }

    static boolean online(JSONObject e) {
        return "1".equals(e.getString("online"));
    }

    /** A time as the app parses it (TimeUtils, in the phone's zone): yyyy-MM-dd HH:mm:ss. */
    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    /** A date or time the app sends, with or without leading zeros ("2026-12-5 00:00:00"), as a day yyyy-MM-dd. */
    static String day(String sent) {
        if (isEmpty(sent)) {
            return null;
        }
        try {
            java.util.Date d = new java.text.SimpleDateFormat("yyyy-M-d", java.util.Locale.CHINA).parse(sent.trim().split(" ")[0]);
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(d);
        } catch (java.text.ParseException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "日期格式错误: " + sent);
        }
    }

    /** The days (yyyyMMdd, as the calendar reads them) between beginDate and endDate on which the farm has an irrigation task. */
    private Object taskDays(JSONObject body) {
        String farm = requireFarm(body);
        String begin = day(body.getString("beginDate"));
        String end = day(body.getString("endDate"));
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        for (JSONObject t : store.records(TASK)) {
            String day = t.getString("startTime").substring(0, 10);
            if (farm.equals(t.getString("extFarmId")) && (begin == null || day.compareTo(begin) >= 0)
                    && (end == null || day.compareTo(end) <= 0)) {
                days.add(day.replace("-", ""));
            }
        }
        return new ArrayList<>(days);
    }

    /** The farm's tasks (bean.Task) starting on the day of beginDate, earliest first. */
    private Object dayTasks(JSONObject body) {
        String farm = requireFarm(body);
        String day = day(body.getString("beginDate"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : store.records(TASK)) {
            if (farm.equals(t.getString("extFarmId")) && (day == null || t.getString("startTime").startsWith(day))) {
                out.add(plans.taskJson(t));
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
            n += farm.equals(m.getString("extFarmId")) && m.getIntValue("readFlag") == (ALARM.equals(kind) ? 2 : 0) ? 1 : 0;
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

    /** Renames a system; names are unique on a farm. */
    private Object updateSystem(JSONObject body) {
        Store.IrrigationSystem system = system(body, "id");
        String name = body.getString("name");
        if (isEmpty(name)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入系统名称");
        }
        for (Store.IrrigationSystem s : store.irrigationSystemsOf(system.extFarmId)) {
            if (s != system && s.name.equals(name.trim())) {
                throw new ApiError(ApiError.BAD_REQUEST, "系统名称已存在");
            }
        }
        system.name = name.trim();
        return null;
    }

    /**
     * Deletes a system with the farm's administrator password; its equipment and groups are unbound. A system
     * running a plan can't be deleted.
     */
    private Object delSystem(JSONObject body) {
        Store.IrrigationSystem system = system(body, "id");
        String password = null;
        for (JSONObject a : store.records(ADMIN)) {
            if (system.extFarmId.equals(a.getString("extFarmId"))) {
                password = a.getString("password");
            }
        }
        if (password == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "未设置管理员密码");
        }
        if (!password.equals(body.getString("password"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "管理员密码错误");
        }
        if (plans.running(system.id) != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "系统正在执行灌溉任务，无法删除");
        }
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (system.id.equals(e.getString("systemId"))) {
                e.remove("systemId");
            }
        }
        for (JSONObject g : groupsOf(system.extFarmId)) {
            if (system.id.equals(g.getString("systemId"))) {
                g.remove("systemId");
            }
        }
        store.removeIrrigationSystem(system.id);
        return null;
    }

    /** The farm's piece of equipment whose id is the body's field. */
    private JSONObject equipment(JSONObject body, String field) {
        String farm = requireFarm(body);
        JSONObject e = store.record(EQUIPMENT, body.getString(field));
        if (e == null || !farm.equals(e.getString("extFarmId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "设备不存在");
        }
        return e;
    }

    /** Names a piece of equipment for the user (an empty name gives its own name back); answers the name kept. */
    private Object saveNickname(JSONObject body) {
        JSONObject e = equipment(body, "equipmentId");
        String name = body.getString("nickName");
        if (isEmpty(name)) {
            e.remove("nickName");
            return e.getString("equipmentName");
        }
        e.put("nickName", name.trim());
        return name.trim();
    }

    /** How many valves a pump's system keeps open (at least minNumber, at most maxNumber). */
    private Object valveLimit(JSONObject body) {
        JSONObject e = equipment(body, "equipmentId");
        if (!PUMP.equals(typeOf(e))) {
            throw new ApiError(ApiError.BAD_REQUEST, "仅水泵可设置阀门限制");
        }
        int min = body.getIntValue("minNumber");
        int max = body.getIntValue("maxNumber");
        if (max < 1 || min < 0 || min > max) {
            throw new ApiError(ApiError.BAD_REQUEST, "阀门限制无效");
        }
        e.put("minNumber", min);
        e.put("maxNumber", max);
        return null;
    }

    /**
     * Switches a piece of equipment by its serial number: switchOperateType 1 on, 2 off. Equipment that is offline
     * can't be switched. Opening a valve past the open-valve limit of a pump of its system that is on asks for a
     * confirmation first (status 1061), as does closing one below it (1060); the app then sends isForceOpen.
     */
    private Object switchControl(JSONObject body) {
        String farm = requireFarm(body);
        String sn = body.getString("sn");
        JSONObject target = null;
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (farm.equals(e.getString("extFarmId")) && sn(e).equals(sn)) {
                target = e;
            }
        }
        if (target == null) {
            throw new ApiError(ApiError.NOT_FOUND, "设备不存在");
        }
        int type = body.getIntValue("switchOperateType");
        if (type != 1 && type != 2) {
            throw new ApiError(ApiError.BAD_REQUEST, "操作类型错误");
        }
        if (!online(target)) {
            throw new ApiError(ApiError.BAD_REQUEST, "设备离线，无法操作");
        }
        boolean open = type == 1;
        boolean forced = body.getBooleanValue("isForceOpen") || body.getBooleanValue("forceOpen");
        String systemId = equipmentJson(target).getString("systemId");
        if (VALVE.equals(typeOf(target)) && systemId != null && !forced && open != "1".equals(target.getString("switchState"))) {
            int openValves = 0;
            for (JSONObject e : equipmentOfSystem(farm, systemId)) {
                openValves += VALVE.equals(typeOf(e)) && "1".equals(e.getString("switchState")) ? 1 : 0;
            }
            for (JSONObject pump : equipmentOfSystem(farm, systemId)) {
                if (!PUMP.equals(typeOf(pump)) || !"1".equals(pump.getString("switchState")) || pump.get("maxNumber") == null) {
                    continue;
                }
                if (open && openValves + 1 > pump.getIntValue("maxNumber")) {
                    throw new ApiError("1061", "开启后阀门数量将超过" + pump.getString("equipmentName") + "的限制（最多"
                            + pump.getIntValue("maxNumber") + "个），是否继续");
                }
                if (!open && openValves - 1 < pump.getIntValue("minNumber")) {
                    throw new ApiError("1060", "关闭后阀门数量将低于" + pump.getString("equipmentName") + "的限制（至少"
                            + pump.getIntValue("minNumber") + "个），是否继续");
                }
            }
        }
        target.put("switchState", open ? "1" : "0");
        if (open) {
            target.put("lastOpenTime", time(store.now()));
        }
        return null;
    }

    /** The equipment of a system: bound to it, or in a group bound to it. */
    private List<JSONObject> equipmentOfSystem(String farm, String systemId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (farm.equals(e.getString("extFarmId")) && systemId.equals(equipmentJson(e).getString("systemId"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Whether each piece of equipment of snList is on (bean.EquipmentStatusBean), in the order sent. */
    private Object realtime(JSONObject body) {
        String farm = requireFarm(body);
        List<JSONObject> out = new ArrayList<>();
        com.alibaba.fastjson.JSONArray sns = body.getJSONArray("snList");
        for (int i = 0; sns != null && i < sns.size(); i++) {
            for (JSONObject e : store.records(EQUIPMENT)) {
                if (farm.equals(e.getString("extFarmId")) && sn(e).equals(sns.getString(i))) {
                    JSONObject o = new JSONObject();
                    o.put("sn", sn(e));
                    o.put("switchStatus", "1".equals(e.getString("switchState")) ? "1" : "0");
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** The equipment bound to the system sent (id) and the farm's equipment bound to none (bean.BindEquipmentBean). */
    private Object bindableEquipment(JSONObject body) {
        Store.IrrigationSystem system = system(body, "id");
        List<JSONObject> free = new ArrayList<>();
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (system.extFarmId.equals(e.getString("extFarmId")) && e.getString("systemId") == null && groupOf(e) == null) {
                free.add(equipmentJson(e));
            }
        }
        JSONObject o = new JSONObject();
        o.put("bound", equipmentOf(system.extFarmId, system.id));
        o.put("bindable", free);
        return o;
    }

    /** The groups bound to the system sent (id) and the farm's groups bound to none (bean.BindGroupBean). */
    private Object bindableGroups(JSONObject body) {
        Store.IrrigationSystem system = system(body, "id");
        List<JSONObject> bound = new ArrayList<>();
        List<JSONObject> free = new ArrayList<>();
        for (JSONObject g : groupsOf(system.extFarmId)) {
            if (system.id.equals(g.getString("systemId"))) {
                bound.add(groupJson(g));
            } else if (g.getString("systemId") == null) {
                free.add(groupJson(g));
            }
        }
        JSONObject o = new JSONObject();
        o.put("bound", bound);
        o.put("bindable", free);
        return o;
    }

    /** Binds exactly the equipment (equIds) and groups (groupIds) sent to the system (id); others it held are let go. */
    private Object bindToSystem(JSONObject body) {
        Store.IrrigationSystem system = system(body, "id");
        List<String> equIds = strings(body.getJSONArray("equIds"));
        List<String> groupIds = strings(body.getJSONArray("groupIds"));
        for (String id : equIds) {
            JSONObject e = store.record(EQUIPMENT, id);
            if (e == null || !system.extFarmId.equals(e.getString("extFarmId"))) {
                throw new ApiError(ApiError.NOT_FOUND, "设备不存在");
            }
            if (e.getString("systemId") != null && !system.id.equals(e.getString("systemId"))) {
                throw new ApiError(ApiError.BAD_REQUEST, e.getString("equipmentName") + "已绑定其他系统");
            }
        }
        for (String id : groupIds) {
            JSONObject g = store.record(GROUP, id);
            if (g == null || !system.extFarmId.equals(g.getString("extFarmId"))) {
                throw new ApiError(ApiError.NOT_FOUND, "轮灌组不存在");
            }
            if (g.getString("systemId") != null && !system.id.equals(g.getString("systemId"))) {
                throw new ApiError(ApiError.BAD_REQUEST, g.getString("name") + "已绑定其他系统");
            }
        }
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (equIds.contains(e.getString("id"))) {
                e.put("systemId", system.id);
            } else if (system.id.equals(e.getString("systemId"))) {
                e.remove("systemId");
            }
        }
        for (JSONObject g : groupsOf(system.extFarmId)) {
            if (groupIds.contains(g.getString("id"))) {
                g.put("systemId", system.id);
            } else if (system.id.equals(g.getString("systemId"))) {
                g.remove("systemId");
            }
        }
        return null;
    }

    /** The system sent in the body's field, or null when none is sent (the farm's own, as a farm's strategy is). */
    Store.IrrigationSystem systemOrFarm(JSONObject body, String field) {
        return isEmpty(body.getString(field)) ? null : system(body, field);
    }

    /** The equipment of one type (equTypeId) of the system sent, else of the farm, for a plan (bean.EquPumpBean). */
    private Object pumpsOfSystem(JSONObject body) {
        Store.IrrigationSystem system = systemOrFarm(body, "systemId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : equipmentOf(requireFarm(body), system == null ? null : system.id)) {
            if (isEmpty(body.getString("equTypeId")) || body.getString("equTypeId").equals(e.getString("equTypeId"))) {
                JSONObject o = new JSONObject();
                o.put("equipmentId", e.get("equipmentId"));
                o.put("equipmentName", isEmpty(e.getString("nickName")) ? e.get("equipmentName") : e.get("nickName"));
                o.put("equipmentSn", e.get("sn"));
                o.put("equTypeId", e.get("equTypeId"));
                out.add(o);
            }
        }
        return out;
    }

    /** The groups of the system sent, else of the farm, for a plan (bean.WheelGroupBean), of one type (groupType) when sent. */
    private Object groupsForPlan(JSONObject body) {
        Store.IrrigationSystem system = systemOrFarm(body, "systemId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : groupsOf(requireFarm(body))) {
            if ((system == null || system.id.equals(g.getString("systemId")))
                    && (isEmpty(body.getString("groupType")) || body.getString("groupType").equals(g.getString("groupType")))) {
                JSONObject o = new JSONObject();
                o.put("groupId", g.get("id"));
                o.put("groupName", g.get("name"));
                o.put("groupTypeId", g.get("groupType"));
                o.put("coverArea", groupJson(g).get("coverArea"));
                out.add(o);
            }
        }
        return out;
    }

    List<JSONObject> groupsOf(String farm) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : store.records(GROUP)) {
            if (String.valueOf(farm).equals(g.getString("extFarmId"))) {
                out.add(g);
            }
        }
        return out;
    }

    private JSONObject groupOf(JSONObject e) {
        for (JSONObject g : groupsOf(e.getString("extFarmId"))) {
            if (equipmentIds(g).contains(e.getString("id"))) {
                return g;
            }
        }
        return null;
    }

    static List<String> equipmentIds(JSONObject g) {
        return strings(g.getJSONArray("equipmentIds"));
    }

    private static List<String> strings(com.alibaba.fastjson.JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            out.add(array.getString(i));
        }
        return out;
    }

    /** The farm's irrigation groups (bean.GroupDetailBean). */
    private Object groupList(JSONObject body) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : groupsOf(requireFarm(body))) {
            out.add(groupJson(g));
        }
        return out;
    }

    /** The farm's group whose id is the body's field. */
    private JSONObject group(JSONObject body, String field) {
        JSONObject g = store.record(GROUP, body.getString(field));
        if (g == null || !requireFarm(body).equals(g.getString("extFarmId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "轮灌组不存在");
        }
        return g;
    }

    /**
     * A group (bean.GroupDetailBean) with its valves, how many are on, whether it is on (any valve on, since the
     * last of them was switched on) and the area its valves cover.
     */
    JSONObject groupJson(JSONObject g) {
        JSONObject o = new JSONObject();
        o.put("id", g.get("id"));
        o.put("name", g.get("name"));
        o.put("desc", g.get("desc"));
        o.put("extFarmId", g.get("extFarmId"));
        o.put("groupType", g.get("groupType"));
        o.put("groupTypeName", "1".equals(g.getString("groupType")) ? "补灌" : "普通");
        List<JSONObject> valves = new ArrayList<>();
        int open = 0;
        String lastOpen = null;
        double area = 0;
        for (String id : equipmentIds(g)) {
            JSONObject e = store.record(EQUIPMENT, id);
            if (e != null) {
                JSONObject v = equipmentJson(e);
                valves.add(v);
                area += v.getDoubleValue("coverArea");
                if ("1".equals(v.getString("switchState"))) {
                    open++;
                    lastOpen = lastOpen == null || v.getString("lastOpenTime").compareTo(lastOpen) > 0 ? v.getString("lastOpenTime") : lastOpen;
                }
            }
        }
        o.put("equipmentList", valves);
        o.put("equCounts", String.valueOf(valves.size()));
        o.put("equOpenCounts", String.valueOf(open));
        o.put("equCloseCounts", String.valueOf(valves.size() - open));
        o.put("switchState", open > 0 ? "1" : "0");
        o.put("lastOpenTime", lastOpen);
        o.put("coverArea", String.valueOf(Math.round(area * 100) / 100.0));
        return o;
    }

    /** The farm's valves in no group of the type sent (groupType), to choose from for a group (bean.EquipmentBean). */
    private Object unboundValves(JSONObject body) {
        String farm = requireFarm(body);
        String type = isEmpty(body.getString("groupType")) ? "0" : body.getString("groupType");
        List<String> taken = new ArrayList<>();
        for (JSONObject g : groupsOf(farm)) {
            if (type.equals(g.getString("groupType"))) {
                taken.addAll(equipmentIds(g));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : store.records(EQUIPMENT)) {
            if (farm.equals(e.getString("extFarmId")) && VALVE.equals(typeOf(e)) && !taken.contains(e.getString("id"))) {
                out.add(equipmentJson(e));
            }
        }
        return out;
    }

    /**
     * Saves a new group (answers its id) or the group given: a name unique on the farm, its type and valves; a valve
     * is in one group of a type at most.
     */
    private Object saveGroup(JSONObject body, JSONObject group) {
        String farm = requireFarm(body);
        String name = body.getString("name");
        if (isEmpty(name)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入轮灌组名称");
        }
        String type = isEmpty(body.getString("groupType")) ? "0" : body.getString("groupType");
        List<String> ids = strings(body.getJSONArray("equipmentIdList"));
        if (ids.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择阀门");
        }
        for (JSONObject g : groupsOf(farm)) {
            if (g == group) {
                continue;
            }
            if (g.getString("name").equals(name.trim())) {
                throw new ApiError(ApiError.BAD_REQUEST, "轮灌组名称已存在");
            }
            for (String id : ids) {
                if (type.equals(g.getString("groupType")) && equipmentIds(g).contains(id)) {
                    throw new ApiError(ApiError.BAD_REQUEST, "阀门已在" + g.getString("name") + "中");
                }
            }
        }
        for (String id : ids) {
            JSONObject e = store.record(EQUIPMENT, id);
            if (e == null || !farm.equals(e.getString("extFarmId")) || !VALVE.equals(typeOf(e))) {
                throw new ApiError(ApiError.NOT_FOUND, "阀门不存在");
            }
        }
        JSONObject g = group != null ? group : store.addRecord(GROUP, "extFarmId", farm);
        g.put("name", name.trim());
        g.put("desc", body.getString("desc"));
        g.put("groupType", type);
        g.put("equipmentIds", new com.alibaba.fastjson.JSONArray(new ArrayList<>(ids)));
        return g.getString("id");
    }

    /** Deletes a group that no plan of its system is running. */
    private Object deleteGroup(JSONObject body) {
        JSONObject g = group(body, "id");
        JSONObject plan = g.getString("systemId") == null ? null : plans.running(g.getString("systemId"));
        if (plan != null && IrrigationPlanApi.groupIds(plan).contains(g.getString("id"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "轮灌组正在执行灌溉任务，无法删除");
        }
        store.removeRecord(GROUP, g);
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

    JSONObject authorized(Call call) {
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

    /** A system (bean.SystemBean): its equipment count and what its plan has run of its length (seconds). */
    private JSONObject json(Store.IrrigationSystem s, JSONObject body) {
        JSONObject o = new JSONObject();
        o.put("id", s.id);
        o.put("name", s.name);
        o.put("extFarmId", s.extFarmId);
        o.put("businessType", body.getString("businessType"));
        o.put("equCounts", String.valueOf(equipmentOf(s.extFarmId, s.id).size()));
        JSONObject plan = plans.running(s.id);
        o.put("executeStatus", plan == null ? "0" : IrrigationPlanApi.PAUSED.equals(plan.getString("state")) ? "4" : "1");
        if (plan != null) {
            o.put("planDuration", plans.length(plan));
            o.put("executedDuration", plans.elapsed(plan));
        }
        return o;
    }

    static String requireFarm(JSONObject body) {
        String farm = body.getString("extFarmId");
        if (isEmpty(farm)) {
            throw new ApiError(ApiError.BAD_REQUEST, "extFarmId is required");
        }
        return farm;
    }

    static JSONObject body(Call call) {
        return call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
