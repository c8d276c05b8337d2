/* Stand-in for the app's back-end (its server can't be had): crop selection (a farm's valid lands with their crops, a land's crop, the crop tree), the agronomist who serves a place and whether it lies in a special-crop region. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lands and their crops come from the store's lands (LandApi). The crop tree is the store's dictionary: type
 * "crop" holds field crops (DictCropBean.type "1"), "orchardCrop" orchard crops ("0"), code and name each.
 * Agronomists are store records "mapper" (name, mobile, lat, lng, radiusKm); special-crop regions are records
 * "teZuoRegion" (minLat, maxLat, minLng, maxLng).
 */
final class CropSelectApi {

    static final String MAPPER = "mapper";
    static final String TE_ZUO_REGION = "teZuoRegion";

    private final Store store;

    CropSelectApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/land/queryValidityLandByFarmId", this::validLands);
        server.route("m/farm/cashCrop/getByLandId", this::landCrop);
        server.route("m/common/dict/queryCropTree", this::cropTree);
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
            out.add(o);
        }
        return out;
    }

    /** The crop planted on a land of the user's (bean.crop.LandCropSubmitJson). */
    Object landCrop(Call call) {
        Store.User user = call.requireUser();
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
        o.put("cropName", land.crop);
        o.put("cropCode", land.cropCode);
        o.put("landId", String.valueOf(land.id));
        o.put("farmId", String.valueOf(land.farmId));
        return o;
    }

    /** The crop tree (argcx.cropselect.bean.DictCropBean), one level: field crops for type "1", orchard crops for "0", both otherwise. */
    Object cropTree(Call call) {
        call.requireUser();
        String type = call.param("type");
        List<JSONObject> out = new ArrayList<>();
        if (!"0".equals(type)) {
            addCrops(out, "crop", "1");
        }
        if (!"1".equals(type)) {
            addCrops(out, "orchardCrop", "0");
        }
        return out;
    }

    private void addCrops(List<JSONObject> out, String dictType, String type) {
        int sorting = 0;
        for (Store.Dict d : store.dicts(dictType, null)) {
            JSONObject o = new JSONObject(true);
            o.put("cropId", d.id);
            o.put("cropCode", d.code);
            o.put("cropName", d.content);
            o.put("type", type);
            o.put("twoCropList", new ArrayList<>());
            o.put("sorting", sorting++);
            o.put("delFlag", false);
            out.add(o);
        }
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
