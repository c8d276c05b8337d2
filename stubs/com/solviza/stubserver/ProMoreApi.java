/* Stand-in for the app's back-end (its server can't be had): pro mode's people editing and roles, farm statistics, the user's company and its crops, the farm map's lands, land options, remote-sensing images, and addresses and place search on the map. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * More pro mode answers for the user of the request's token, whose company is the user and the people they created
 * (see {@link ProApi#people}). Roles are the store's dictionary "pro_role"; the crop catalogue is the one of the
 * monitoring forms (dictionary "crop_category" the kinds, "crop_category:" and a kind's code its crops,
 * "dcp_seeding_type:" and a crop's code its planting modes) and "crop_variety:" and a crop's code its varieties; a
 * land's options (terrain, road conditions ...) are the dictionary of the option's type. The company's crops are store
 * records "proCompanyCrop" (companyId, speciesCode, speciesName, cropCode, cropName, seedType). Remote-sensing images are
 * the farm map's passes over the lands ({@link FarmMapApi}).
 */
final class ProMoreApi {

    static final String COMPANY_CROP = "proCompanyCrop";
    static final String VARIETY = "crop_variety:";
    private static final String BASE = "newApi/api/app/pro/";

    private final Store store;
    private final ProApi pro;
    private final GeoApi geo;

    ProMoreApi(Store store) {
        this.store = store;
        this.pro = new ProApi(store);
        this.geo = new GeoApi(store);
    }

    void register(StubServer server) {
        server.route(BASE + "user/edit", this::editPerson);
        server.route(BASE + "user/updateEnabled", this::enable);
        server.route(BASE + "role/getRoles", call -> {
            call.requireUser();
            List<JSONObject> roles = new ArrayList<>();
            for (Store.Dict d : store.dicts(ProApi.ROLE, null)) {
                JSONObject o = new JSONObject(true);
                o.put("id", d.code);
                o.put("name", d.content);
                roles.add(o);
            }
            JSONObject o = new JSONObject(true);
            o.put("data", roles);
            return o;
        });
        server.route(BASE + "farm/getFarmStatistics", this::farmStatistics);
        server.route(BASE + "users/myData", call -> {
            Store.User user = call.requireUser();
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(user.userId));
            o.put("nickname", user.name);
            o.put("phone", user.mobile);
            o.put("sysCompanyId", String.valueOf(user.userId));
            return o;
        });
        // Type 2 are the company's staff, the people the user (type 1, the owner) created.
        server.route(BASE + "users/findUserType/2", call -> {
            Store.User user = call.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : pro.people(user, null)) {
                if (!String.valueOf(user.userId).equals(p.getString("id"))) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", p.getString("id"));
                    o.put("nickname", p.getString("nickname"));
                    out.add(o);
                }
            }
            return out;
        });
        server.route(BASE + "crops/getSpeciesList", call -> {
            call.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (Store.Dict kind : store.dicts(MonitorApi.CATEGORIES, null)) {
                out.add(crop(kind, null));
            }
            return out;
        });
        server.route(BASE + "crops/getCropsByCompany", call -> {
            call.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (Store.Dict kind : store.dicts(MonitorApi.CATEGORIES, call.param("code", ""))) {
                for (Store.Dict c : store.dicts(MonitorApi.CATEGORIES + ":" + kind.code, null)) {
                    out.add(crop(kind, c));
                }
            }
            return out;
        });
        server.route(BASE + "crops/getSeedTypeList", call -> {
            call.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (Store.Dict d : store.dicts(MonitorApi.SEEDING + call.param("code", ""), null)) {
                JSONObject o = new JSONObject(true);
                o.put("code", d.code);
                o.put("name", d.content);
                out.add(o);
            }
            return out;
        });
        server.route(BASE + "company/findCompanyId", this::company);
        server.route(BASE + "company/app/saveCrops", this::saveCrops);
        server.route(BASE + "crops/deleteCompanyCrops", call -> {
            Store.User user = call.requireUser();
            JSONObject crop = store.record(COMPANY_CROP, call.param("id", ""));
            if (crop == null || crop.getLongValue("companyId") != user.userId) {
                throw new ApiError(ApiError.NOT_FOUND, "作物不存在");
            }
            store.removeRecord(COMPANY_CROP, crop);
            return null;
        });
        server.route(BASE + "crops/getCropsListByCompany", call -> {
            Store.User user = call.requireUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : companyCrops(user).values()) {
                JSONObject o = new JSONObject(true);
                o.putAll(c);
                o.put("cropId", c.getString("cropCode"));
                out.add(o);
            }
            return out;
        });
        server.route(BASE + "crops/getVarietyBoxByCompany", call -> {
            Store.User user = call.requireUser();
            JSONObject crop = companyCrops(user).get(call.param("cropsCode", ""));
            List<JSONObject> out = new ArrayList<>();
            for (Store.Dict d : crop == null ? new ArrayList<Store.Dict>() : store.dicts(VARIETY + crop.getString("cropCode"), null)) {
                JSONObject o = new JSONObject(true);
                o.put("varietyId", String.valueOf(d.id));
                o.put("varietyCode", d.code);
                o.put("varietyName", d.content);
                o.put("cropCode", crop.getString("cropCode"));
                o.put("cropName", crop.getString("cropName"));
                o.put("speciesCode", crop.getString("speciesCode"));
                o.put("speciesName", crop.getString("speciesName"));
                out.add(o);
            }
            return out;
        });
        server.route(BASE + "land/landOptionValue", call -> {
            call.requireUser();
            List<String> out = new ArrayList<>();
            for (Store.Dict d : store.dicts(call.param("type", ""), null)) {
                out.add(d.content);
            }
            return out;
        });
        server.route(BASE + "tianMap/getInverseGeocoder", this::address);
        server.route(BASE + "tianMap/placeNameSearch", this::placeSearch);
        server.route(BASE + "landController/findList", this::farmMap);
        server.route(BASE + "landController/find", this::land);
        server.route(BASE + "Sensing/preparedImageDateList", call -> {
            Map<String, JSONObject> days = new LinkedHashMap<>();
            for (JSONObject pass : passes(call)) {
                JSONObject o = new JSONObject(true);
                o.put("satelliteCode", pass.getString("satelliteCode"));
                o.put("imageDate", pass.getString("imageDate"));
                o.put("cloud", pass.getString("cloud"));
                days.putIfAbsent(pass.getString("satelliteCode") + pass.getString("imageDate"), o);
            }
            return new ArrayList<>(days.values());
        });
        server.route(BASE + "Sensing/preparedImageList", call -> {
            String day = call.anyParam("imageDate", "ImageDate");
            List<JSONObject> images = new ArrayList<>();
            for (JSONObject pass : passes(call)) {
                if (day == null || day.startsWith(pass.getString("imageDate"))) {
                    images.add(pass);
                }
            }
            if (images.isEmpty()) {
                return null;
            }
            JSONObject o = new JSONObject(true);
            o.put("preparedData", images);
            return o;
        });
    }

    /** Edits a person of the user's company (PeopleEditParams with its id); a new password only when one is sent. */
    Object editPerson(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject person = staff(user, body.getString("id"));
        if (ProApi.isEmpty(body.getString("username")) || ProApi.isEmpty(body.getString("nickname"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "请填写账号和姓名");
        }
        for (JSONObject p : store.records(ProApi.PERSON)) {
            if (p != person && body.getString("username").equals(p.getString("username"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "账号已存在");
            }
        }
        for (String key : new String[]{"username", "nickname", "phone", "roleId", "farmId", "remark", "password"}) {
            if (!"password".equals(key) || !ProApi.isEmpty(body.getString(key))) {
                person.put(key, body.getString(key));
            }
        }
        return person.getString("id");
    }

    /** Enables or disables (removes from the company's lists) a person of the user's company (PeopleDeleteParams). */
    Object enable(Call call) {
        Store.User user = call.requireUser();
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject person = staff(user, body.getString("id"));
        person.put("enabled", body.getBooleanValue("enabled") ? 1 : 0);
        return person.getString("id");
    }

    /** A person the user created, enabled or not. */
    private JSONObject staff(Store.User user, String id) {
        JSONObject person = id == null ? null : store.record(ProApi.PERSON, id);
        if (person == null || person.getLongValue("createUserId") != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "人员不存在");
        }
        return person;
    }

    /**
     * The user's farms with their figures (CustomerFarmSurvey): area, the number of lands and their list, the people
     * given the farm and their number.
     */
    Object farmStatistics(Call call) {
        Store.User user = call.requireUser();
        List<JSONObject> people = pro.people(user, null);
        List<JSONObject> out = new ArrayList<>();
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(farm.id));
            o.put("farmName", farm.name);
            o.put("companyId", String.valueOf(user.userId));
            o.put("farmAddress", farm.address);
            o.put("farmArea", String.valueOf(farm.area));
            o.put("longitude", farm.lng);
            o.put("latitude", farm.lat);
            List<JSONObject> lands = new ArrayList<>();
            for (Store.Land land : store.landsOf(farm.id)) {
                JSONObject l = new JSONObject(true);
                l.put("id", String.valueOf(land.id));
                l.put("name", land.name);
                lands.add(l);
            }
            o.put("fieldCount", String.valueOf(lands.size()));
            o.put("mfFieldVOS", lands);
            List<JSONObject> employees = new ArrayList<>();
            for (JSONObject p : people) {
                if (String.valueOf(farm.id).equals(p.getString("farmId"))) {
                    JSONObject e = new JSONObject(true);
                    e.put("id", p.getString("id"));
                    e.put("name", p.getString("nickname"));
                    e.put("phone", p.getString("phone"));
                    employees.add(e);
                }
            }
            o.put("empCount", String.valueOf(employees.size()));
            o.put("employees", employees);
            out.add(o);
        }
        return out;
    }

    /** A kind of crop (SelectCropTypeBean), or one of its crops when given. */
    private static JSONObject crop(Store.Dict kind, Store.Dict crop) {
        JSONObject o = new JSONObject(true);
        o.put("speciesCode", kind.code);
        o.put("speciesName", kind.content);
        o.put("code", crop == null ? kind.code : crop.code);
        o.put("name", crop == null ? kind.content : crop.content);
        if (crop != null) {
            o.put("cropId", String.valueOf(crop.id));
            o.put("cropCode", crop.code);
            o.put("cropName", crop.content);
        }
        return o;
    }

    /** The company's crops by crop code, oldest first. */
    private Map<String, JSONObject> companyCrops(Store.User user) {
        Map<String, JSONObject> crops = new LinkedHashMap<>();
        for (JSONObject c : store.records(COMPANY_CROP)) {
            if (c.getLongValue("companyId") == user.userId) {
                crops.put(c.getString("cropCode"), c);
            }
        }
        return crops;
    }

    /**
     * The user's company (CompanyMsgBean): its name, farm and land counts, and its crops (list) each with its planting
     * mode (seedTypeList).
     */
    Object company(Call call) {
        Store.User user = call.requireUser();
        if (!String.valueOf(user.userId).equals(call.param("id"))) {
            throw new ApiError(ApiError.NOT_FOUND, "公司不存在");
        }
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(user.userId));
        o.put("name", user.name);
        o.put("companyName", user.name);
        int lands = 0;
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            lands += store.landsOf(farm.id).size();
        }
        o.put("countFarm", store.farmsOf(user.userId).size());
        o.put("countLand", lands);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : companyCrops(user).values()) {
            JSONObject l = new JSONObject(true);
            l.put("id", c.getString("id"));
            l.put("cropCode", c.getString("cropCode"));
            l.put("cropName", c.getString("cropName"));
            l.put("speciesCode", c.getString("speciesCode"));
            l.put("speciesName", c.getString("speciesName"));
            List<JSONObject> modes = new ArrayList<>();
            for (Store.Dict d : ProApi.isEmpty(c.getString("seedType")) ? new ArrayList<Store.Dict>()
                    : store.dicts(MonitorApi.SEEDING + c.getString("cropCode"), c.getString("seedType"))) {
                JSONObject m = new JSONObject(true);
                m.put("code", d.code);
                m.put("name", d.content);
                modes.add(m);
            }
            l.put("seedTypeList", modes);
            list.add(l);
        }
        o.put("list", list);
        return o;
    }

    /** Adds crops of the catalogue (CropsBean list) to the user's company; a crop it has already is refused. */
    Object saveCrops(Call call) {
        Store.User user = call.requireUser();
        JSONArray crops = call.json() instanceof JSONArray ? (JSONArray) call.json() : new JSONArray();
        Map<String, JSONObject> have = companyCrops(user);
        List<JSONObject> add = new ArrayList<>();
        for (int i = 0; i < crops.size(); i++) {
            JSONObject c = crops.getJSONObject(i);
            String code = c.getString("cropCode");
            if (ProApi.isEmpty(code) || store.dicts(MonitorApi.CATEGORIES + ":" + c.getString("speciesCode"), code).isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择细分种类");
            }
            if (have.containsKey(code)) {
                throw new ApiError(ApiError.BAD_REQUEST, c.getString("cropName") + "已添加");
            }
            JSONObject crop = new JSONObject(true);
            crop.put("companyId", user.userId);
            for (String key : new String[]{"speciesCode", "speciesName", "cropCode", "cropName", "seedType"}) {
                crop.put(key, c.getString(key));
            }
            have.put(code, crop);
            add.add(crop);
        }
        for (JSONObject crop : add) {
            store.addRecord(COMPANY_CROP, crop);
        }
        return add.size();
    }

    /**
     * The address of the point sent (lat, lon; SelectMapBackBean): the province, city and district that hold it and the
     * user's farm or land nearest to it, when one is near.
     */
    Object address(Call call) {
        Store.User user = call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lon = call.doubleParam("lon");
        if (lat == null || lon == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少坐标");
        }
        GeoApi.Area[] held = geo.areasAt(lat, lon);
        GeoApi.Place near = null;
        double metres = GeoApi.NEAR_METRES;
        for (GeoApi.Place p : geo.places(null, user.userId)) {
            double m = GeoApi.metres(lat, lon, p.lat, p.lng);
            if (m <= metres) {
                near = p;
                metres = m;
            }
        }
        JSONObject component = new JSONObject(true);
        component.put("nation", held[0] == null ? "" : "中国");
        String[] names = {"province", "city", "county"};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            component.put(names[i], held[i] == null ? "" : held[i].name);
            component.put(names[i] + "_code", held[i] == null ? "" : held[i].adcode);
            if (held[i] != null && (i == 0 || held[i - 1] == null || !held[i].name.equals(held[i - 1].name))) {
                text.append(held[i].name);
            }
        }
        if (near != null) {
            component.put("poi", near.name);
            component.put("poi_distance", String.valueOf(Math.round(metres)));
            component.put("poi_position", near.lng + "," + near.lat);
            text.append(near.name).append("附近");
        }
        component.put("address", text.toString());
        JSONObject location = new JSONObject(true);
        location.put("lon", String.valueOf(lon));
        location.put("lat", String.valueOf(lat));
        JSONObject o = new JSONObject(true);
        o.put("formatted_address", text.toString());
        o.put("addressComponent", component);
        o.put("location", location);
        return o;
    }

    /**
     * The user's farms and lands and the areas whose names hold the keywords (SearchPoiBean: count, pois), each with
     * its areas and their names joined as its district.
     */
    Object placeSearch(Call call) {
        Store.User user = call.requireUser();
        String keywords = call.param("keywords");
        if (keywords == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入搜索内容");
        }
        List<JSONObject> pois = new ArrayList<>();
        for (GeoApi.Place p : geo.places(keywords, user.userId)) {
            JSONObject o = new JSONObject(true);
            o.put("id", p.id);
            o.put("name", p.name);
            o.put("address", p.address);
            o.put("location", p.lng + "," + p.lat);
            o.put("pname", p.areas[0] == null ? "" : p.areas[0].name);
            o.put("cityname", p.areas[1] == null ? "" : p.areas[1].name);
            o.put("adname", p.areas[2] == null ? "" : p.areas[2].name);
            o.put("adcode", p.areas[2] != null ? p.areas[2].adcode : p.areas[1] != null ? p.areas[1].adcode
                    : p.areas[0] == null ? "" : p.areas[0].adcode);
            StringBuilder district = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                if (p.areas[i] != null && (i == 0 || p.areas[i - 1] == null || !p.areas[i].name.equals(p.areas[i - 1].name))) {
                    district.append(p.areas[i].name);
                }
            }
            o.put("district", district.toString());
            pois.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("status", "1");
        o.put("count", String.valueOf(pois.size()));
        o.put("pois", pois);
        return o;
    }

    /**
     * The map of the user's farms (ProgrammeViewBean): counts and total area, each farm's place (farmvo) and the lands
     * with their outlines (landvo), of the farm asked (partitionId) when one is.
     */
    Object farmMap(Call call) {
        Store.User user = call.requireUser();
        String only = call.param("partitionId");
        List<JSONObject> farms = new ArrayList<>();
        List<JSONObject> lands = new ArrayList<>();
        double area = 0;
        for (Store.Farm farm : store.farmsOf(user.userId)) {
            if (only != null && !only.equals(String.valueOf(farm.id))) {
                continue;
            }
            JSONObject f = new JSONObject(true);
            f.put("id", farm.id);
            f.put("sysCompanyId", user.userId);
            f.put("name", farm.name);
            f.put("address", farm.address);
            f.put("lat", farm.lat);
            f.put("lon", farm.lng);
            farms.add(f);
            area += farm.area;
            for (Store.Land land : store.landsOf(farm.id)) {
                lands.add(landJson(land));
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("farmCount", String.valueOf(farms.size()));
        o.put("landCount", String.valueOf(lands.size()));
        o.put("allArea", String.valueOf(area));
        o.put("farmvo", farms);
        o.put("landvo", lands);
        return o;
    }

    /** One land of the user's (ProgrammeDataByIdBean): outline, centre, area, crop and farm. */
    Object land(Call call) {
        Store.User user = call.requireUser();
        Store.Land land = pro.landOrNull(call.param("landId"));
        Store.Farm farm = land == null ? null : store.farm(land.farmId);
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        JSONObject o = landJson(land);
        o.put("landId", land.id);
        o.put("farmId", farm.id);
        o.put("farmSceneName", farm.name);
        o.put("area", land.area);
        o.put("areaUnit", "亩");
        o.put("perimeter", land.perimeter);
        o.put("cropName", land.crop);
        if (land.center != null) {
            o.put("lon", land.center[0]);
            o.put("lat", land.center[1]);
        }
        return o;
    }

    private static JSONObject landJson(Store.Land land) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(land.id));
        o.put("name", land.name);
        o.put("fieldMapId", String.valueOf(land.id));
        if (land.geometry != null) {
            JSONObject geometry = new JSONObject(true);
            geometry.put("type", "MultiPolygon");
            geometry.put("coordinates", JSON.parseArray(land.geometry));
            o.put("geometry", geometry);
        }
        o.put("center", land.center);
        o.put("color", land.color);
        return o;
    }

    /**
     * The farm map's passes over the farm's lands asked (ImageDateQuestBean: farmId, fieldIds), newest first; the
     * stand-in has one satellite, so the satellite asked narrows nothing.
     */
    private List<JSONObject> passes(Call call) {
        JSONArray fields = call.json() instanceof JSONObject ? ((JSONObject) call.json()).getJSONArray("fieldIds") : null;
        List<JSONObject> out = new ArrayList<>();
        for (Object o : (JSONArray) new FarmMapApi(store).images(call)) {
            JSONObject pass = (JSONObject) o;
            if (fields == null || fields.isEmpty() || fields.contains(pass.getString("fieldId"))) {
                out.add(pass);
            }
        }
        return out;
    }
}
