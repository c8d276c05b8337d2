/* Stand-in for the app's back-end (its server can't be had): field patrol (巡田) records and their conversations (WatchLandService, PatrolLandService), and an agronomist's view of them (MapperService, MapperRequestService). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A patrol record is made at a point in a farm the user owns or is a member of; the farm's people
 * then talk about it (text, photo, voice, video). The list is that of the user's current (default)
 * farm, newest first, filtered by status and time; each row carries the latest message and how
 * many messages of others the user has not seen yet (reading the conversation sees them). An agronomist sees the
 * records of the farmers his organisation and those under it serve, and where those organisations are.
 */
final class PatrolApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final Store store;

    PatrolApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/watchLand/createWatchLand", this::create);
        server.route("m/farm/watchLand/queryWatchLandRecordListing", this::listing);
        server.route("m/farm/watchLand/queryWatchLandConversion", this::conversation);
        server.route("m/farm/watchLand/sendWatchLandMsg", this::send);
        server.route("m/farm/watchLandRecord/sendWatchLandRecordMsg", this::send);
        server.route("m/farm/map/listWatchLandRecord", this::mapPoints);
        server.route("m/smart/watchLand/queryMapperWatchLandRecordAll", this::orgPoints);
        server.route("m/smart/org/queryOrgPosition", this::orgPosition);
    }

    Object create(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(call.param("farmId"));
        if (farm == null || !inFarm(user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lng");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择巡田位置");
        }
        Store.Patrol patrol = store.addPatrol(farm.id, user.userId, lat, lng);
        patrol.status = call.param("status", "0");
        patrol.typeCode = call.param("typeCode", "01");
        return String.valueOf(patrol.id);
    }

    /** One page of the current farm's records (bean.PatrolLandList). */
    Object listing(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = store.defaultFarm(user.userId);
        if (farm == null) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        String status = call.param("status");
        long begin = time(call.param("beginTime"), Long.MIN_VALUE);
        long finish = time(call.param("finishTime"), Long.MAX_VALUE);
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Patrol p : store.patrolsOf(farm.id)) {
            if ((status == null || status.equals(p.status)) && p.created >= begin && p.created <= finish) {
                rows.add(row(p, user));
            }
        }
        return HomeApi.paged(rows, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    /** Every record of a farm as a point of the farm map's patrol layer (argc map bean.WatchLandRecord). */
    Object mapPoints(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = farm(call.param("farmId"));
        if (farm == null || !inFarm(user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        JSONArray points = new JSONArray();
        for (Store.Patrol p : store.patrolsOf(farm.id)) {
            JSONObject o = row(p, user);
            o.put("farmId", farm.id);
            o.put("userId", p.userId);
            o.put("typeCode", p.typeCode);
            points.add(o);
        }
        return points;
    }

    /**
     * The records on the farms of the farmers an organisation (mapperId) and the organisations under it serve, nearest
     * the place sent first, each with the organisation of its farmer (bean.WatchLandRecordBean); for an agronomist of
     * that organisation or of one above it.
     */
    Object orgPoints(Call call) {
        Store.User user = call.requireUser();
        AccountStore.Center org = agronomistOrg(user, call.intParam("mapperId", -1));
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lng");
        List<JSONObject> points = new ArrayList<>();
        synchronized (store.account.centers) {
            for (AccountStore.Center c : store.account.centers) {
                if (c.id != org.id && (c.parentId == null || c.parentId != org.id)) {
                    continue;
                }
                for (long farmer : store.account.farmersOf(c.id)) {
                    for (Store.Farm farm : store.farmsOf(farmer)) {
                        for (Store.Patrol p : store.patrolsOf(farm.id)) {
                            JSONObject o = row(p, user);
                            o.put("farmId", String.valueOf(farm.id));
                            o.put("userId", p.userId);
                            o.put("typeCode", p.typeCode);
                            o.put("orgId", c.id);
                            points.add(o);
                        }
                    }
                }
            }
        }
        if (lat != null && lng != null) {
            points.sort(java.util.Comparator.comparingDouble(o -> Math.hypot(o.getDoubleValue("lat") - lat, o.getDoubleValue("lng") - lng)));
        }
        return points;
    }

    /** The organisation (orgId) and those directly under it, with their places (bean.OrgInfo: self and sons). */
    Object orgPosition(Call call) {
        AccountStore.Center org = agronomistOrg(call.requireUser(), call.intParam("orgId", -1));
        JSONArray sons = new JSONArray();
        synchronized (store.account.centers) {
            for (AccountStore.Center c : store.account.centers) {
                if (c.parentId != null && c.parentId == org.id) {
                    sons.add(orgJson(c));
                }
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("self", orgJson(org));
        o.put("sons", sons);
        return o;
    }

    /** The organisation asked, when the user is an agronomist of it or of the one above it. */
    private AccountStore.Center agronomistOrg(Store.User user, int orgId) {
        AccountStore.Center org = store.account.center(orgId);
        Integer own = store.account.mappers.get(user.userId);
        if (org == null || own == null || (own != org.id && (org.parentId == null || !own.equals(org.parentId)))) {
            throw new ApiError(ApiError.NOT_FOUND, "机构不存在");
        }
        return org;
    }

    private JSONObject orgJson(AccountStore.Center c) {
        JSONObject o = new JSONObject(true);
        o.put("id", c.id);
        o.put("code", c.code);
        o.put("name", c.name);
        o.put("nick", c.name);
        o.put("parentId", c.parentId == null ? 0 : c.parentId);
        o.put("phone", c.mobile);
        o.put("lat", c.lat);
        o.put("lon", c.lng);
        o.put("type", String.valueOf(c.orgType));
        return o;
    }

    /** The record's point, status and creator, and one page of its messages (oldest first) by day (bean.WatchLandConver). */
    Object conversation(Call call) {
        Store.User user = call.requireUser();
        Store.Patrol patrol = visiblePatrol(user, call.param("watchLandId"));
        List<Store.PatrolMsg> msgs;
        synchronized (patrol.msgs) {
            msgs = new ArrayList<>(patrol.msgs);
        }
        patrol.seen.put(user.userId, msgs.size());
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(msgs.size(), (Math.max(1, call.intParam("pageNum", 1)) - 1) * pageSize);
        List<Store.PatrolMsg> page = msgs.subList(from, Math.min(msgs.size(), from + pageSize));
        JSONArray groups = new JSONArray();
        String day = null;
        JSONArray children = null;
        for (Store.PatrolMsg m : page) {
            String d = WeatherModel.format(m.time, "yyyy-MM-dd");
            if (!d.equals(day)) {
                day = d;
                children = new JSONArray();
                JSONObject g = new JSONObject(true);
                g.put("groupTime", time(d + " 00:00:00", m.time));
                g.put("watchLandRecordChildList", children);
                groups.add(g);
            }
            children.add(msgJson(patrol, m));
        }
        JSONObject point = new JSONObject(true);
        point.put("type", "Point");
        point.put("coordinates", new double[]{patrol.lng, patrol.lat});
        JSONObject o = new JSONObject(true);
        o.put("watchLandPoint", point);
        o.put("status", patrol.status);
        o.put("creatorId", String.valueOf(patrol.userId));
        o.put("list", groups);
        return o;
    }

    /** A message about a record (bean.WatchLandMsg as JSON): text, photo, voice or video. */
    Object send(Call call) {
        Store.User user = call.requireUser();
        Store.Patrol patrol = visiblePatrol(user, call.param("recordId"));
        String content = call.param("content");
        if ((content == null || content.trim().isEmpty()) && call.anyParam("img", "voice", "video") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入内容");
        }
        Store.PatrolMsg m = store.addPatrolMsg(patrol, user.userId);
        m.content = content;
        m.img = call.param("img");
        m.voice = call.param("voice");
        m.video = call.param("video");
        Double seconds = call.doubleParam("voiceDruing");
        m.voiceSeconds = seconds == null ? 0 : seconds;
        return null;
    }

    private Store.Patrol visiblePatrol(Store.User user, String id) {
        Store.Patrol patrol = null;
        try {
            patrol = id == null ? null : store.patrol(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        Store.Farm farm = patrol == null ? null : store.farm(patrol.farmId);
        if (farm == null || !inFarm(user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "巡田记录不存在");
        }
        return patrol;
    }

    private Store.Farm farm(String id) {
        try {
            return id == null ? null : store.farm(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The owner and the farm's members see its records. */
    private boolean inFarm(Store.User user, Store.Farm farm) {
        if (farm.userId == user.userId) {
            return true;
        }
        for (Store.FarmUser u : store.farmUsersOf(farm.id)) {
            if (u.userId == user.userId) {
                return true;
            }
        }
        return false;
    }

    private JSONObject row(Store.Patrol p, Store.User reader) {
        Store.User creator = store.userById(p.userId);
        List<Store.PatrolMsg> msgs;
        synchronized (p.msgs) {
            msgs = new ArrayList<>(p.msgs);
        }
        int unread = 0;
        for (Store.PatrolMsg m : msgs.subList(Math.min(msgs.size(), p.seen.getOrDefault(reader.userId, 0)), msgs.size())) {
            if (m.userId != reader.userId) {
                unread++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(p.id));
        o.put("lat", p.lat);
        o.put("lng", p.lng);
        JSONObject point = new JSONObject(true);
        point.put("type", "Point");
        point.put("x", p.lng);
        point.put("y", p.lat);
        point.put("coordinates", new double[]{p.lng, p.lat});
        o.put("geoJsonPoint", point);
        o.put("name", creator == null ? null : creator.name);
        o.put("avatar", creator == null ? null : creator.avatar);
        o.put("createTime", WeatherModel.format(p.created, TIME));
        o.put("status", p.status);
        Store.PatrolMsg last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        if (last != null) {
            o.put("content", last.content);
            o.put("msgImg", last.img);
            o.put("voice", last.voice);
            o.put("video", last.video);
        }
        o.put("unReadCount", unread);
        return o;
    }

    private JSONObject msgJson(Store.Patrol patrol, Store.PatrolMsg m) {
        Store.User author = store.userById(m.userId);
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(m.id));
        o.put("recordId", String.valueOf(patrol.id));
        o.put("userId", m.userId);
        o.put("name", author == null ? null : author.name);
        o.put("avatar", author == null ? null : author.avatar);
        o.put("replyTime", WeatherModel.format(m.time, TIME));
        o.put("content", m.content);
        o.put("img", m.img);
        o.put("voice", m.voice);
        o.put("voiceDruing", m.voiceSeconds);
        o.put("video", m.video);
        return o;
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in millis, or the default when absent or unreadable. */
    private static long time(String text, long def) {
        if (text == null) {
            return def;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat(TIME, Locale.CHINA);
            f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return f.parse(text).getTime();
        } catch (ParseException e) {
            return def;
        }
    }
}
