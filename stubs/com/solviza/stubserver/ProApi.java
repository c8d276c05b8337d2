/* Stand-in for the app's back-end (its server can't be had): pro mode's select boxes (the user's farms and their lands), its dictionaries, field patrols (save, release, execute, edit, delete, list, map, detail, operations) and who works a farm, the company's people (list, create), traceability records and growth surveys with their quotas. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pro mode answers for the user of the request's token. Its dictionaries are the store's dictionary entries of
 * the type asked (code as value, content as label). Patrols are store records "proPatrol" as the app saved them
 * (farmId, landId, proUserId, type, resultType, content, images [{url, urlType}], executorId, lat, lon), a released
 * task also with remarks, positions, taskMasterId and completeStatus "0" until it is executed; each keeps its
 * operations (logs: name, operationTime).
 */
final class ProApi {

    static final String PATROL = "proPatrol";
    static final String PERSON = "proUser";
    static final String TRACEABILITY = "proTraceability";
    static final String SURVEY = "proGrowExamine";
    /** Dictionary type of the roles a person of the company can be given (code as id, content as name). */
    static final String ROLE = "pro_role";
    /** Patrol operations listed a page at a time. */
    static final int LOG_PAGE = 10;
    /** Dictionary type of the growth survey's quotas (code as id, content as name). */
    static final String QUOTA = "grow_quota";
    private static final String BASE = "newApi/api/app/pro/";

    private final Store store;

    ProApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route(BASE + "selectBox/getFarmsByLonginUser", this::farms);
        server.route(BASE + "selectBox/lands", this::lands);
        server.route(BASE + "sysDict/findDictByType", this::dict);
        server.route(BASE + "patrol/save", this::save);
        server.route(BASE + "patrol/releasePatrol", this::release);
        server.route(BASE + "patrol/execPatrol", call -> change(call, "执行了巡田任务", true));
        server.route(BASE + "patrol/update", call -> change(call, "修改了巡田记录", false));
        server.route(BASE + "patrol/delete", this::delete);
        server.route(BASE + "patrol/listForAPPToZn", this::list);
        server.route(BASE + "patrol/listTypeForAPP", this::markers);
        server.route(BASE + "patrol/detail", this::detail);
        server.route(BASE + "patrol/getPatrolDetail", call -> patrolJson(patrol(call.requireUser(), call.param("id"))));
        server.route(BASE + "patrol/patrolLogs", call -> {
            JSONObject p = patrol(call.requireUser(), call.param("id"));
            return logs(p, call.intParam("page", 1));
        });
        server.route(BASE + "user/findUsersIsLandHeadByFarmId", call -> executors(call.requireUser(), call.param("farmId"), false));
        server.route(BASE + "user/queryUsersByLIdAndFId", call -> executors(call.requireUser(), call.param("proFarmId"), true));
        // A company's people: an ordinary farmer, who has set up no company staff, has none and stays out of pro mode.
        server.route(BASE + "getUserDateComplete", call -> {
            List<JSONObject> people = people(call.requireUser(), null);
            return people.size() > 1 ? people : new ArrayList<>();
        });
        // The people page reads {data: [...]} (PeopleBean), with each person's role and farm names.
        server.route(BASE + "user/findMobileOrUsername", call -> {
            JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
            List<JSONObject> people = people(call.requireUser(), body.getString("roleId"));
            for (JSONObject p : people) {
                for (Store.Dict d : store.dicts(ROLE, p.getString("roleId"))) {
                    p.put("roleName", d.content);
                }
                Store.Farm farm = farmOrNull(p.getString("farmId"));
                p.put("farmName", farm == null ? null : farm.name);
            }
            JSONObject o = new JSONObject(true);
            o.put("data", people);
            return o;
        });
        server.route(BASE + "user/create", this::createPerson);
        server.route(BASE + "TraceabilityController/getTraceabilityPage", this::traceability);
        server.route(BASE + "growExamineApp/quotaList", call -> {
            call.requireUser();
            JSONObject o = new JSONObject(true);
            List<JSONObject> quotas = new ArrayList<>();
            for (Store.Dict d : store.dicts(QUOTA, null)) {
                JSONObject q = new JSONObject(true);
                q.put("id", d.code);
                q.put("name", d.content);
                quotas.add(q);
            }
            o.put("data", quotas);
            return o;
        });
        server.route(BASE + "growExamineApp/listToZn", this::surveys);
    }

    /** The user's farms (pro UserFarmsBean: id, farmName; no mapId, which marks a farm the app refuses to pick). */
    Object farms(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(farm.id));
            o.put("farmName", farm.name);
            out.add(o);
        }
        return out;
    }

    /** The lands of the farms asked (farmIds, comma-separated) among the user's. */
    Object lands(Call call) {
        Store.User user = call.requireUser();
        List<String> asked = call.param("farmIds") == null ? null : Arrays.asList(call.param("farmIds").split(","));
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            if (asked != null && !asked.contains(String.valueOf(farm.id))) {
                continue;
            }
            for (Store.Land land : store.landsOf(farm.id)) {
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(land.id));
                o.put("landId", land.id);
                o.put("fieldMapId", String.valueOf(land.id));
                o.put("landName", land.name);
                o.put("farmId", String.valueOf(farm.id));
                o.put("farmName", farm.name);
                o.put("area", land.area);
                out.add(o);
            }
        }
        return out;
    }

    /** The entries of a dictionary type (PatrolTypeBean: label, value, remarks). */
    Object dict(Call call) {
        call.requireUser();
        List<JSONObject> out = new ArrayList<>();
        for (Store.Dict d : store.dicts(call.param("type", ""), null)) {
            JSONObject o = new JSONObject(true);
            o.put("label", d.content);
            o.put("value", d.code);
            o.put("remarks", d.remarks);
            out.add(o);
        }
        return out;
    }

    /**
     * Saves a new patrol record (PatrolSaveBean) on a farm of the user's, with its type and result; its land and place
     * are those of its first position when it sends positions. Answers its id.
     */
    Object save(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        if (isEmpty(body.getString("type")) || isEmpty(body.getString("resultType"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择巡田类型和巡田结果");
        }
        farm(user, body.getString("farmId"));
        JSONObject patrol = new JSONObject(true);
        patrol.putAll(body);
        patrol.remove("id");
        JSONArray positions = body.getJSONArray("positions");
        if (positions != null && !positions.isEmpty()) {
            JSONObject first = positions.getJSONObject(0);
            patrol.putIfAbsent("landId", first.getString("landId"));
            patrol.put("lat", first.getString("lat"));
            patrol.put("lon", first.getString("lon"));
        }
        patrol.putIfAbsent("executorId", String.valueOf(user.userId));
        patrol.put("createUserId", user.userId);
        patrol.put("createName", user.name);
        patrol.put("completeStatus", "1");
        log(patrol, user, "新增了巡田记录");
        return store.addRecord(PATROL, patrol).get("id");
    }

    /**
     * Releases a patrol task (PublishPatrolBean) on a land of a farm of the user's to one of the company's people, at
     * the places given (the first is the task's place). It waits for its execution. Answers its id.
     */
    Object release(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        Store.Farm farm = farm(user, body.getString("farmId"));
        Store.Land land = landOrNull(body.getString("landId"));
        JSONArray positions = body.getJSONArray("positionList");
        if (land == null || land.farmId != farm.id) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        if (isEmpty(body.getString("type")) || positions == null || positions.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择巡田类型和巡田位置");
        }
        person(user, body.getString("executorId"));
        JSONObject patrol = new JSONObject(true);
        patrol.put("farmId", String.valueOf(farm.id));
        patrol.put("landId", String.valueOf(land.id));
        patrol.put("type", body.getString("type"));
        patrol.put("remarks", body.getString("remarks"));
        patrol.put("executorId", body.getString("executorId"));
        patrol.put("proUserId", body.getString("proUserId"));
        patrol.put("positions", positions);
        patrol.put("lat", positions.getJSONObject(0).getString("lat"));
        patrol.put("lon", positions.getJSONObject(0).getString("lon"));
        patrol.put("taskMasterId", user.userId);
        patrol.put("createUserId", user.userId);
        patrol.put("createName", user.name);
        patrol.put("completeStatus", "0");
        log(patrol, user, "发布了巡田任务");
        return store.addRecord(PATROL, patrol).get("id");
    }

    /**
     * Executes a released patrol task (done: it then holds its result) or edits a patrol record (PatrolSaveBean with
     * its id): result, type, executor, content, pictures and place as sent. Answers its id.
     */
    Object change(Call call, String operation, boolean execute) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject patrol = patrol(user, body.getString("id"));
        if (isEmpty(body.getString("resultType"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择巡田结果");
        }
        if (execute && "1".equals(patrol.getString("completeStatus"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "该巡田任务已执行");
        }
        for (String key : new String[]{"type", "resultType", "executorId", "content", "images", "lat", "lon"}) {
            if (body.get(key) != null && !"".equals(body.get(key))) {
                patrol.put(key, body.get(key));
            }
        }
        if (execute) {
            patrol.put("completeStatus", "1");
        } else {
            patrol.put("updateName", user.name);
            patrol.put("updateTime", WeatherModel.format(store.now(), "yyyy-MM-dd HH:mm:ss"));
        }
        log(patrol, user, operation);
        return patrol.get("id");
    }

    /** Deletes the user's patrol of the id sent. */
    Object delete(Call call) {
        Store.User user = call.requireUser();
        if (isEmpty(call.param("id"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择要删除的巡田记录");
        }
        store.removeRecord(PATROL, patrol(user, call.param("id")));
        return null;
    }

    /**
     * A patrol as its detail page reads it (PatrolIdBean): the type's name as type and its code as typeId, the
     * result's name, the executor's name, its pictures and the first page of its operations.
     */
    Object detail(Call call) {
        JSONObject o = patrolJson(patrol(call.requireUser(), call.param("id")));
        o.put("typeId", o.getString("type"));
        o.put("type", o.getString("typeName"));
        o.put("execImages", o.get("bs"));
        o.put("logs", logs(store.record(PATROL, o.getString("id")), 1));
        return o;
    }

    /** The operations on a patrol (PatrolIdBean.LogsBean: name, operationTime), newest first, {@value #LOG_PAGE} a page. */
    List<Object> logs(JSONObject patrol, int page) {
        JSONArray all = patrol.getJSONArray("logs");
        List<Object> newest = new ArrayList<>(all == null ? new JSONArray() : all);
        java.util.Collections.reverse(newest);
        return new ArrayList<>((List<?>) HomeApi.paged(newest, Math.max(1, page), LOG_PAGE).get("list"));
    }

    private void log(JSONObject patrol, Store.User user, String operation) {
        JSONArray logs = patrol.getJSONArray("logs");
        if (logs == null) {
            logs = new JSONArray();
            patrol.put("logs", logs);
        }
        JSONObject log = new JSONObject(true);
        log.put("name", user.name + operation);
        log.put("operationTime", WeatherModel.format(store.now(), "yyyy-MM-dd HH:mm:ss"));
        logs.add(log);
    }

    /**
     * The places of the user's patrols on the map (PatrolMarkerListBean: id, typeId, lat, lon), of the farm and type
     * asked, created between the days asked (yyyy-MM-dd, both included).
     */
    Object markers(Call call) {
        Store.User user = call.requireUser();
        String farm = call.param("farmId");
        String type = call.param("typeId");
        String from = call.param("startTime");
        String to = call.param("endTime");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : store.records(PATROL)) {
            String day = WeatherModel.format(p.getLongValue("createTime"), "yyyy-MM-dd");
            if (p.getLongValue("createUserId") != user.userId || isEmpty(p.getString("lat")) || isEmpty(p.getString("lon"))
                    || !isEmpty(farm) && !farm.equals(p.getString("farmId")) || !isEmpty(type) && !type.equals(p.getString("type"))
                    || !isEmpty(from) && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0
                    || !isEmpty(to) && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", p.getString("id"));
            o.put("typeId", p.getString("type"));
            o.put("lat", p.getString("lat"));
            o.put("lon", p.getString("lon"));
            out.add(o);
        }
        return out;
    }

    /**
     * The company's people who work on a farm of the user's (LandLeaderBean / ExecutorBean: userId, userName): those
     * given that farm; for an executor also the user and the people given no farm.
     */
    Object executors(Store.User user, String farmId, boolean executor) {
        farm(user, farmId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : people(user, null)) {
            String farm = p.getString("farmId");
            boolean me = String.valueOf(user.userId).equals(p.getString("id"));
            if (farmId.equals(farm) || executor && (me || isEmpty(farm))) {
                JSONObject o = new JSONObject(true);
                o.put("userId", p.getString("id"));
                o.put("userName", p.getString("nickname"));
                out.add(o);
            }
        }
        return out;
    }

    /** One of the people of the user's company (see {@link #people}). */
    JSONObject person(Store.User user, String id) {
        for (JSONObject p : people(user, null)) {
            if (p.getString("id").equals(id)) {
                return p;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "人员不存在");
    }

    /**
     * The user's patrols (PatrollandListBean: data), newest first, of the farm, land and person (proUserId) when given,
     * 20 a page.
     */
    Object list(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        String farm = body.getString("farmId");
        String land = body.getString("landId");
        String person = body.getString("proUserId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : store.records(PATROL)) {
            if (p.getLongValue("createUserId") == user.userId && (isEmpty(farm) || farm.equals(p.getString("farmId")))
                    && (isEmpty(land) || land.equals(p.getString("landId")))
                    && (isEmpty(person) || person.equals(p.getString("proUserId")))) {
                rows.add(0, patrolJson(p));
            }
        }
        int page = Math.max(1, body.getIntValue("page"));
        int limit = body.getIntValue("limit") > 0 ? body.getIntValue("limit") : 20;
        JSONObject o = new JSONObject(true);
        o.put("data", HomeApi.paged(rows, page, limit).get("list"));
        o.put("count", rows.size());
        return o;
    }

    /**
     * The people of the user's company (PatrolPersonnelBean: id, nickname, sysCompanyId): the user first, then the
     * enabled people they created (store records "proUser"), of the role asked when one is.
     */
    List<JSONObject> people(Store.User user, String roleId) {
        List<JSONObject> out = new ArrayList<>();
        if (isEmpty(roleId)) {
            JSONObject me = new JSONObject(true);
            me.put("id", String.valueOf(user.userId));
            me.put("nickname", user.name);
            me.put("phone", user.mobile);
            me.put("sysCompanyId", String.valueOf(user.userId));
            out.add(me);
        }
        for (JSONObject p : store.records(PERSON)) {
            if (p.getLongValue("createUserId") == user.userId && p.getIntValue("enabled") != 0
                    && (isEmpty(roleId) || roleId.equals(p.getString("roleId")))) {
                JSONObject o = new JSONObject(true);
                o.putAll(p);
                o.put("id", p.getString("id"));
                o.remove("password");
                out.add(o);
            }
        }
        return out;
    }

    /** Creates a person of the user's company (PeopleEditParams); the account name is unique. Answers the id. */
    Object createPerson(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        if (isEmpty(body.getString("username")) || isEmpty(body.getString("nickname"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写账号和姓名");
        }
        for (JSONObject p : store.records(PERSON)) {
            if (body.getString("username").equals(p.getString("username"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "账号已存在");
            }
        }
        JSONObject person = new JSONObject(true);
        person.putAll(body);
        person.remove("id");
        person.put("sysCompanyId", String.valueOf(user.userId));
        person.put("createUserId", user.userId);
        person.put("enabled", 1);
        return store.addRecord(PERSON, person).get("id");
    }

    /**
     * The traceability records (QualityControlTraceabilityBean) of the person asked (proUserId, one of the user's
     * company) in the status asked, newest first, paged by pageNum and pageSize: store records "proTraceability" (coverUrl
     * a path on the file host, ossPath, e.g. trace/w1.png).
     */
    Object traceability(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        String person = body.getString("proUserId");
        boolean ours = false;
        for (JSONObject p : people(user, null)) {
            ours |= p.getString("id").equals(person);
        }
        if (!ours) {
            throw new ApiError(ApiError.NOT_FOUND, "人员不存在");
        }
        String status = body.getString("status");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : store.records(TRACEABILITY)) {
            if (person.equals(t.getString("proUserId")) && (isEmpty(status) || status.equals(t.getString("status")))) {
                JSONObject o = new JSONObject(true);
                o.putAll(t);
                o.put("createTime", WeatherModel.format(t.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
                rows.add(0, o);
            }
        }
        int page = Math.max(1, body.getIntValue("pageNum"));
        int size = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        List<?> list = (List<?>) HomeApi.paged(rows, page, size).get("list");
        JSONObject o = new JSONObject(true);
        o.put("pageNum", page);
        o.put("pageSize", size);
        o.put("size", list.size());
        o.put("total", rows.size());
        o.put("recordList", list);
        return o;
    }

    /**
     * The growth surveys (SurveyListBean: count, data) of the user's farms, newest first, narrowed by the farm, lands
     * and quotas asked (comma-separated) and by the days of execution, limit a page: store records "proGrowExamine"
     * (farmId, landId, quotaId, executorName, executeStartTime, executeEndTime, completeStatus, remarks).
     */
    Object surveys(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        String farmId = body.getString("farmId");
        List<String> lands = isEmpty(body.getString("landIds")) ? null : Arrays.asList(body.getString("landIds").split(","));
        List<String> quotas = isEmpty(body.getString("quotaIds")) ? null : Arrays.asList(body.getString("quotaIds").split(","));
        String from = body.getString("startTime");
        String to = body.getString("endTime");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : store.records(SURVEY)) {
            Store.Farm farm = farmOrNull(g.getString("farmId"));
            String day = g.getString("executeStartTime");
            if (farm == null || farm.userId != user.userId || !isEmpty(farmId) && !farmId.equals(g.getString("farmId"))
                    || lands != null && !lands.contains(g.getString("landId"))
                    || quotas != null && !quotas.contains(g.getString("quotaId"))
                    || !isEmpty(from) && (day == null || day.compareTo(from) < 0)
                    || !isEmpty(to) && (day == null || day.substring(0, Math.min(day.length(), to.length())).compareTo(to) > 0)) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.putAll(g);
            o.put("createTime", WeatherModel.format(g.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
            // Who recorded it last and when: the survey as kept, else as it was made.
            Object updated = g.get("updateTime") != null ? g.get("updateTime") : g.get("createTime");
            o.put("updateTime", updated instanceof Number ? WeatherModel.format(((Number) updated).longValue(), "yyyy-MM-dd HH:mm:ss") : updated);
            o.putIfAbsent("updateByName", g.get("createByName") != null ? g.get("createByName") : g.get("executorName"));
            o.put("farmName", farm.name);
            Store.Land land = null;
            try {
                land = g.getString("landId") == null ? null : store.land(Integer.parseInt(g.getString("landId")));
            } catch (NumberFormatException e) {
                // not a land of this back-end
            }
            o.put("landName", land == null ? null : land.name);
            for (Store.Dict d : store.dicts(QUOTA, g.getString("quotaId"))) {
                o.put("quotaName", d.content);
            }
            rows.add(0, o);
        }
        int page = Math.max(1, body.getIntValue("page"));
        int limit = body.getIntValue("limit") > 0 ? body.getIntValue("limit") : 20;
        JSONObject o = new JSONObject(true);
        o.put("count", rows.size());
        o.put("data", HomeApi.paged(rows, page, limit).get("list"));
        return o;
    }

    private JSONObject patrolJson(JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.putAll(p);
        o.put("createTime", WeatherModel.format(p.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
        for (Store.Dict d : store.dicts("patrol_type", p.getString("type"))) {
            o.put("typeName", d.content);
        }
        Store.Farm farm = farmOrNull(p.getString("farmId"));
        o.put("farmName", farm == null ? null : farm.name);
        Store.Land land = landOrNull(p.getString("landId"));
        o.put("landName", land == null ? null : land.name);
        o.put("bs", p.getJSONArray("images") == null ? new JSONArray() : p.getJSONArray("images"));
        for (Store.Dict d : isEmpty(p.getString("resultType")) ? new ArrayList<Store.Dict>()
                : store.dicts("patrol_result_type", p.getString("resultType"))) {
            o.put("resultTypeName", d.content);
        }
        Store.User user = store.userById(p.getLongValue("createUserId"));
        for (JSONObject person : user == null ? new ArrayList<JSONObject>() : people(user, null)) {
            if (person.getString("id").equals(p.getString("executorId"))) {
                o.put("executorName", person.getString("nickname"));
            }
        }
        o.remove("logs");
        o.remove("positions");
        return o;
    }

    private JSONObject patrol(Store.User user, String id) {
        JSONObject p = id == null ? null : store.record(PATROL, id);
        if (p == null || p.getLongValue("createUserId") != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "巡田记录不存在");
        }
        return p;
    }

    Store.Farm farm(Store.User user, String id) {
        Store.Farm farm = farmOrNull(id);
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    Store.Land landOrNull(String id) {
        try {
            return id == null ? null : store.land(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Store.Farm farmOrNull(String id) {
        try {
            return id == null ? null : store.farm(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
