/* Stand-in for the app's back-end (its server can't be had): the land plots of a farm and their groups (land creator's LandService). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Land plots drawn on the map: saved (new or changed) into one of the user's farms, listed by page
 * (filtered by group and crop) or all at once for the map, deleted; and the farm's land groups. A
 * plot whose group id is null is in the farm's default group.
 */
final class LandApi {

    private final Store store;

    LandApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/landGroup/saveLandGroup", this::saveGroup);
        server.route("m/farm/landGroup/listLandGroup", this::groups);
        server.route("m/farm/land/saveLand", this::saveLand);
        server.route("m/farm/land/listLand", this::landPage);
        server.route("m/farm/land/listLandInMap", this::landsInMap);
        server.route("m/farm/land/deleteLand", this::deleteLand);
    }

    /** Makes a group (no id) or renames one (bean.LandGroup). Names are unique within a farm. */
    Object saveGroup(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入分组名称");
        }
        Integer id = intOrNull(call.param("id"));
        for (Store.LandGroup g : store.landGroupsOf(farm.id)) {
            if (g.name.equals(name.trim()) && (id == null || g.id != id)) {
                throw new ApiError(ApiError.BAD_REQUEST, "分组名称已存在");
            }
        }
        Store.LandGroup group;
        if (id == null) {
            group = store.addLandGroup(farm.id, name.trim());
        } else {
            group = ownGroup(farm, id);
            group.name = name.trim();
        }
        return groupJson(group);
    }

    Object groups(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        JSONArray array = new JSONArray();
        for (Store.LandGroup g : store.landGroupsOf(farm.id)) {
            array.add(groupJson(g));
        }
        return array;
    }

    /** Saves a plot (new without id) from the JSON the app sends; answers its id. */
    Object saveLand(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入地块名称");
        }
        JSONArray geometry = call.param("geometry") == null ? null : JSON.parseArray(call.param("geometry"));
        if (!hasRing(geometry)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请绘制地块边界");
        }
        Integer groupId = intOrNull(call.param("landGroupId"));
        if (groupId != null) {
            ownGroup(farm, groupId);
        }
        Integer id = intOrNull(call.param("id"));
        Store.Land land;
        if (id == null) {
            land = store.addLand(farm.id);
        } else {
            land = store.land(id);
            if (land == null || land.farmId != farm.id) {
                throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
            }
        }
        land.name = name.trim();
        land.groupId = groupId;
        land.geometry = geometry.toJSONString();
        land.area = call.param("area");
        land.perimeter = call.param("perimeter");
        land.crop = call.param("crop");
        land.cropCode = call.param("cropCode");
        land.color = call.param("color", land.color);
        String center = call.param("landPoint");
        land.center = center == null ? null : JSON.parseObject(center, double[].class);
        return land.id;
    }

    /** One page of the farm's plots, of a group and crop when asked (bean.PagedData of bean.Land). */
    Object landPage(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        Integer groupId = intOrNull(call.param("groupId"));
        String crop = call.param("crop");
        List<JSONObject> list = new ArrayList<>();
        for (Store.Land land : store.landsOf(farm.id)) {
            if ((groupId == null || groupId.equals(land.groupId)) && (crop == null || crop.equals(land.crop))) {
                list.add(landJson(land));
            }
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    Object landsInMap(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        JSONArray array = new JSONArray();
        for (Store.Land land : store.landsOf(farm.id)) {
            array.add(landJson(land));
        }
        return array;
    }

    Object deleteLand(Call call) {
        Store.User user = call.requireUser();
        Integer id = intOrNull(call.param("id"));
        Store.Land land = id == null ? null : store.land(id);
        if (land == null || store.farm(land.farmId) == null || store.farm(land.farmId).userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        store.deleteLand(land.id);
        return null;
    }

    private Store.Farm ownFarm(Store.User user, String id) {
        Long farmId = null;
        try {
            farmId = id == null ? null : Long.valueOf(id);
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        Store.Farm farm = farmId == null ? null : store.farm(farmId);
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    private Store.LandGroup ownGroup(Store.Farm farm, int id) {
        Store.LandGroup group = store.landGroup(id);
        if (group == null || group.farmId != farm.id) {
            throw new ApiError(ApiError.NOT_FOUND, "分组不存在");
        }
        return group;
    }

    /** At least one ring of four or more [lng, lat] points. */
    private static boolean hasRing(JSONArray geometry) {
        if (geometry == null) {
            return false;
        }
        for (Object polygon : geometry) {
            if (polygon instanceof JSONArray) {
                for (Object ring : (JSONArray) polygon) {
                    if (ring instanceof JSONArray && ((JSONArray) ring).size() >= 4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Integer intOrNull(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JSONObject groupJson(Store.LandGroup g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.id);
        o.put("name", g.name);
        o.put("farmId", String.valueOf(g.farmId));
        o.put("created", g.created);
        o.put("isDel", false);
        o.put("landDefault", false);
        return o;
    }

    /** A plot as the app reads it (land.creator.bean.Land). */
    private JSONObject landJson(Store.Land land) {
        JSONObject o = new JSONObject(true);
        o.put("landId", String.valueOf(land.id));
        o.put("farmId", String.valueOf(land.farmId));
        o.put("landName", land.name);
        o.put("landArea", land.area);
        o.put("perimeter", land.perimeter);
        o.put("landGroupId", land.groupId);
        Store.LandGroup group = land.groupId == null ? null : store.landGroup(land.groupId);
        if (group != null) {
            o.put("landGroupName", group.name);
        }
        o.put("crop", land.crop);
        o.put("cropCode", land.cropCode);
        o.put("landColor", land.color);
        JSONObject geometry = new JSONObject(true);
        geometry.put("type", "MultiPolygon");
        geometry.put("coordinates", JSON.parseArray(land.geometry));
        o.put("geometry", geometry);
        o.put("center", land.center);
        o.put("createTime", WeatherModel.format(land.created, "yyyy-MM-dd HH:mm:ss"));
        return o;
    }
}
