/* Stand-in for the app's back-end (its server can't be had): the disease encyclopedia (its crops, the kinds of disease of a crop with their counts, and the diseases by crop, kind and name). */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store records "encyclopediaCrop" (name, type) and "disease" (name, cropIds "1,2", cropsNames, typeCode, type,
 * anotherName, latinName, photo, sourceType); photo is a path on the file host (ossPath), e.g. encyclopedia/rust.png.
 */
final class EncyclopediaApi {

    static final String CROP = "encyclopediaCrop";
    static final String DISEASE = "disease";
    private static final String BASE = "intelligentService/wisdom/encyclopedias/";

    private final Store store;

    EncyclopediaApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route(BASE + "selectCrops", this::crops);
        server.route(BASE + "selectDisease", this::kinds);
        server.route(BASE + "selectList", this::diseases);
        server.route("vip/wiki/encyclopediasDetails", this::detailPage);
    }

    /** The page of the disease sent (id): its names, crops, kind and what the store tells of it. */
    Object detailPage(Call call) {
        JSONObject d = store.record(DISEASE, call.param("id"));
        if (d == null) {
            throw new ApiError(ApiError.NOT_FOUND, "病害不存在");
        }
        List<String> lines = new ArrayList<>();
        for (String[] f : new String[][]{{"latinName", "学名"}, {"anotherName", "别名"}, {"cropsNames", "作物"}, {"type", "类别"},
                {"sourceType", "来源"}}) {
            if (d.get(f[0]) != null) {
                lines.add(f[1] + "：" + d.get(f[0]));
            }
        }
        return MineApi.page(d.getString("name"), lines.toArray(new String[0]));
    }

    /** The crops of the encyclopedia (SdkCropBean). */
    Object crops(Call call) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.records(CROP)) {
            JSONObject o = new JSONObject(true);
            o.putAll(c);
            o.put("id", c.getIntValue("id"));
            out.add(o);
        }
        return out;
    }

    /** The kinds of disease of a crop (SdkDiseaseTitleBean: value, name, count), in the order first met. */
    Object kinds(Call call) {
        int cropId = call.intParam("cropId", 0);
        Map<String, JSONObject> kinds = new LinkedHashMap<>();
        for (JSONObject d : store.records(DISEASE)) {
            if (ofCrop(d, cropId)) {
                JSONObject k = kinds.computeIfAbsent(d.getString("typeCode"), code -> {
                    JSONObject o = new JSONObject(true);
                    o.put("value", code);
                    o.put("name", d.getString("type"));
                    o.put("count", "0");
                    return o;
                });
                k.put("count", String.valueOf(Integer.parseInt(k.getString("count")) + 1));
            }
        }
        return new ArrayList<>(kinds.values());
    }

    /** One page of diseases (SdkPageListResp of SdkDiseaseBean) of the crop and kind, whose name holds the text. */
    Object diseases(Call call) {
        JSONObject body = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        // The app sends the crops and the kinds as lists (SdkSelectListReq.cropsId, type); none or an empty list is all.
        List<String> cropIds = values(body.get("cropsId"));
        List<String> kinds = values(body.get("type"));
        String name = body.getString("name");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject d : store.records(DISEASE)) {
            boolean ofCrops = cropIds.isEmpty();
            for (String cropId : cropIds) {
                ofCrops |= ofCrop(d, Integer.parseInt(cropId));
            }
            if (ofCrops && (kinds.isEmpty() || kinds.contains(d.getString("typeCode")))
                    && (name == null || name.isEmpty() || d.getString("name").contains(name)
                    || String.valueOf(d.get("anotherName")).contains(name))) {
                JSONObject o = new JSONObject(true);
                o.putAll(d);
                o.put("id", d.getIntValue("id"));
                o.put("createDate", WeatherModel.format(d.getLongValue("createTime"), "yyyy-MM-dd"));
                list.add(o);
            }
        }
        int page = body.getIntValue("page") > 0 ? body.getIntValue("page") : 1;
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 20;
        JSONObject o = new JSONObject(true);
        o.put("list", HomeApi.paged(list, page, pageSize).get("list"));
        o.put("totalCount", list.size());
        return o;
    }

    /** A value or a list of values as strings; empty for none. */
    private static List<String> values(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object v : (Collection<?>) value) {
                out.add(String.valueOf(v));
            }
        } else if (value != null && !String.valueOf(value).isEmpty()) {
            out.add(String.valueOf(value));
        }
        return out;
    }

    private static boolean ofCrop(JSONObject disease, int cropId) {
        String ids = disease.getString("cropIds");
        return ids != null && Arrays.asList(ids.split(",")).contains(String.valueOf(cropId));
    }
}
