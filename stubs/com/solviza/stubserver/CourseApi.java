/* Stand-in for the app's back-end (its server can't be had): agricultural courses (navigation tabs, lists, a course's videos and offers, lecturers, collecting, liking and sharing), service labels and ratings, and the course apps' usage logs. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Store records: "courseNavigation" (id, cropName, cropId, url, areaType, provinces: region codes it shows in,
 * none for everywhere), "course" (name, title, navigationId, lecturerId, pictureUrl, createDate, provinceName,
 * videos [{id, title, url, courseDuration, courseTotalTime}]), "lecturer" (name, title, headUrl, phone, intro
 * [{sort, url}]), "courseOffer" (curriculumId and the offer's fields), "serviceLabel" (code, content, sorting).
 * Users add "courseCollect", "courseShare", "courseTag" (a like), "hnServiceLog" and "hnUserLog" records, and rate
 * the service records done for them (AccountStore.ServiceRecord).
 */
final class CourseApi {

    static final String NAVIGATION = "courseNavigation";
    static final String COURSE = "course";
    static final String LECTURER = "lecturer";
    static final String OFFER = "courseOffer";
    static final String LABEL = "serviceLabel";
    static final String COLLECT = "courseCollect";

    private final Store store;
    private final GeoApi geo;

    CourseApi(Store store) {
        this.store = store;
        this.geo = new GeoApi(store);
    }

    void register(StubServer server) {
        server.route("m/sample/intelligentService/navigationLove/navigationAllandLove", this::navigation);
        server.route("m/sample/intelligentService/curriculum/selectCurriculumListByLecturerIdApp", this::courses);
        server.route("m/intelligentService/curriculum/selectCurriculumListByLecturerIdApp", this::courses);
        server.route("m/sample/intelligentService/curriculum/selectCurriculumListSearchApp", this::searchOptions);
        server.route("m/intelligentService/curriculum/selectVideoByCurriculumId", this::course);
        server.route("m/intelligentService/curriculum/findAllApp", this::videos);
        server.route("m/intelligentService/curriculum/selectOnlineOrderByCurriculumId", this::offers);
        server.route("m/intelligentService/curriculum/addShare", call -> {
            Store.User user = call.requireUser();
            JSONObject c = course(call.param("curriculumId"));
            store.addRecord("courseShare", "userId", user.userId, "curriculumId", c.get("id"));
            return null;
        });
        server.route("m/intelligentService/collect/collectOrNot", this::collectOrNot);
        server.route("m/intelligentService/collect/collectList", this::collectList);
        server.route("m/intelligentService/collect/addCurriculumTags", call -> {
            Store.User user = call.requireUser();
            store.addRecord("courseTag", "userId", user.userId, "joinLectureId", call.param("joinLectureId"));
            return null;
        });
        server.route("m/intelligentService/lecturer/lecturerDetailAll", this::lecturer);
        server.route("m/intelligentService/service/hnServiceLabel", this::labels);
        server.route("m/intelligentService/service/hnAddSource", this::rate);
        server.route("m/intelligentService/service/add", call -> log(call, "hnServiceLog"));
        server.route("m/intelligentService/log/reportUserLog", call -> log(call, "hnUserLog"));
    }

    /**
     * The course tabs (bean.hn.resp.NavigationAllandLoveBean) shown at the place sent (else at the user's farm): those
     * with no region set or of the place's region.
     */
    Object navigation(Call call) {
        Store.User user = call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lng");
        String region;
        if (lat != null && lng != null) {
            GeoApi.Area[] held = geo.areasAt(lat, lng);
            GeoApi.Area area = held[2] != null ? held[2] : held[1] != null ? held[1] : held[0];
            region = area == null ? null : area.adcode;
        } else {
            Store.Farm farm = store.defaultFarm(user.userId);
            region = farm == null ? null : farm.regionCode;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : store.records(NAVIGATION)) {
            JSONArray provinces = n.getJSONArray("provinces");
            boolean shown = provinces == null || provinces.isEmpty();
            if (!shown && region != null) {
                for (Object p : provinces) {
                    shown |= region.startsWith(String.valueOf(p));
                }
            }
            if (shown) {
                JSONObject o = new JSONObject(true);
                o.putAll(n);
                o.remove("provinces");
                o.put("type", n.get("id"));
                o.put("position", out.size());
                out.add(o);
            }
        }
        return out;
    }

    /**
     * One page of courses (bean.hn.resp.GetEssenceCurriculumBean) of a tab (navigationId; navigationIds: the tabs'
     * cropIds, as the tab pages send them), a lecturer or a search, newest first.
     */
    Object courses(Call call) {
        call.requireUser();
        JSONObject body = body(call);
        String navigation = body.getString("navigationId");
        JSONArray navigations = body.getJSONArray("navigationIds");
        int lecturer = body.getIntValue("lecturerId");
        String search = body.getString("search");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : store.records(COURSE)) {
            if (navigation != null && !navigation.isEmpty() && !navigation.equals(c.getString("navigationId"))) {
                continue;
            }
            if (navigations != null && !navigations.isEmpty() && !navigations.contains(cropIdOf(c))) {
                continue;
            }
            if (lecturer > 0 && lecturer != c.getIntValue("lecturerId")) {
                continue;
            }
            if (search != null && !search.isEmpty() && !String.valueOf(c.get("name")).contains(search)
                    && !String.valueOf(c.get("title")).contains(search)) {
                continue;
            }
            list.add(0, courseListJson(c));
        }
        int page = body.getIntValue("page") > 0 ? body.getIntValue("page") : 1;
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
        return HomeApi.paged(list, page, pageSize);
    }

    /**
     * The filters of the course search (bean.hn.resp.SelectCurriculumListSearchBean) of the tab whose cropId is sent
     * (none: of all tabs): the tabs' crops and the provinces their courses are from.
     */
    Object searchOptions(Call call) {
        call.requireUser();
        String cropId = call.param("id");
        JSONArray varieties = new JSONArray();
        for (JSONObject n : store.records(NAVIGATION)) {
            if (cropId != null && !cropId.equals(n.getString("cropId"))) {
                continue;
            }
            JSONObject v = new JSONObject(true);
            v.put("id", n.get("id"));
            v.put("name", n.get("cropName"));
            varieties.add(v);
        }
        JSONArray addresses = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject c : store.records(COURSE)) {
            String province = c.getString("provinceName");
            if (province != null && !seen.contains(province) && (cropId == null || cropId.equals(cropIdOf(c)))) {
                seen.add(province);
                JSONObject a = new JSONObject(true);
                a.put("code", String.valueOf(seen.size()));
                a.put("province", province);
                addresses.add(a);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("varietyAll", varieties);
        o.put("addressAll", addresses);
        o.put("skillAll", new JSONArray());
        o.put("seasonAll", new JSONArray());
        o.put("generativeAll", new JSONArray());
        return o;
    }

    /** A course's head (bean.hn.resp.SelectVideoByCurriculumIdBean): its lecturer, how many studied, collected and liked it, whether the user did. */
    Object course(Call call) {
        Store.User user = call.requireUser();
        JSONObject c = course(call.param("id"));
        JSONObject lecturer = store.record(LECTURER, c.get("lecturerId"));
        JSONObject o = new JSONObject(true);
        o.put("id", c.getIntValue("id"));
        o.put("curriculumName", c.get("name"));
        o.put("title", c.get("title"));
        o.put("content", c.get("content"));
        o.put("pictureUrl", c.get("pictureUrl"));
        o.put("navigationId", c.get("navigationId"));
        o.put("lecturerId", c.getIntValue("lecturerId"));
        o.put("lecturerName", lecturer == null ? null : lecturer.get("name"));
        o.put("lecturerHeadUrl", lecturer == null ? null : lecturer.get("headUrl"));
        o.put("studyCount", studied(c));
        o.put("collect", collectors(c).size());
        o.put("isCollect", collectors(c).contains(user.userId) ? 1 : 0);
        o.put("totalCount", String.valueOf(videosOf(c).size()));
        // Likes (addCurriculumTags names the course as joinLectureId): how many users liked it; "1" once the user did, else "0".
        List<Long> likers = new ArrayList<>();
        for (JSONObject r : store.records("courseTag")) {
            if (String.valueOf(c.get("id")).equals(r.getString("joinLectureId")) && !likers.contains(r.getLong("userId"))) {
                likers.add(r.getLong("userId"));
            }
        }
        o.put("tagsCount", likers.size());
        o.put("tagsType", likers.contains(user.userId) ? "1" : "0");
        // "1" once the user shared the course (the app sets it so itself after sharing), else "0": sharing offered.
        boolean shared = false;
        for (JSONObject r : store.records("courseShare")) {
            shared |= r.getLongValue("userId") == user.userId && String.valueOf(c.get("id")).equals(String.valueOf(r.get("curriculumId")));
        }
        o.put("redType", shared ? "1" : "0");
        return o;
    }

    /** One page of a course's videos (bean.hn.resp.CourseDetailInfo: each section's name and the player's address) with its lecturer. */
    Object videos(Call call) {
        call.requireUser();
        JSONObject c = course(call.param("curriculumId"));
        JSONObject lecturer = store.record(LECTURER, c.get("lecturerId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : videosOf(c)) {
            JSONObject o = new JSONObject(true);
            o.putAll(v);
            o.put("curriculumId", String.valueOf(c.get("id")));
            o.put("name", v.get("title"));
            o.put("sectionUrl", v.get("url"));
            o.put("lecturerName", lecturer == null ? null : lecturer.get("name"));
            o.put("lecturerHeadUrl", lecturer == null ? null : lecturer.get("headUrl"));
            list.add(o);
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    /** The offers sold with a course (bean.hn.resp.SolutionBannerBean). */
    Object offers(Call call) {
        call.requireUser();
        String id = String.valueOf(course(call.param("curriculumId")).get("id"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : store.records(OFFER)) {
            if (id.equals(String.valueOf(o.get("curriculumId")))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Collects (pageType 1) or uncollects (0) a course for the user; answers how many users now collect it. */
    Object collectOrNot(Call call) {
        Store.User user = call.requireUser();
        JSONObject c = course(call.param("curriculumId"));
        int wanted = call.intParam("pageType", -1);
        if (wanted != 0 && wanted != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "参数错误");
        }
        JSONObject mine = null;
        for (JSONObject r : store.records(COLLECT)) {
            if (r.getLongValue("userId") == user.userId && String.valueOf(c.get("id")).equals(r.getString("curriculumId"))) {
                mine = r;
            }
        }
        if (wanted == 1 && mine == null) {
            store.addRecord(COLLECT, "userId", user.userId, "curriculumId", String.valueOf(c.get("id")));
        } else if (wanted == 0 && mine != null) {
            store.removeRecord(COLLECT, mine);
        }
        return collectors(c).size();
    }

    /** One page of the courses the user collected, last collected first. */
    Object collectList(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : store.records(COLLECT)) {
            JSONObject c = store.record(COURSE, r.get("curriculumId"));
            if (r.getLongValue("userId") == user.userId && c != null) {
                list.add(0, courseListJson(c));
            }
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /** A lecturer (bean.hn.resp.DetailAllBean) with counts of their courses, videos and views. */
    Object lecturer(Call call) {
        call.requireUser();
        JSONObject l = call.param("id") == null ? null : store.record(LECTURER, call.param("id"));
        if (l == null) {
            throw new ApiError(ApiError.NOT_FOUND, "讲师不存在");
        }
        int courses = 0, videos = 0, views = 0;
        for (JSONObject c : store.records(COURSE)) {
            if (l.getIntValue("id") == c.getIntValue("lecturerId")) {
                courses++;
                videos += videosOf(c).size();
                views += studied(c);
            }
        }
        JSONObject o = new JSONObject(true);
        o.putAll(l);
        o.put("id", l.getIntValue("id"));
        o.put("curriculumNum", courses);
        o.put("videoNum", videos);
        o.put("viewCount", String.valueOf(views));
        return o;
    }

    /** The labels a rating can pick (bean.hn.resp.NewServiceEvaluate), in order. */
    Object labels(Call call) {
        call.requireUser();
        List<JSONObject> out = store.records(LABEL);
        out.sort((a, b) -> a.getIntValue("sorting") - b.getIntValue("sorting"));
        for (JSONObject l : out) {
            l.putIfAbsent("type", "hnService");
            l.putIfAbsent("delFlag", false);
            l.putIfAbsent("disabled", false);
        }
        return out;
    }

    /** Rates a service record done for the user (the id the service list gives), once: a score of 1 to 5 and at least one known label. */
    Object rate(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = body(call);
        AccountStore.ServiceRecord service = null;
        for (AccountStore.ServiceRecord r : store.account.serviceRecordsOf(user.userId)) {
            service = String.valueOf(r.id).equals(body.getString("id")) ? r : service;
        }
        if (service == null) {
            throw new ApiError(ApiError.NOT_FOUND, "服务记录不存在");
        }
        if (service.score != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "该服务已评价");
        }
        int score;
        try {
            score = Integer.parseInt(String.valueOf(body.get("score")).trim());
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score < 1 || score > 5) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择评分");
        }
        JSONArray labels = body.getJSONArray("detailList");
        if (labels == null || labels.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择服务标签");
        }
        for (Object label : labels) {
            boolean known = false;
            for (JSONObject l : store.records(LABEL)) {
                known |= String.valueOf(label).equals(l.getString("code")) || String.valueOf(label).equals(l.getString("content"));
            }
            if (!known) {
                throw new ApiError(ApiError.BAD_REQUEST, "未知的服务标签: " + label);
            }
        }
        service.labels = labels.toJavaList(String.class);
        service.score = score;
        return null;
    }

    /** Keeps a usage log of the course apps as sent, with its user. */
    Object log(Call call, String kind) {
        Store.User user = call.requireUser();
        JSONObject log = new JSONObject(true);
        log.putAll(body(call));
        log.put("userId", user.userId);
        store.addRecord(kind, log);
        return null;
    }

    private JSONObject courseListJson(JSONObject c) {
        JSONObject lecturer = store.record(LECTURER, c.get("lecturerId"));
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.remove("videos");
        o.put("id", c.getIntValue("id"));
        o.put("curriculumId", String.valueOf(c.get("id")));
        o.put("lecturerName", lecturer == null ? null : lecturer.get("name"));
        JSONObject navigation = c.get("navigationId") == null ? null : store.record(NAVIGATION, c.get("navigationId"));
        o.put("navigationName", navigation == null ? null : navigation.get("name"));
        o.put("createDate", WeatherModel.format(c.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
        o.put("videoNum", String.valueOf(videosOf(c).size()));
        o.put("studyCount", studied(c));
        long total = 0;
        for (JSONObject v : videosOf(c)) {
            total += v.getLongValue("courseTotalTime");
        }
        o.put("courseDurationSum", String.valueOf(total));
        return o;
    }

    /** How many users studied the course: those who logged a use of it. */
    private int studied(JSONObject c) {
        List<Long> users = new ArrayList<>();
        for (JSONObject log : store.records("hnServiceLog")) {
            if (String.valueOf(c.get("id")).equals(String.valueOf(log.get("curriculumId"))) && !users.contains(log.getLong("userId"))) {
                users.add(log.getLong("userId"));
            }
        }
        return users.size();
    }

    private List<Long> collectors(JSONObject c) {
        List<Long> users = new ArrayList<>();
        for (JSONObject r : store.records(COLLECT)) {
            if (String.valueOf(c.get("id")).equals(r.getString("curriculumId"))) {
                users.add(r.getLong("userId"));
            }
        }
        return users;
    }

    /** The cropId of the course's tab. */
    private String cropIdOf(JSONObject c) {
        JSONObject navigation = c.get("navigationId") == null ? null : store.record(NAVIGATION, c.get("navigationId"));
        return navigation == null ? null : navigation.getString("cropId");
    }

    private static List<JSONObject> videosOf(JSONObject c) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray videos = c.getJSONArray("videos");
        if (videos != null) {
            for (int i = 0; i < videos.size(); i++) {
                out.add(videos.getJSONObject(i));
            }
        }
        return out;
    }

    private JSONObject course(String id) {
        JSONObject c = id == null ? null : store.record(COURSE, id);
        if (c == null) {
            throw new ApiError(ApiError.NOT_FOUND, "课程不存在");
        }
        return c;
    }

    private static JSONObject body(Call call) {
        if (call.json() instanceof JSONObject) {
            return (JSONObject) call.json();
        }
        JSONObject o = new JSONObject();
        o.putAll(call.params());
        return o;
    }
}
