/* Stand-in for the app's back-end (its server can't be had): the land plots of a farm and their groups (land creator's LandService). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Land plots drawn on the map: saved (new or changed) into one of the user's farms, listed by page
 * (filtered by group and crop) or all at once for the map, deleted (then listed as deleted until
 * restored or removed for good), moved to another of the user's farms, asked to hurry its passes (kept);
 * and the farm's land groups (of a farm the user owns or is a member of). A plot whose group id is null is in the farm's
 * default group ({@value #DEFAULT_GROUP}). The "AI" parcels offered for picking
 * are the cells of a fixed grid of {@value #CELL} degrees over the area asked, each marked
 * available when no plot kept in the store covers its centre. A land's productivity is evaluated
 * against its area (the district, else city, holding the place sent): the NDVI sent against the
 * mean NDVI of the area's stored lands of the same crop on the newest usable pass there, high or
 * low beyond {@link FarmMapApi#ABNORMAL_NDVI}, else medium.
 */
final class LandApi {

    /** The size of one AI parcel, in degrees. */
    static final double CELL = 0.001;
    /** The name of a farm's default group, which holds the plots of no group. */
    static final String DEFAULT_GROUP = "默认分组";
    /** At most this many parcels in one answer. */
    private static final int MAX_CELLS = 400;

    private final Store store;
    private GeoApi geo;

    LandApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/landGroup/saveLandGroup", this::saveGroup);
        server.route("m/farm/landGroup/listLandGroup", this::groups);
        server.route("m/farm/land/saveLand", this::saveLand);
        server.route("m/farm/land/listLand", this::landPage);
        server.route("m/farm/land/getLandList", this::homeLandPage);
        server.route("m/farm/land/listLandInMap", this::landsInMap);
        server.route("m/farm/land/deleteLand", this::deleteLand);
        server.route("m/farm/land/restoreLand", this::restoreLand);
        server.route("m/farm/land/shiftDeleteLand", this::shiftDeleteLand);
        server.route("m/farm/land/moveLand", this::moveLand);
        server.route("m/farm/land/getLand", this::landDetail);
        server.route("m/farm/landDetail/evaluate", this::evaluate);
        server.route("m/farm/landDetail/quicken", this::quicken);
        server.route("m/farm/land/getLandWithDelList", this::landsWithDeleted);
        server.route("m/farm/land/obtainLandList", this::landsWithDeleted);
        server.route("m/farm/landGroup/getFarmLandGroupInfo", this::groupInfo);
        server.route("m/farm/land/listLayoutPolygons", this::layoutPolygons);
        server.route("m/farm/land/getAiLayoutLands", this::aiLands);
        server.route("m/farm/land/aiBatchSaveLand", this::aiBatchSave);
        server.route("m/farm/export/exportFarmInfoToLocal", call -> exportFile(call, exported(call)));
        server.route("m/farm/export/exportToEmail", this::exportToEmail);
    }

    /** The lands sent (bean.land.ExportBean: farmId, landIdList) of the user's farm, as a spreadsheet. */
    private byte[] exported(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        JSONArray ids = call.json() instanceof JSONObject ? ((JSONObject) call.json()).getJSONArray("landIdList") : null;
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"农场", "地块", "面积(亩)", "作物", "分组", "中心点"});
        for (Store.Land land : store.landsOf(farm.id)) {
            if (ids != null && ids.contains(String.valueOf(land.id))) {
                Store.LandGroup group = land.groupId == null ? null : store.landGroup(land.groupId);
                rows.add(new String[]{farm.name, land.name, land.area, land.crop, group == null ? DEFAULT_GROUP : group.name,
                        land.center == null ? "" : land.center[1] + "," + land.center[0]});
            }
        }
        if (rows.size() == 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择需导出地块");
        }
        return Xlsx.of(rows);
    }

    /** Keeps the spreadsheet in the object storage and answers its address. */
    private String exportFile(Call call, byte[] file) {
        Store.Farm farm = store.farm(Long.parseLong(call.param("farmId")));
        String name = "farmFile/" + farm.name + WeatherModel.format(store.now(), "yyyyMMddHHmmss") + ".xlsx";
        store.ossObjects.put(StubServer.ossPath() + "/" + name, file);
        return store.ossBase() + name;
    }

    /** Sends the spreadsheet and the map picture (imageKey) to the address given (a record of kind "exportMail"). */
    private Object exportToEmail(Call call) {
        String mail = call.param("mail");
        if (mail == null || !mail.contains("@")) {
            throw new ApiError(ApiError.BAD_REQUEST, "邮箱地址输入不正确");
        }
        String file = exportFile(call, exported(call));
        store.addRecord("exportMail", "mail", mail, "farmId", call.param("farmId"), "file", file, "imageKey", call.param("imageKey"));
        return null;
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

    /** Moves the plot to its farm's deleted plots (restoreLand brings it back). */
    Object deleteLand(Call call) {
        Store.Land land = ownLand(call.requireUser(), store.land(idOf(call.param("id"))));
        store.deleteLand(land.id);
        return null;
    }

    /** A deleted plot back among its farm's plots. */
    Object restoreLand(Call call) {
        Store.Land land = ownLand(call.requireUser(), store.deletedLand(idOf(call.param("landId")), false));
        store.restoreLand(land.id);
        return null;
    }

    /** A deleted plot gone for good. */
    Object shiftDeleteLand(Call call) {
        Store.Land land = ownLand(call.requireUser(), store.deletedLand(idOf(call.param("landId")), false));
        store.deletedLand(land.id, true);
        return null;
    }

    /** The plot moves to another farm of the user's as a new plot (its records stay behind); answers its new id. */
    Object moveLand(Call call) {
        Store.User user = call.requireUser();
        Store.Land land = ownLand(user, store.land(idOf(call.param("landId"))));
        Store.Farm to = ownFarm(user, call.param("farmId"));
        if (to.id == land.farmId) {
            throw new ApiError(ApiError.BAD_REQUEST, "地块已在该农场");
        }
        Store.Land moved = store.addLand(to.id);
        moved.name = call.param("landName", land.name);
        moved.area = land.area;
        moved.perimeter = land.perimeter;
        moved.crop = land.crop;
        moved.cropCode = land.cropCode;
        moved.color = land.color;
        moved.geometry = land.geometry;
        moved.center = land.center;
        store.deleteLand(land.id);
        store.deletedLand(land.id, true);
        return moved.id;
    }

    private static int idOf(String id) {
        Integer value = intOrNull(id);
        return value == null ? -1 : value;
    }

    private Store.Land ownLand(Store.User user, Store.Land land) {
        Store.Farm farm = land == null ? null : store.farm(land.farmId);
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        return land;
    }

    /** A request to hurry the plot's remote-sensing passes (landId), kept as a record of kind "quicken". */
    Object quicken(Call call) {
        Store.User user = call.requireUser();
        Store.Land land = ownLand(user, store.land(idOf(call.param("landId"))));
        store.addRecord("quicken", "landId", String.valueOf(land.id), "userId", user.userId);
        return null;
    }

    /** One plot of a farm the user is in (land.creator.bean.Land), by landId (or id). */
    Object landDetail(Call call) {
        Store.User user = call.requireUser();
        Integer id = intOrNull(call.anyParam("landId", "id"));
        Store.Land land = id == null ? null : store.land(id);
        Store.Farm farm = land == null ? null : store.farm(land.farmId);
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        JSONObject o = landJson(land);
        o.put("farmName", farm.name);
        return o;
    }

    /** The lands of the user's home farm by page, for a caller that names no farm (FarmServiceRetrofit.getLandList). */
    Object homeLandPage(Call call) {
        Store.Farm farm = store.defaultFarm(call.requireUser().userId);
        List<JSONObject> list = new ArrayList<>();
        for (Store.Land land : farm == null ? List.<Store.Land>of() : store.landsOf(farm.id)) {
            list.add(landJson(land));
        }
        return HomeApi.paged(list, Math.max(1, call.intParam("page", 1)), Math.max(1, call.intParam("pageSize", 20)));
    }

    /**
     * The farm's plots, of a group when asked, or with showLandFlag "1" its deleted plots
     * (bean.LandWithDelListBean of LandWithDelBean, landFlag set on a deleted one).
     */
    Object landsWithDeleted(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        Integer groupId = intOrNull(call.param("groupId"));
        boolean deleted = "1".equals(call.param("showLandFlag"));
        JSONArray list = new JSONArray();
        for (Store.Land land : deleted ? store.deletedLandsOf(farm.id) : store.landsOf(farm.id)) {
            if (groupId == null || groupId.equals(land.groupId)) {
                JSONObject o = landJson(land);
                o.put("landFlag", deleted);
                list.add(o);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("isHaveDel", !store.deletedLandsOf(farm.id).isEmpty());
        o.put("list", list);
        return o;
    }

    /** The farm's groups (the default one first), its crops, land count and area (bean.FarmLandGroupInfo). */
    Object groupInfo(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        List<Store.Land> lands = store.landsOf(farm.id);
        JSONArray groups = new JSONArray();
        JSONObject def = new JSONObject(true);
        def.put("id", null);
        def.put("name", DEFAULT_GROUP);
        def.put("farmId", String.valueOf(farm.id));
        def.put("landDefault", true);
        def.put("isDel", false);
        groups.add(def);
        for (Store.LandGroup g : store.landGroupsOf(farm.id)) {
            groups.add(groupJson(g));
        }
        JSONArray crops = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (Store.Land land : lands) {
            String code = FarmInfoApi.cropCode(store, land);
            String key = code != null ? code : land.crop;
            if (key != null && !seen.contains(key)) {
                seen.add(key);
                JSONObject c = new JSONObject(true);
                c.put("id", seen.size());
                c.put("code", code);
                c.put("content", land.crop);
                c.put("type", "crop");
                c.put("sorting", seen.size());
                crops.add(c);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("landGroups", groups);
        o.put("crops", crops);
        o.put("farmId", String.valueOf(farm.id));
        o.put("landArea", FarmInfoApi.landArea(lands));
        o.put("landCount", lands.size());
        return o;
    }

    /** The grid parcels inside the closed ring sent as "lng,lat;lng,lat;..." (bean.LayoutPolygon). */
    Object layoutPolygons(Call call) {
        call.requireUser();
        String ring = call.param("polygon");
        if (ring == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少范围");
        }
        double minLng = 180, maxLng = -180, minLat = 90, maxLat = -90;
        for (String point : ring.split(";")) {
            String[] xy = point.split(",");
            if (xy.length < 2) {
                continue;
            }
            double lng = Double.parseDouble(xy[0].trim());
            double lat = Double.parseDouble(xy[1].trim());
            minLng = Math.min(minLng, lng);
            maxLng = Math.max(maxLng, lng);
            minLat = Math.min(minLat, lat);
            maxLat = Math.max(maxLat, lat);
        }
        JSONArray array = new JSONArray();
        for (double[] cell : cells(minLng, minLat, maxLng, maxLat)) {
            JSONObject geometry = new JSONObject(true);
            geometry.put("type", "MultiPolygon");
            geometry.put("coordinates", new double[][][][]{{ring(cell)}});
            JSONObject o = new JSONObject(true);
            o.put("id", cellId(cell));
            o.put("geometry", geometry);
            o.put("source", "grid");
            o.put("available", !covered(cell));
            o.put("created", WeatherModel.format(store.now(), "yyyy-MM-dd HH:mm:ss"));
            array.add(o);
        }
        return array;
    }

    /** The grid parcels in the box sent that no plot covers yet (bean.LandIdentifiCationResp). */
    Object aiLands(Call call) {
        Double ltLat = call.doubleParam("ltLat");
        Double ltLon = call.doubleParam("ltLon");
        Double rbLat = call.doubleParam("rbLat");
        Double rbLon = call.doubleParam("rbLon");
        if (ltLat == null || ltLon == null || rbLat == null || rbLon == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少范围");
        }
        JSONArray array = new JSONArray();
        for (double[] cell : cells(Math.min(ltLon, rbLon), Math.min(ltLat, rbLat), Math.max(ltLon, rbLon), Math.max(ltLat, rbLat))) {
            if (!covered(cell)) {
                JSONObject o = new JSONObject(true);
                o.put("type", "Polygon");
                o.put("coordinates", new double[][][]{ring(cell)});
                array.add(o);
            }
        }
        return array;
    }

    /** Saves the picked parcels as plots of the farm, named by their number in it; answers the farm's id (the app reads it as such). */
    Object aiBatchSave(Call call) {
        Store.Farm farm = ownFarm(call.requireUser(), call.param("farmId"));
        JSONArray lands = call.param("landList") == null ? null : JSON.parseArray(call.param("landList"));
        if (lands == null || lands.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择地块");
        }
        for (int i = 0; i < lands.size(); i++) {
            JSONObject l = lands.getJSONObject(i);
            JSONArray geometry = l.getJSONArray("geometry");
            if (!hasRing(geometry)) {
                throw new ApiError(ApiError.BAD_REQUEST, "请绘制地块边界");
            }
        }
        for (int i = 0; i < lands.size(); i++) {
            JSONObject l = lands.getJSONObject(i);
            Store.Land land = store.addLand(farm.id);
            land.name = "地块" + store.landsOf(farm.id).size();
            land.geometry = l.getJSONArray("geometry").toJSONString();
            land.area = l.getString("area");
            land.center = l.getJSONArray("landPoint") == null ? null : l.getJSONArray("landPoint").toJavaObject(double[].class);
        }
        return String.valueOf(farm.id);
    }

    private static List<double[]> cells(double minLng, double minLat, double maxLng, double maxLat) {
        List<double[]> result = new ArrayList<>();
        for (long x = (long) Math.floor(minLng / CELL); x * CELL < maxLng && result.size() < MAX_CELLS; x++) {
            for (long y = (long) Math.floor(minLat / CELL); y * CELL < maxLat && result.size() < MAX_CELLS; y++) {
                result.add(new double[]{x * CELL, y * CELL});
            }
        }
        return result;
    }

    /** The cell's closed ring of [lng, lat], with a road's width left between cells. */
    private static double[][] ring(double[] cell) {
        double m = CELL * 0.05;
        double x0 = cell[0] + m, y0 = cell[1] + m, x1 = cell[0] + CELL - m, y1 = cell[1] + CELL - m;
        return new double[][]{{x0, y0}, {x1, y0}, {x1, y1}, {x0, y1}, {x0, y0}};
    }

    private static String cellId(double[] cell) {
        return Math.round(cell[0] / CELL) + "_" + Math.round(cell[1] / CELL);
    }

    /** Whether a plot of any farm holds the cell's centre (within the box of its outline). */
    private boolean covered(double[] cell) {
        double cx = cell[0] + CELL / 2, cy = cell[1] + CELL / 2;
        for (Store.Land land : store.allLands()) {
            double[] box = box(land.geometry);
            if (box != null && cx >= box[0] && cx <= box[2] && cy >= box[1] && cy <= box[3]) {
                return true;
            }
        }
        return false;
    }

    /** [minLng, minLat, maxLng, maxLat] of an outline [polygon][ring][point][lng, lat]. */
    private static double[] box(String geometry) {
        if (geometry == null) {
            return null;
        }
        double[] box = {180, 90, -180, -90};
        for (Object polygon : JSON.parseArray(geometry)) {
            for (Object r : (JSONArray) polygon) {
                for (Object p : (JSONArray) r) {
                    JSONArray xy = (JSONArray) p;
                    box[0] = Math.min(box[0], xy.getDoubleValue(0));
                    box[1] = Math.min(box[1], xy.getDoubleValue(1));
                    box[2] = Math.max(box[2], xy.getDoubleValue(0));
                    box[3] = Math.max(box[3], xy.getDoubleValue(1));
                }
            }
        }
        return box;
    }

    private Store.Farm ownFarm(Store.User user, String id) {
        Long farmId = null;
        try {
            farmId = id == null ? null : Long.valueOf(id);
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        Store.Farm farm = farmId == null ? null : store.farm(farmId);
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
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
    JSONObject landJson(Store.Land land) {
        JSONObject o = new JSONObject(true);
        o.put("landId", String.valueOf(land.id));
        o.put("fieldId", String.valueOf(land.id));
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
        o.put("cropCode", FarmInfoApi.cropCode(store, land));
        o.put("landColor", land.color);
        JSONObject geometry = new JSONObject(true);
        geometry.put("type", "MultiPolygon");
        geometry.put("coordinates", JSON.parseArray(land.geometry));
        o.put("geometry", geometry);
        o.put("center", land.center);
        o.put("createTime", WeatherModel.format(land.created, "yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    /** The productivity level of a land at the place sent, with its crop and area (bean.EvaluateBean). */
    Object evaluate(Call call) {
        call.requireUser();
        Double lat = call.doubleParam("lat");
        Double lng = call.doubleParam("lon");
        Double ndvi = call.doubleParam("avgndvi");
        if (lat == null || lng == null || ndvi == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少地块位置或长势");
        }
        synchronized (this) {
            geo = geo == null ? new GeoApi(store) : geo;
        }
        GeoApi.Area[] held = geo.areasAt(lat, lng);
        GeoApi.Area area = held[2] != null ? held[2] : held[1];
        if (area == null) {
            throw new ApiError(ApiError.NOT_FOUND, "该位置不在评估范围内");
        }
        String cropCode = call.param("cropCode");
        FarmMapApi remote = new FarmMapApi(store);
        Long day = remote.latestPass(lat, lng);
        double sum = 0;
        int n = 0;
        String cropName = null;
        for (Store.Land land : store.allLands()) {
            double[] box = land.center == null ? FarmMapApi.box(land) : null;
            double[] at = land.center != null ? land.center : box == null ? null : new double[]{(box[0] + box[2]) / 2, (box[1] + box[3]) / 2};
            if (at != null && area.contains(at[1], at[0]) && java.util.Objects.equals(cropCode, land.cropCode)) {
                sum += remote.ndvi(land, day == null ? store.now() : day);
                n++;
                cropName = land.crop;
            }
        }
        double diff = n == 0 ? 0 : ndvi - sum / n;
        String level = diff > FarmMapApi.ABNORMAL_NDVI ? "High" : diff < -FarmMapApi.ABNORMAL_NDVI ? "Low" : "Medium";
        JSONObject o = new JSONObject(true);
        o.put("cropCode", cropCode);
        List<Store.Dict> dict = cropName == null && cropCode != null ? store.dicts("crop", cropCode) : List.of();
        o.put("cropName", dict.isEmpty() ? cropName : dict.get(0).content);
        o.put("levelCode", level);
        o.put("levelName", "High".equals(level) ? "高" : "Low".equals(level) ? "低" : "中");
        o.put("largePartitionCode", held[0] == null ? null : held[0].adcode);
        o.put("largePartitionName", held[0] == null ? null : held[0].name);
        o.put("smallPartitionCode", area.adcode);
        o.put("smallPartitionName", area.name);
        return o;
    }
}
