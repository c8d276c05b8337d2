/* Stand-in for the app's back-end (its server can't be had): the IoT gateway's irrigation strategies, the plans a system runs (started from a strategy or a task message, paused, continued, stopped) with their progress computed from the time, the task messages' actions and the gateway's task pages (task calendar, task list, irrigation records). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Strategies are store records "iotStrategy" (extFarmId, irrigationSystemId, strategyName, strategyType "1" irrigation
 * / "2" fertilization, irrigationMode, executeNumber, equList, groupList). A plan is an "iotTask" record (see
 * IrrigationApi) that also holds a strategy's fields, startMillis and state (absent: scheduled, "1" running, "4"
 * paused with pausedAt and pausedTotal, "0" stopped, "cancelled"); its groups run one after the other, each for its
 * durations in seconds, as the app's pickers give them (irrigation, or irrigation before, fertilization and irrigation
 * after), executeNumber times.
 */
final class IrrigationPlanApi {

    static final String STRATEGY = "iotStrategy";
    static final String RUNNING = "1";
    static final String PAUSED = "4";
    static final String STOPPED = "0";
    static final String CANCELLED = "cancelled";
    /** TaskStatus of the app: 未开始, 进行中, 已结束, 已取消. */
    private static final String[] TASK_STATUS_NAMES = {null, "未开始", "进行中", "已结束", "已取消"};

    private final Store store;
    private final IrrigationApi gateway;

    IrrigationPlanApi(Store store, IrrigationApi gateway) {
        this.store = store;
        this.gateway = gateway;
    }

    void register(StubServer server) {
        String control = "gateway/open-irrigate/appiot/openapi/irrgation/";
        server.route(control + "findIrrigationStrategyList", call -> strategyNames(gateway.authorized(call)));
        server.route(control + "getIrrigationStrategyPage", call -> strategyPage(gateway.authorized(call)));
        server.route(control + "getStrategyDetail", call -> strategyJson(strategy(gateway.authorized(call))));
        server.route(control + "getSystemLastTimeStrategy", call -> lastStrategy(gateway.authorized(call)));
        server.route(control + "saveFarmIrrigationStrategy", call -> saveStrategy(gateway.authorized(call), null));
        server.route(control + "updateFarmIrrigationStrategy", call -> {
            JSONObject body = gateway.authorized(call);
            return saveStrategy(body, strategy(body));
        });
        server.route(control + "deletedFarmIrrigationStrategy", call -> {
            JSONObject body = gateway.authorized(call);
            JSONObject s = store.record(STRATEGY, body.getString("id"));
            if (s == null || !IrrigationApi.requireFarm(body).equals(s.getString("extFarmId"))) {
                throw new ApiError(ApiError.NOT_FOUND, "策略不存在");
            }
            store.removeRecord(STRATEGY, s);
            return null;
        });
        server.route(control + "saveIrrigationPlanExecute", call -> execute(gateway.authorized(call)));
        server.route(control + "getIrrigationPlanExecuteDetail", call -> detail(plan(gateway.authorized(call), "planId")));
        server.route(control + "irrigationPlanExecutePause", call -> operate(gateway.authorized(call), PAUSED));
        server.route(control + "irrigationPlanExecuteStop", call -> operate(gateway.authorized(call), STOPPED));
        server.route(control + "irrigationPlanExecuteContinue", call -> {
            JSONObject plan = operate(gateway.authorized(call), RUNNING);
            JSONObject o = new JSONObject();
            o.put("id", plan.get("id"));
            o.put("operateResult", plan.getJSONObject("operation").getIntValue("operationResultCode") == 2);
            return o;
        });
        server.route(control + "irrigationPlanOperationProgress", call -> {
            JSONObject plan = plan(gateway.authorized(call), "irrigationPlanId");
            if (plan.getJSONObject("operation") == null) {
                throw new ApiError(ApiError.NOT_FOUND, "没有进行中的操作");
            }
            return plan.getJSONObject("operation");
        });
        server.route(control + "getTaskMessageDetail", call -> messageDetail(gateway.authorized(call)));
        server.route(control + "executeIntelligenceTask", call -> startFromMessage(gateway.authorized(call)));
        server.route(control + "neglectTaskMessage", call -> {
            JSONObject m = message(gateway.authorized(call), "taskMessageId");
            m.put("operationFlag", "3");
            m.put("readFlag", 1);
            return null;
        });
        server.route(control + "procedureCancel", call -> endTask(gateway.authorized(call), true));
        server.route(control + "procedureTermination", call -> endTask(gateway.authorized(call), false));
        server.routePrefix("irrigation", this::page);
    }

    // ------------------------------------------------------------------ strategies

    private JSONObject strategy(JSONObject body) {
        String id = body.getString("strategyId") != null ? body.getString("strategyId") : body.getString("irrigationStrategyId");
        JSONObject s = store.record(STRATEGY, id);
        if (s == null || !IrrigationApi.requireFarm(body).equals(s.getString("extFarmId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "策略不存在");
        }
        return s;
    }

    /** The names of the strategies of the system sent and of the farm's own, of the type sent (bean.StrategyListBean). */
    private Object strategyNames(JSONObject body) {
        Store.IrrigationSystem system = gateway.system(body, "systemId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : store.records(STRATEGY)) {
            if (system.extFarmId.equals(s.getString("extFarmId"))
                    && (s.getString("irrigationSystemId") == null || system.id.equals(s.getString("irrigationSystemId")))
                    && (IrrigationApi.isEmpty(body.getString("strategyType")) || body.getString("strategyType").equals(s.getString("strategyType")))) {
                JSONObject o = new JSONObject();
                o.put("strategyId", s.get("id"));
                o.put("strategyName", s.get("strategyName"));
                out.add(o);
            }
        }
        return out;
    }

    /** One page of the farm's strategies, newest first (bean.IrrigationStrategyDetailBean). */
    private Object strategyPage(JSONObject body) {
        String farm = IrrigationApi.requireFarm(body);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : store.records(STRATEGY)) {
            if (farm.equals(s.getString("extFarmId"))) {
                rows.add(0, strategyJson(s));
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

    /** A strategy or plan as the app reads a strategy: its equipment and groups named, its length in seconds. */
    private JSONObject strategyJson(JSONObject s) {
        JSONObject o = new JSONObject();
        o.put("id", s.get("id"));
        o.put("irrigationStrategyId", s.get("id"));
        for (String f : new String[]{"extFarmId", "irrigationSystemId", "strategyName", "strategyType", "irrigationMode", "executeNumber"}) {
            o.put(f, s.get(f));
        }
        JSONArray equipment = new JSONArray();
        for (JSONObject e : items(s, "equList")) {
            JSONObject known = store.record(IrrigationApi.EQUIPMENT, e.getString("equipmentId"));
            JSONObject x = new JSONObject();
            x.putAll(e);
            x.put("irrigationStrategyId", s.get("id"));
            x.put("equipmentName", known == null ? null : known.get("equipmentName"));
            equipment.add(x);
        }
        o.put("farmIrrigationPlanEquipmentDTOList", equipment);
        JSONArray groups = new JSONArray();
        for (JSONObject g : items(s, "groupList")) {
            JSONObject known = store.record(IrrigationApi.GROUP, g.getString("irrigationGroupId"));
            JSONObject x = new JSONObject();
            x.putAll(g);
            x.put("irrigationStrategyId", s.get("id"));
            x.put("groupName", known == null ? null : known.get("name"));
            x.put("coverArea", known == null ? null : gateway.groupJson(known).get("coverArea"));
            groups.add(x);
        }
        o.put("farmIrrigationPlanGroupDTOList", groups);
        o.put("totalDuration", length(s));
        return o;
    }

    /** The strategy of the system's latest plan, to start again. */
    private Object lastStrategy(JSONObject body) {
        Store.IrrigationSystem system = gateway.system(body, "irrigationSystemId");
        JSONObject last = null;
        for (JSONObject t : store.records(IrrigationApi.TASK)) {
            if (system.id.equals(t.getString("irrigationSystemId")) && t.get("groupList") != null) {
                last = t;
            }
        }
        if (last == null) {
            return null;
        }
        JSONObject o = strategyJson(last);
        o.remove("id");
        o.put("irrigationStrategyId", last.get("strategyId"));
        return o;
    }

    /**
     * Keeps the strategy sent (the app names its lists equList and groupList), of a system or of the farm (no system
     * sent): a name unique among them, a water pump, and groups with their durations.
     */
    private Object saveStrategy(JSONObject body, JSONObject strategy) {
        Store.IrrigationSystem system = gateway.systemOrFarm(body, "irrigationSystemId");
        String farm = IrrigationApi.requireFarm(body);
        String name = body.getString("strategyName");
        if (IrrigationApi.isEmpty(name)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入策略名称");
        }
        for (JSONObject s : store.records(STRATEGY)) {
            if (s != strategy && farm.equals(s.getString("extFarmId")) && java.util.Objects.equals(system == null ? null : system.id,
                    s.getString("irrigationSystemId")) && name.trim().equals(s.getString("strategyName"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "策略名称已存在");
            }
        }
        JSONObject s = strategy != null ? strategy : store.addRecord(STRATEGY, "extFarmId", farm);
        fill(s, body, farm, system);
        s.put("strategyName", name.trim());
        return null;
    }

    /** The strategy's fields of the body sent (lists named either way), checked against the system, else the farm. */
    private void fill(JSONObject target, JSONObject body, String farm, Store.IrrigationSystem system) {
        JSONArray equipment = body.getJSONArray("equList") != null ? body.getJSONArray("equList") : body.getJSONArray("farmIrrigationPlanEquipmentDTOList");
        JSONArray groups = body.getJSONArray("groupList") != null ? body.getJSONArray("groupList") : body.getJSONArray("farmIrrigationPlanGroupDTOList");
        boolean pump = false;
        for (int i = 0; equipment != null && i < equipment.size(); i++) {
            JSONObject e = store.record(IrrigationApi.EQUIPMENT, equipment.getJSONObject(i).getString("equipmentId"));
            if (e == null || !farm.equals(e.getString("extFarmId")) || system != null && !system.id.equals(e.getString("systemId"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "设备不属于该系统");
            }
            pump |= IrrigationApi.PUMP.equals(IrrigationApi.typeOf(e));
        }
        if (!pump) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择水泵");
        }
        if (groups == null || groups.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择轮灌组");
        }
        String type = "1".equals(body.getString("strategyType")) ? "1" : "2";
        JSONArray kept = new JSONArray();
        for (int i = 0; i < groups.size(); i++) {
            JSONObject g = groups.getJSONObject(i);
            JSONObject known = store.record(IrrigationApi.GROUP, g.getString("irrigationGroupId"));
            if (known == null || !farm.equals(known.getString("extFarmId")) || system != null && !system.id.equals(known.getString("systemId"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "轮灌组不属于该系统");
            }
            JSONObject x = new JSONObject();
            x.put("irrigationGroupId", g.getString("irrigationGroupId"));
            x.put("irrigationGroupSort", g.getIntValue("irrigationGroupSort") > 0 ? g.getIntValue("irrigationGroupSort") : i + 1);
            for (String f : "1".equals(type) ? new String[]{"irrigationDuration"}
                    : new String[]{"fertilizationBeforeDuration", "fertilizationDuration", "fertilizationAfterDuration"}) {
                if (g.getString(f) == null || g.getIntValue(f) < 0) {
                    throw new ApiError(ApiError.BAD_REQUEST, "请完善轮灌组信息");
                }
                x.put(f, g.getIntValue(f));
            }
            kept.add(x);
        }
        kept.sort((a, b) -> ((JSONObject) a).getIntValue("irrigationGroupSort") - ((JSONObject) b).getIntValue("irrigationGroupSort"));
        int times = body.getIntValue("executeNumber");
        if (times < 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入有效的执行次数");
        }
        target.put("irrigationSystemId", system == null ? null : system.id);
        target.put("strategyType", type);
        target.put("irrigationMode", body.getString("irrigationMode"));
        target.put("executeNumber", times);
        target.put("equList", equipment);
        target.put("groupList", kept);
    }

    // ------------------------------------------------------------------ plans

    /** Starts the strategy sent on its system now (keeping it as a strategy when asked); a system runs one plan at a time. */
    private Object execute(JSONObject body) {
        Store.IrrigationSystem system = gateway.system(body, "irrigationSystemId");
        if (running(system.id) != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "系统正在执行灌溉任务");
        }
        JSONObject plan = new JSONObject(true);
        fill(plan, body, system.extFarmId, system);
        if (offline(plan) != null) {
            // a group or pump that is offline can't be started: nothing runs
            JSONObject o = new JSONObject();
            o.put("operateResult", false);
            return o;
        }
        String name = body.getString("strategyName");
        if ("1".equals(body.getString("checkSaveStrategy"))) {
            saveStrategy(body, null);
            for (JSONObject s : store.records(STRATEGY)) {
                if (system.id.equals(s.getString("irrigationSystemId")) && name.trim().equals(s.getString("strategyName"))) {
                    plan.put("strategyId", s.get("id"));
                }
            }
        } else if (!IrrigationApi.isEmpty(body.getString("irrigationStrategyId"))) {
            plan.put("strategyId", body.getString("irrigationStrategyId"));
        }
        plan.put("extFarmId", system.extFarmId);
        plan.put("strategyName", IrrigationApi.isEmpty(name) ? "自定义灌溉" : name.trim());
        plan.put("startMillis", store.now());
        plan.put("startTime", IrrigationApi.time(store.now()));
        plan.put("state", RUNNING);
        plan.put("pausedTotal", 0L);
        store.addRecord(IrrigationApi.TASK, plan);
        JSONObject o = new JSONObject();
        o.put("id", plan.get("id"));
        o.put("operateResult", true);
        return o;
    }

    /** The farm's plan whose id is the body's field. */
    private JSONObject plan(JSONObject body, String field) {
        JSONObject t = store.record(IrrigationApi.TASK, body.getString(field));
        if (t == null || !IrrigationApi.requireFarm(body).equals(t.getString("extFarmId")) || t.get("groupList") == null) {
            throw new ApiError(ApiError.NOT_FOUND, "任务不存在");
        }
        return t;
    }

    /** The plan the system is running or has paused, or null. */
    JSONObject running(String systemId) {
        for (JSONObject t : store.records(IrrigationApi.TASK)) {
            if (systemId.equals(t.getString("irrigationSystemId")) && t.get("groupList") != null && "2".equals(taskStatus(t))) {
                return t;
            }
        }
        return null;
    }

    static List<String> groupIds(JSONObject plan) {
        List<String> out = new ArrayList<>();
        for (JSONObject g : items(plan, "groupList")) {
            out.add(g.getString("irrigationGroupId"));
        }
        return out;
    }

    /**
     * Pauses (4), stops (0) or continues (1) the plan sent; the operation is then done, as its progress says (2), or,
     * when one of the plan's devices is offline, it fails (3) and the plan stays as it was.
     */
    private JSONObject operate(JSONObject body, String to) {
        JSONObject plan = plan(body, "irrigationPlanId");
        String state = plan.getString("state");
        if (!"2".equals(taskStatus(plan)) || (PAUSED.equals(to) && !RUNNING.equals(state)) || (RUNNING.equals(to) && !PAUSED.equals(state))) {
            throw new ApiError(ApiError.BAD_REQUEST, "当前任务状态不可" + (PAUSED.equals(to) ? "暂停" : STOPPED.equals(to) ? "停止" : "继续"));
        }
        String verb = PAUSED.equals(to) ? "暂停" : STOPPED.equals(to) ? "停止" : "继续执行";
        JSONObject operation = new JSONObject();
        operation.put("operationType", PAUSED.equals(to) ? 1 : STOPPED.equals(to) ? 2 : 3);
        plan.put("operation", operation);
        JSONObject down = offline(plan);
        if (down != null) {
            operation.put("operationResultCode", 3);
            operation.put("operationResultName", verb + "失败：" + down.getString("equipmentName") + "离线");
            return plan;
        }
        if (PAUSED.equals(state)) {
            plan.put("pausedTotal", plan.getLongValue("pausedTotal") + store.now() - plan.getLongValue("pausedAt"));
        }
        if (PAUSED.equals(to)) {
            plan.put("pausedAt", store.now());
        }
        if (STOPPED.equals(to)) {
            plan.put("endMillis", store.now() - plan.getLongValue("pausedTotal"));
        }
        plan.put("state", to);
        operation.put("operationResultCode", 2);
        operation.put("operationResultName", verb + "成功");
        return plan;
    }

    /** The first of the plan's devices (its groups' valves, its pumps) that is offline, or null. */
    private JSONObject offline(JSONObject plan) {
        List<String> ids = new ArrayList<>();
        for (String id : groupIds(plan)) {
            JSONObject group = store.record(IrrigationApi.GROUP, id);
            if (group != null) {
                ids.addAll(IrrigationApi.equipmentIds(group));
            }
        }
        for (JSONObject e : items(plan, "equList")) {
            ids.add(e.getString("equipmentId"));
        }
        for (String id : ids) {
            JSONObject e = store.record(IrrigationApi.EQUIPMENT, id);
            if (e != null && !IrrigationApi.online(e)) {
                return e;
            }
        }
        return null;
    }

    private static long start(JSONObject t) {
        if (t.get("startMillis") != null) {
            return t.getLongValue("startMillis");
        }
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(t.getString("startTime")).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "任务开始时间错误");
        }
    }

    /** The seconds one group takes in a round. */
    private static int seconds(JSONObject group, String type) {
        return "1".equals(type) ? group.getIntValue("irrigationDuration")
                : group.getIntValue("fertilizationBeforeDuration") + group.getIntValue("fertilizationDuration") + group.getIntValue("fertilizationAfterDuration");
    }

    /** The plan's length in seconds, every round of every group. */
    int length(JSONObject t) {
        int round = 0;
        for (JSONObject g : items(t, "groupList")) {
            round += seconds(g, t.getString("strategyType"));
        }
        return round * Math.max(1, t.getIntValue("executeNumber"));
    }

    /** The seconds the plan has run (pauses left out), at most its length. */
    int elapsed(JSONObject t) {
        long until = t.get("endMillis") != null ? t.getLongValue("endMillis")
                : (PAUSED.equals(t.getString("state")) ? t.getLongValue("pausedAt") : store.now()) - t.getLongValue("pausedTotal");
        return (int) Math.max(0, Math.min(length(t), (until - start(t)) / 1000));
    }

    /** The task's TaskStatus code: 1 not started, 2 under way (paused included), 3 ended, 4 cancelled. */
    private String taskStatus(JSONObject t) {
        if (t.get("groupList") == null) {
            return t.getString("taskStatus");
        }
        String state = t.getString("state");
        if (CANCELLED.equals(state)) {
            return "4";
        }
        if (store.now() < start(t)) {
            return "1";
        }
        return !STOPPED.equals(state) && elapsed(t) < length(t) ? "2" : "3";
    }

    /**
     * Where the plan stands (bean.TaskRealtimeDetailBean), in seconds: the round and group under way and, of each of
     * its phases, what was planned, what has run and what is left, with the phase's status (1 waiting, 2 running, 3
     * done, 4 paused); nowStatus 1 running, 4 paused, 2 done, 0 stopped.
     */
    private Object detail(JSONObject plan) {
        String type = plan.getString("strategyType");
        List<JSONObject> groups = items(plan, "groupList");
        int length = length(plan);
        int elapsed = elapsed(plan);
        String status = taskStatus(plan);
        boolean paused = PAUSED.equals(plan.getString("state"));
        JSONObject o = new JSONObject();
        o.put("irrigationPlanId", plan.get("id"));
        o.put("strategyType", type);
        o.put("allDuration", length);
        o.put("totalDuration", length - elapsed);
        o.put("totalExecute", String.valueOf(Math.max(1, plan.getIntValue("executeNumber"))));
        o.put("nowStatus", "2".equals(status) ? (paused ? PAUSED : RUNNING) : STOPPED.equals(plan.getString("state")) || "4".equals(status) ? STOPPED : "2");
        int round = 0;
        for (JSONObject g : groups) {
            round += seconds(g, type);
        }
        int at = round == 0 ? 0 : Math.min(elapsed, length - 1);
        o.put("executeNumber", String.valueOf(round == 0 ? 1 : at / round + 1));
        int inRound = round == 0 ? 0 : at % round;
        for (JSONObject g : groups) {
            int span = seconds(g, type);
            if (inRound < span || g == groups.get(groups.size() - 1)) {
                JSONObject known = store.record(IrrigationApi.GROUP, g.getString("irrigationGroupId"));
                o.put("irrigationGroupId", g.getString("irrigationGroupId"));
                o.put("irrigationGroupName", known == null ? null : known.getString("name"));
                String[][] phases = "1".equals(type) ? new String[][]{{"irrigationDuration", "Irrigation", "irrigationStatus"}}
                        : new String[][]{{"fertilizationBeforeDuration", "FertilizationBefore", "fertilizationBeforeStatus"},
                        {"fertilizationDuration", "Fertilization", "fertilizationStatus"},
                        {"fertilizationAfterDuration", "FertilizationAfter", "fertilizationAfterStatus"}};
                int offset = elapsed >= length ? Integer.MAX_VALUE : inRound;
                for (String[] p : phases) {
                    int planned = g.getIntValue(p[0]);
                    int run = Math.max(0, Math.min(planned, offset));
                    o.put("plan" + p[1] + "Duration", planned);
                    o.put("real" + p[1] + "Duration", run);
                    o.put(p[0], planned - run);
                    o.put(p[2], run >= planned ? "3" : run > 0 || offset == 0 ? (paused ? "4" : "2") : "1");
                    offset = offset == Integer.MAX_VALUE ? offset : offset - planned;
                }
                break;
            }
            inRound -= span;
        }
        return o;
    }

    /** A task (bean.Task) with its system, strategy, groups and equipment, totals in seconds and its status. */
    JSONObject taskJson(JSONObject t) {
        JSONObject o = new JSONObject();
        o.putAll(t);
        o.put("farmIrrigationTaskPlanId", t.get("id"));
        o.put("irrigationPlanId", t.get("id"));
        o.put("serialNo", t.get("serialNo") != null ? t.get("serialNo") : "T" + t.get("id"));
        o.put("taskName", t.get("strategyName"));
        o.put("taskStatus", taskStatus(t));
        for (Store.IrrigationSystem s : store.irrigationSystemsOf(t.getString("extFarmId"))) {
            if (s.id.equals(t.getString("irrigationSystemId"))) {
                o.put("irrigationSystemName", s.name);
            }
        }
        if (t.get("groupList") == null) {
            return o;
        }
        o.put("estimateEndTime", IrrigationApi.time(start(t) + (length(t) + t.getLongValue("pausedTotal") / 1000) * 1000L));
        JSONArray groups = new JSONArray();
        int[] totals = new int[4];
        String[] fields = {"irrigationDuration", "fertilizationBeforeDuration", "fertilizationDuration", "fertilizationAfterDuration"};
        for (JSONObject g : items(t, "groupList")) {
            JSONObject known = store.record(IrrigationApi.GROUP, g.getString("irrigationGroupId"));
            JSONObject x = new JSONObject();
            x.putAll(g);
            x.put("farmIrrigationPlanGroupId", g.get("irrigationGroupId"));
            x.put("irrigationGroupName", known == null ? null : known.get("name"));
            groups.add(x);
            for (int i = 0; i < fields.length; i++) {
                totals[i] += g.getIntValue(fields[i]) * Math.max(1, t.getIntValue("executeNumber"));
            }
        }
        o.put("planGroupList", groups);
        o.put("groupList", groups);
        o.put("totalIrrigationDuration", String.valueOf(totals[0]));
        o.put("totalFertilizationBeforeDuration", String.valueOf(totals[1]));
        o.put("totalFertilizationDuration", String.valueOf(totals[2]));
        o.put("totalFertilizationAfterDuration", String.valueOf(totals[3]));
        List<JSONObject> equipment = new ArrayList<>();
        for (JSONObject e : items(t, "equList")) {
            JSONObject known = store.record(IrrigationApi.EQUIPMENT, e.getString("equipmentId"));
            if (known != null) {
                JSONObject x = gateway.equipmentJson(known);
                x.put("passageway", e.get("passageway"));
                equipment.add(x);
            }
        }
        o.put("irrigationProgramTaskEquipmentVOS", equipment);
        o.put("equList", equipment);
        return o;
    }

    // ------------------------------------------------------------------ task messages

    private JSONObject message(JSONObject body, String field) {
        JSONObject m = store.record(IrrigationApi.TASK_MESSAGE, body.getString(field));
        if (m == null || !IrrigationApi.requireFarm(body).equals(m.getString("extFarmId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "消息不存在");
        }
        return m;
    }

    /**
     * A task message (bean.MsgTaskDetailBean) with its task: taskType 1 a planned task, 2 one that waits for the
     * user (operationFlag 1 until it is run or ignored); deletedFlag 1 when the task is gone.
     */
    private Object messageDetail(JSONObject body) {
        JSONObject m = message(body, "id");
        JSONObject t = store.record(IrrigationApi.TASK, m.getString("irrigationTaskId"));
        JSONObject o = new JSONObject();
        o.put("id", m.get("id"));
        o.put("taskMessageId", m.get("id"));
        o.put("message", m.get("message"));
        o.put("title", m.get("title") != null ? m.get("title") : m.get("message"));
        o.put("taskType", m.get("taskType") != null ? m.getString("taskType") : "1");
        o.put("operationFlag", m.get("operationFlag"));
        o.put("gmtCreated", m.get("createDate"));
        o.put("irrigationTaskId", m.get("irrigationTaskId"));
        o.put("irrigationTaskExecuteId", m.get("irrigationTaskId"));
        o.put("deletedFlag", t == null ? "1" : "0");
        o.put("executeFlag", m.get("executeFlag") != null ? m.getString("executeFlag") : "0");
        o.put("detailDO", t == null ? null : taskJson(t));
        return o;
    }

    /** Runs now the task a waiting message (taskType 2) offers. */
    private Object startFromMessage(JSONObject body) {
        String farm = IrrigationApi.requireFarm(body);
        JSONObject m = null;
        for (JSONObject x : store.records(IrrigationApi.TASK_MESSAGE)) {
            if (farm.equals(x.getString("extFarmId")) && String.valueOf(x.get("irrigationTaskId")).equals(body.getString("taskExecuteRecordId"))) {
                m = x;
            }
        }
        JSONObject t = m == null ? null : store.record(IrrigationApi.TASK, m.getString("irrigationTaskId"));
        if (t == null || t.get("groupList") == null) {
            throw new ApiError(ApiError.NOT_FOUND, "任务不存在");
        }
        if (!"2".equals(m.getString("taskType")) || !"1".equals(m.getString("operationFlag"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "任务已处理");
        }
        if (running(t.getString("irrigationSystemId")) != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "系统正在执行灌溉任务");
        }
        t.put("startMillis", store.now());
        t.put("startTime", IrrigationApi.time(store.now()));
        t.put("state", RUNNING);
        t.put("pausedTotal", 0L);
        m.put("operationFlag", "2");
        m.put("readFlag", 1);
        return null;
    }

    /** Cancels a task that has not started, or ends one under way. */
    private Object endTask(JSONObject body, boolean cancel) {
        JSONObject t = plan(body, "farmIrrigationTaskPlanId");
        String status = taskStatus(t);
        if (cancel && !"1".equals(status)) {
            throw new ApiError(ApiError.BAD_REQUEST, "任务已开始，无法取消");
        }
        if (!cancel && !"2".equals(status)) {
            throw new ApiError(ApiError.BAD_REQUEST, "任务未在执行，无法终止");
        }
        if (cancel) {
            t.put("state", CANCELLED);
        } else {
            operate(withId(body, t), STOPPED);
        }
        return null;
    }

    private static JSONObject withId(JSONObject body, JSONObject t) {
        JSONObject b = new JSONObject();
        b.putAll(body);
        b.put("irrigationPlanId", t.get("id"));
        return b;
    }

    // ------------------------------------------------------------------ the gateway's task pages

    /**
     * The gateway's H5 pages. irrigation/ is the page the app opens, whose route and parameters follow "#/"; its
     * script loads the route's page from this server: calendarTaskList (the farm's tasks of the day of beginDate),
     * taskList (all the farm's tasks) and irrigationReportList (the system's ended tasks).
     */
    private Object page(Call call) {
        String route = call.path().substring("irrigation".length()).replaceAll("^/+", "");
        if (route.isEmpty()) {
            return html("水肥任务", "<script>var h=location.hash.replace(/^#\\/?/,'');"
                    + "if(h)location.replace('/irrigation/'+h);</script><p>正在加载…</p>");
        }
        String farm = call.param("extFarmId");
        if (IrrigationApi.isEmpty(farm)) {
            throw new ApiError(ApiError.BAD_REQUEST, "extFarmId is required");
        }
        String day = "calendarTaskList".equals(route) ? IrrigationApi.day(call.param("beginDate")) : null;
        String system = "irrigationReportList".equals(route) ? call.param("systemId") : null;
        if (!"calendarTaskList".equals(route) && !"taskList".equals(route) && !"irrigationReportList".equals(route)) {
            throw new ApiError(ApiError.NOT_FOUND, "页面不存在");
        }
        StringBuilder rows = new StringBuilder();
        int n = 0;
        for (JSONObject t : store.records(IrrigationApi.TASK)) {
            JSONObject task = taskJson(t);
            if (!farm.equals(t.getString("extFarmId")) || day != null && !t.getString("startTime").startsWith(day)
                    || system != null && (!system.equals(t.getString("irrigationSystemId")) || !"3".equals(task.getString("taskStatus")))) {
                continue;
            }
            String status = task.getString("taskStatus");
            int code = status == null ? 0 : Integer.parseInt(status);
            rows.append("<li><b>").append(esc(task.getString("strategyName"))).append("</b> ")
                    .append(esc(task.getString("irrigationSystemName"))).append(" ").append(esc(task.getString("startTime")))
                    .append(" ").append(code > 0 && code < TASK_STATUS_NAMES.length ? TASK_STATUS_NAMES[code] : "").append("</li>");
            n++;
        }
        String title = "calendarTaskList".equals(route) ? (day + " 的任务") : "taskList".equals(route) ? "全部任务" : "灌溉记录";
        return html(title, "<h3>" + esc(title) + "</h3><p>共" + n + "个任务</p><ul>" + rows + "</ul>");
    }

    private static StubServer.Raw html(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static List<JSONObject> items(JSONObject o, String field) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = o.getJSONArray(field);
        for (int i = 0; a != null && i < a.size(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }
}
