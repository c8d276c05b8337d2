/* Stand-in for the app's back-end (its server can't be had): a farm's archive, owner check, crops and the map's farm/crop/field summary. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the app shows about one farm beside its lands: the archive (lands, area, members, crops),
 * whether the user owns it, the farm's crop (what the user chose with saveFarmCrop, else the crop
 * most of its lands grow), the crop of each land, and the map's summary of farms, crops and fields.
 * Farms are the user's own or those the user is a member of.
 */
final class FarmInfoApi {

    private final Store store;
    /** The crop chosen for a farm (bean.FarmCrop as sent), by farm id. */
    private final Map<Long, JSONObject> farmCrops = new ConcurrentHashMap<>();
    /** The orchard crop of a farm (bean.crop.CashCropSubmitJson as sent), by farm id. */
    private final Map<Long, JSONObject> cashCrops = new ConcurrentHashMap<>();

    FarmInfoApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("m/farm/farm/checkFarmOwner", this::checkOwner);
        server.route("m/farm/archives/getFarmArchives", this::archive);
        server.route("m/farm/archives/getFarmArchivesN", this::archive);
        server.route("m/farm/crop/getFarmCrop", this::farmCrop);
        server.route("m/farm/farmCrop/getFarmCrop", this::farmCrop);
        server.route("m/farm/crop/saveFarmCrop", this::saveFarmCrop);
        server.route("m/farm/farmCrop/saveFarmCrop", this::saveFarmCrop);
        server.route("m/farm/farmCrop/getFarmCropAndFarmTypeByFarmId", this::cropInfo);
        server.route("m/farm/cashCrop/getFarmCropAndFarmTypeByFarmId", this::cropInfo);
        server.route("m/farm/map/queryFarmAndCropAndFieldByUser", this::mapSummary);
        server.route("m/farm/cashCrop/save", this::saveCashCrop);
        server.route("m/farm/cashCrop/getByJFarmId", this::cashCrop);
    }

    Object checkOwner(Call call) {
        Store.User user = call.requireUser();
        return visibleFarm(user, call.param("farmId")).userId == user.userId;
    }

    /** The farm's archive (bean.FarmArchive): its lands and area, members and crops. */
    Object archive(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = visibleFarm(user, call.param("farmId"));
        List<Store.Land> lands = store.landsOf(farm.id);
        int managers = 1;
        int operators = 0;
        for (Store.FarmUser u : store.farmUsersOf(farm.id)) {
            if (u.type == 1) {
                managers++;
            } else {
                operators++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("farmName", farm.name);
        o.put("address", farm.address);
        o.put("landNum", lands.size());
        o.put("landArea", landArea(lands));
        o.put("farmManagerNum", managers);
        o.put("farmOperatorNum", operators);
        JSONObject crop = crop(farm);
        o.put("cropName", crop == null ? null : crop.getString("cropName"));
        o.put("cropIcon", crop == null ? null : crop.getString("cropIcon"));
        o.put("seedDate", crop == null ? null : crop.getString("seedDate"));
        o.put("farmSource", 1);
        o.put("landCropList", landCrops(store, lands));
        Map<String, JSONObject> counts = new LinkedHashMap<>();
        for (Store.Land land : lands) {
            if (land.cropCode == null && land.crop == null) {
                continue;
            }
            String code = cropCode(store, land);
            JSONObject c = counts.computeIfAbsent(code + "/" + land.crop, k -> {
                JSONObject n = new JSONObject(true);
                n.put("farmId", String.valueOf(farm.id));
                n.put("cropCode", code);
                n.put("cropName", land.crop);
                n.put("landCount", 0);
                return n;
            });
            c.put("landCount", c.getIntValue("landCount") + 1);
        }
        o.put("farmCropAndCountList", new JSONArray(new ArrayList<>(counts.values())));
        return o;
    }

    /**
     * The farm's crop (bean.FarmCrop), or null when none was chosen and no land grows one; with the remote-sensing
     * classes of its crop as the crop dictionary gives them (a grain crop, kind "0", or a cash crop; then the code).
     */
    Object farmCrop(Call call) {
        Store.User user = call.requireUser();
        JSONObject crop = crop(visibleFarm(user, call.param("farmId")));
        if (crop == null) {
            return null;
        }
        JSONObject o = crop.clone();
        List<Store.Dict> kind = store.dicts("cropKind", crop.getString("cropCode"));
        o.put("akatFirstCropCode", kind.isEmpty() || "0".equals(kind.get(0).content) ? "grain" : "cash");
        o.put("akatSecondCropCode", crop.getString("cropCode"));
        return o;
    }

    /** Keeps the crop chosen for the farm (bean.FarmCrop as JSON, farmId included). */
    Object saveFarmCrop(Call call) {
        Store.User user = call.requireUser();
        if (!(call.json() instanceof JSONObject)) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少作物");
        }
        JSONObject body = ((JSONObject) call.json()).clone();
        Store.Farm farm = visibleFarm(user, body.getString("farmId"));
        if (body.getString("cropCode") == null || body.getString("cropCode").isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择作物");
        }
        body.put("farmId", String.valueOf(farm.id));
        farmCrops.put(farm.id, body);
        return true;
    }

    /**
     * Keeps the orchard crop of a farm (its crop, variety, age, plant number and area), or, for a body naming a land
     * (the crop picker's LandCropSubmitJson), the crop planted on that land ({@link CropSelectApi#saveLandCrop}).
     * The farm's crop comes in either of the app's shapes: bean.crop.CashCropSubmitJson (farmId, cropId, varietiesId,
     * varietiesName) or the crop chooser's LandCropSubmitJson (the farm as id, cropCode, varietyCode, varietyName); it
     * is kept with both sets of names, so either bean reads it back.
     */
    Object saveCashCrop(Call call) {
        Store.User user = call.requireUser();
        if (!(call.json() instanceof JSONObject)) {
            throw new ApiError(ApiError.BAD_REQUEST, "缺少作物");
        }
        JSONObject body = ((JSONObject) call.json()).clone();
        if (body.getString("landId") != null && !body.getString("landId").isEmpty()) {
            return CropSelectApi.saveLandCrop(store, user, body);
        }
        Store.Farm farm = visibleFarm(user, either(body, "farmId", "id"));
        String crop = either(body, "cropId", "cropCode");
        if (crop == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择作物");
        }
        String variety = either(body, "varietiesId", "varietyCode");
        String varietyName = either(body, "varietiesName", "varietyName");
        body.put("farmId", String.valueOf(farm.id));
        body.put("id", String.valueOf(farm.id));
        body.put("cropId", crop);
        body.put("cropCode", crop);
        body.put("varietiesId", variety);
        body.put("varietyCode", variety);
        body.put("varietiesName", varietyName);
        body.put("varietyName", varietyName);
        cashCrops.put(farm.id, body);
        return null;
    }

    /** The first of the two fields the body holds non-empty, or null. */
    private static String either(JSONObject body, String field, String other) {
        String value = body.getString(field);
        return value != null && !value.isEmpty() ? value : body.getString(other) != null && !body.getString(other).isEmpty() ? body.getString(other) : null;
    }

    /** The orchard crop kept for the farm, or null. */
    Object cashCrop(Call call) {
        return cashCrops.get(visibleFarm(call.requireUser(), call.param("farmId")).id);
    }

    /** The farm's crop (the orchard crop kept with cashCrop/save when no crop was chosen) and the crop of each land (farming bean.crop.FarmCropInfo). */
    Object cropInfo(Call call) {
        Store.User user = call.requireUser();
        Store.Farm farm = visibleFarm(user, call.param("farmId"));
        JSONObject crop = crop(farm);
        JSONObject kept = farmCrops.containsKey(farm.id) ? null : cashCrops.get(farm.id);
        JSONObject o = new JSONObject(true);
        o.put("farmingId", String.valueOf(farm.id));
        o.put("cropCode", kept != null ? kept.getString("cropId") : crop == null ? null : crop.getString("cropCode"));
        o.put("cropName", kept != null ? kept.getString("cropName") : crop == null ? null : crop.getString("cropName"));
        o.put("cropIcon", crop == null ? null : crop.getString("cropIcon"));
        o.put("landCropList", landCrops(store, store.landsOf(farm.id)));
        o.put("farmSource", farmSource(farm, crop));
        return o;
    }

    /**
     * How the farming list records on the farm (FarmingConfig.FarmSource, as the crop picker sets it): 1 净作, an
     * orchard crop (the one kept with cashCrop/save when no crop was chosen, or the farm's crop), with the cash-crop
     * record; 0 两作, another crop; -1 no crop yet, so it asks for one.
     */
    private int farmSource(Store.Farm farm, JSONObject crop) {
        if (!farmCrops.containsKey(farm.id) && cashCrops.containsKey(farm.id)) {
            return 1;
        }
        return crop == null ? -1 : store.dicts("orchardCrop", crop.getString("cropCode")).isEmpty() ? 0 : 1;
    }

    /** The user's farm (or the one asked), its crops and its fields (bean.farm.HomeFramDetail list). */
    Object mapSummary(Call call) {
        Store.User user = call.requireUser();
        List<Store.Farm> farms = new ArrayList<>();
        if (call.param("farmId") != null) {
            farms.add(visibleFarm(user, call.param("farmId")));
        } else {
            farms.addAll(store.farmsOf(user.userId));
        }
        JSONArray array = new JSONArray();
        for (Store.Farm farm : farms) {
            array.add(farmDetail(store, farm));
        }
        return array;
    }

    /** A farm with its owner, crops and fields (bean.farm.HomeFramDetail). */
    static JSONObject farmDetail(Store store, Store.Farm farm) {
        Store.User owner = store.userById(farm.userId);
        List<Store.Land> lands = store.landsOf(farm.id);
        JSONObject o = new JSONObject(true);
        o.put("farmName", farm.name);
        o.put("farmArea", farm.area);
        o.put("farmAddress", farm.address);
        o.put("farmLat", farm.lat);
        o.put("farmLon", farm.lng);
        o.put("farmerId", owner == null ? null : String.valueOf(owner.userId));
        o.put("farmerName", owner == null ? null : owner.name);
        o.put("farmerMobile", owner == null ? null : owner.mobile);
        JSONArray crops = new JSONArray();
        JSONArray fields = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (Store.Land land : lands) {
            String code = cropCode(store, land);
            if (code != null && !seen.contains(code)) {
                seen.add(code);
                JSONObject c = new JSONObject(true);
                c.put("cropCode", code);
                c.put("code", code);
                c.put("content", land.crop);
                crops.add(c);
            }
            JSONObject f = new JSONObject(true);
            f.put("fieldId", String.valueOf(land.id));
            f.put("cropCode", code);
            f.put("cropName", land.crop);
            f.put("farmPlantingTime", MonitorApi.plantingTime(store, land));
            fields.add(f);
        }
        o.put("cropOutVOList", crops);
        o.put("fieldOutVOList", fields);
        return o;
    }

    /** What was chosen for the farm, else the crop most of its lands grow. */
    private JSONObject crop(Store.Farm farm) {
        JSONObject chosen = farmCrops.get(farm.id);
        if (chosen != null) {
            return chosen;
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (Store.Land land : store.landsOf(farm.id)) {
            String code = cropCode(store, land);
            if (code != null) {
                counts.merge(code, 1, Integer::sum);
                names.put(code, land.crop);
            }
        }
        String best = null;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (best == null || e.getValue() > counts.get(best)) {
                best = e.getKey();
            }
        }
        if (best == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("farmId", String.valueOf(farm.id));
        o.put("cropCode", best);
        o.put("cropName", names.get(best));
        return o;
    }

    /** The land's crop code: the one kept, else that of its crop's name in the crop dictionary. */
    static String cropCode(Store store, Store.Land land) {
        if (land.cropCode != null || land.crop == null) {
            return land.cropCode;
        }
        for (Store.Dict d : store.dicts("crop", null)) {
            if (land.crop.equals(d.content)) {
                return d.code;
            }
        }
        return null;
    }

    /** The crop of each land that grows one (bean.crop.LandCropSubmitJson). */
    static JSONArray landCrops(Store store, List<Store.Land> lands) {
        JSONArray array = new JSONArray();
        for (Store.Land land : lands) {
            if (land.cropCode == null && land.crop == null) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(land.id));
            o.put("landId", String.valueOf(land.id));
            o.put("cropName", land.crop);
            o.put("cropCode", cropCode(store, land));
            array.add(o);
        }
        return array;
    }

    static double landArea(List<Store.Land> lands) {
        double sum = 0;
        for (Store.Land land : lands) {
            try {
                sum += land.area == null ? 0 : Double.parseDouble(land.area);
            } catch (NumberFormatException ignored) {
                // an area the app sent as text
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** A farm the user owns or is a member of. */
    private Store.Farm visibleFarm(Store.User user, String id) {
        Store.Farm farm = null;
        try {
            farm = id == null ? null : store.farm(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not one of ours
        }
        if (farm == null || !inFarm(store, user, farm)) {
            throw new ApiError(ApiError.NOT_FOUND, "农场不存在");
        }
        return farm;
    }

    /** The owner and the farm's members. */
    static boolean inFarm(Store store, Store.User user, Store.Farm farm) {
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
}
