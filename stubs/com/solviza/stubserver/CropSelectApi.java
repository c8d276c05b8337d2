/* Stand-in for the app's back-end (its server can't be had): crop selection (a farm's valid lands with their crops, a land's crop, the crop tree), the agronomist who serves a place and whether it lies in a special-crop region. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lands and their crops come from the store's lands (LandApi); what was planted on a land with the crop picker (sowing
 * date and method, variety, tree age, plant number) is kept as a store record "landCrop" per land, saved through
 * m/farm/cashCrop/save (FarmInfoApi hands a body naming a land to {@link #saveLandCrop}).
 * The crop tree (argcx.cropselect.bean.DictCropBean) has the three levels the picker walks: the menu (first level),
 * its groups (twoCropList, each a titled row) and their crops (threeCropList, the grid the user taps, matched by
 * cropCode against the land's crop). No category names are kept by the back office, so the tree is built from the
 * store's crop dictionary: first level the crop's kind as DictCropBean.type reads it ("0" 粮食作物, "1" 经济作物;
 * dictionary "cropKind" of each "crop" entry), second level the dictionary it comes from ("crop" 大田作物,
 * "orchardCrop" 林果, which are cash crops: the picker sends type "1" to the page asking tree age and plant number),
 * third level the crops with code and name. Varieties are store records "variety" (cropCode, code, varietyName).
 * Agronomists are store records "mapper" (name, mobile, lat, lng, radiusKm); special-crop regions are records
 * "teZuoRegion" (minLat, maxLat, minLng, maxLng).
 */
final class CropSelectApi {

    static final String MAPPER = "mapper";
    static final String TE_ZUO_REGION = "teZuoRegion";
    static final String LAND_CROP = "landCrop";
    /** What the picker sends about a planting and gives back on a land (LandAndCropBean, LandCropSubmitJson). */
    private static final String[] PLANTING = {"cropType", "categoryCode", "categoryName", "varietyCode", "varietyName",
            "seedMethod", "seedMethodName", "seedDate", "age", "plantNum"};
    /** The tree's first two levels: kind code and name; dictionary and group name. */
    private static final String[][] KINDS = {{"0", "粮食作物"}, {"1", "经济作物"}};
    private static final String[][] GROUPS = {{"crop", "大田作物"}, {"orchardCrop", "林果"}};

    private final Store store;

    CropSelectApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/land/queryValidityLandByFarmId", this::validLands);
        server.route("m/farm/cashCrop/getByLandId", this::landCrop);
        server.route("m/common/dict/queryCropTree", this::cropTree);
        server.route("m/common/dict/queryVariety", this::varieties);
        server.route("m/farm/cashCrop/getOrchardVariety", this::varieties);
        server.route("m/smart/mapper/obtainMapper", this::mapper);
        server.route("m/farm/farm/getIsTeZuoRegion", this::teZuoRegion);
    }

    /** The farm's lands (argc.farming.bean.crop.LandAndCropBean) whose name holds the keyword, with their crops. */
    Object validLands(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = ownFarm(user, call.param("farmId"));
        String keyword = call.param("kerWord");
        List<JSONObject> out = new ArrayList<>();
        for (Store.Land land : store.landsOf(farm.id)) {
            if (keyword != null && (land.name == null || !land.name.contains(keyword))) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("landId", String.valueOf(land.id));
            o.put("farmId", String.valueOf(farm.id));
            o.put("landName", land.name);
            o.put("landArea", land.area);
            o.put("crop", land.crop);
            o.put("cropCode", land.cropCode);
            o.put("center", land.center);
            // The list draws each outline in the land's colour; a land stored without one takes the app's default grey.
            o.put("landColor", land.color == null ? "#FFE9E9E9" : land.color);
            JSONObject geometry = new JSONObject(true);
            geometry.put("type", "MultiPolygon");
            geometry.put("coordinates", land.geometry == null ? new JSONArray() : JSONArray.parseArray(land.geometry));
            o.put("geometry", geometry);
            o.put("landFlag", land.crop != null);
            putPlanting(o, land);
            out.add(o);
        }
        return out;
    }

    /** The crop planted on a land of the user's (bean.crop.LandCropSubmitJson); none for no land (a new one). */
    Object landCrop(Call call) {
        Store.User user = call.requireUser();
        if (call.param("landId", "").isEmpty()) {
            return null;
        }
        Store.Land land = null;
        try {
            land = store.land(Integer.parseInt(call.param("landId", "")));
        } catch (NumberFormatException e) {
            // no such land
        }
        if (land == null || store.farm(land.farmId) == null || store.farm(land.farmId).userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        JSONObject o = new JSONObject(true);
        JSONObject planting = planting(store, land.id);
        o.put("id", planting == null ? null : planting.getString("id"));
        o.put("cropName", land.crop);
        o.put("cropCode", land.cropCode);
        o.put("landId", String.valueOf(land.id));
        o.put("farmId", String.valueOf(land.farmId));
        putPlanting(o, land);
        return o;
    }

    /**
     * Plants the crop sent (bean.crop.LandCropSubmitJson: landId, cropCode, cropName and the planting) on a land of a
     * farm the user owns or works on; the land's earlier planting is replaced. Answers the planting kept.
     */
    static JSONObject saveLandCrop(Store store, Store.User user, JSONObject body) {
        Store.Land land = null;
        try {
            land = store.land(Integer.parseInt(body.getString("landId")));
        } catch (NumberFormatException e) {
            // no such land
        }
        Store.Farm farm = land == null ? null : store.farm(land.farmId);
        if (farm == null || !FarmInfoApi.inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "地块不存在");
        }
        String code = body.getString("cropCode");
        String name = cropName(store, code);
        if (name == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择作物");
        }
        JSONObject planting = new JSONObject(true);
        planting.put("landId", String.valueOf(land.id));
        for (String field : PLANTING) {
            planting.put(field, body.getString(field));
        }
        if (planting.getString("cropType") == null || planting.getString("cropType").isEmpty()) {
            planting.put("cropType", kindOf(store, code));
        }
        JSONObject old = planting(store, land.id);
        if (old != null) {
            store.removeRecord(LAND_CROP, old);
        }
        land.crop = name;
        land.cropCode = code;
        return store.addRecord(LAND_CROP, planting);
    }

    /** The planting kept for the land, or null. */
    private static JSONObject planting(Store store, int landId) {
        for (JSONObject r : store.records(LAND_CROP)) {
            if (String.valueOf(landId).equals(r.getString("landId"))) {
                return r;
            }
        }
        return null;
    }

    /** Copies the land's planting onto its answer; the crop's kind when nothing was planted with the picker. */
    private void putPlanting(JSONObject o, Store.Land land) {
        JSONObject planting = planting(store, land.id);
        for (String field : PLANTING) {
            o.put(field, planting == null ? null : planting.getString(field));
        }
        if (o.getString("cropType") == null && land.cropCode != null) {
            o.put("cropType", kindOf(store, land.cropCode));
        }
    }

    /** The name of a crop of the dictionary ("crop" or "orchardCrop"), or null when it holds no such code. */
    private static String cropName(Store store, String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (String[] group : GROUPS) {
            List<Store.Dict> d = store.dicts(group[0], code);
            if (!d.isEmpty()) {
                return d.get(0).content;
            }
        }
        return null;
    }

    /** "1" (cash) for an orchard crop or a field crop of kind "1", else "0" (grain). */
    private static String kindOf(Store store, String code) {
        if (!store.dicts("orchardCrop", code).isEmpty()) {
            return "1";
        }
        List<Store.Dict> kind = store.dicts("cropKind", code);
        return kind.isEmpty() ? "0" : kind.get(0).content;
    }

    /** The varieties of a crop (argcx.cropselect.bean.VarietyBean; for an orchard crop bean.DictCropBean, name as content). */
    Object varieties(Call call) {
        call.requireUser();
        String crop = call.param("cropCode", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : store.records(MonitorApi.VARIETY)) {
            if (crop.equals(v.getString("cropCode"))) {
                JSONObject o = new JSONObject(true);
                o.put("id", v.getString("id"));
                o.put("code", v.getString("code"));
                o.put("name", v.getString("varietyName"));
                o.put("cropCode", crop);
                out.add(o);
            }
        }
        return out;
    }

    /** The crop tree (see the class comment): kind, group, crop; only the kind asked for type "0" or "1", both otherwise. */
    Object cropTree(Call call) {
        call.requireUser();
        String type = call.param("type");
        List<JSONObject> out = new ArrayList<>();
        int sorting = 0;
        for (String[] kind : KINDS) {
            if (("0".equals(type) || "1".equals(type)) && !kind[0].equals(type)) {
                continue;
            }
            List<JSONObject> groups = new ArrayList<>();
            for (String[] group : GROUPS) {
                List<JSONObject> crops = new ArrayList<>();
                for (Store.Dict d : store.dicts(group[0], null)) {
                    if (kind[0].equals(kindOf(store, d.code))) {
                        JSONObject crop = node((int) d.id, d.code, d.content, kind[0], group[0], sorting++);
                        crop.put("threeCropList", new ArrayList<>());
                        crops.add(crop);
                    }
                }
                if (!crops.isEmpty()) {
                    JSONObject g = node(0, group[0], group[1], kind[0], kind[0], sorting++);
                    g.put("threeCropList", crops);
                    groups.add(g);
                }
            }
            if (!groups.isEmpty()) {
                JSONObject k = node(0, kind[0], kind[1], kind[0], null, sorting++);
                k.put("twoCropList", groups);
                out.add(k);
            }
        }
        return out;
    }

    private static JSONObject node(int id, String code, String name, String type, String parentCode, int sorting) {
        JSONObject o = new JSONObject(true);
        o.put("cropId", id);
        o.put("cropCode", code);
        o.put("cropName", name);
        o.put("type", type);
        o.put("parentCode", parentCode);
        o.put("sorting", sorting);
        o.put("delFlag", false);
        return o;
    }

    /** The agronomist nearest to the place among those whose area covers it: "name,mobile"; null when none does. */
    Object mapper(Call call) {
        call.requireUser();
        double lat = coordinate(call, "lat");
        double lng = coordinate(call, "lng");
        JSONObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JSONObject m : store.records(MAPPER)) {
            double km = LifeApi.km(lat, lng, m.getDoubleValue("lat"), m.getDoubleValue("lng"));
            if (km <= m.getDoubleValue("radiusKm") && km < bestKm) {
                best = m;
                bestKm = km;
            }
        }
        return best == null ? null : best.getString("name") + "," + best.getString("mobile");
    }

    /** 1 when the place lies in a special-crop region, else 0. */
    Object teZuoRegion(Call call) {
        call.requireUser();
        double lat = coordinate(call, "lat");
        double lng = coordinate(call, "lng");
        for (JSONObject r : store.records(TE_ZUO_REGION)) {
            if (lat >= r.getDoubleValue("minLat") && lat <= r.getDoubleValue("maxLat")
                    && lng >= r.getDoubleValue("minLng") && lng <= r.getDoubleValue("maxLng")) {
                return 1;
            }
        }
        return 0;
    }

    private Store.Farm ownFarm(Store.User user, String farmId) {
        Store.Farm farm = null;
        try {
            farm = farmId == null ? null : store.farm(Long.parseLong(farmId));
        } catch (NumberFormatException e) {
            // not a farm of this back-end
        }
        if (farm == null || farm.userId != user.userId) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    private static double coordinate(Call call, String name) {
        Double v = call.doubleParam(name);
        if (v == null) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " is required");
        }
        return v;
    }
}
