/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): administrative areas by name or code, asked of the search host. */
package com.amap.api.services.district;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchRequest;

import java.util.ArrayList;

/**
 * Asks v3/config/district (keywords, subdistrict levels, extensions "all" for boundaries); the
 * answer's data is the list of areas, each {adcode, citycode, name, level, lat, lng, polyline, districts}.
 */
public class DistrictSearch {

    /**
     * No method here sets or calls this listener, and the SDK's searchDistrictAsyn, which reports
     * to it, has no counterpart in this stub.
     */
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Context context;
    private DistrictSearchQuery query;

    /**
     * This never throws here, whereas the SDK throws an AMapException until the user's privacy
     * agreement is recorded with ServiceSettings.
     */
    public DistrictSearch(Context context) throws AMapException {
        this.context = context;
    }

    public DistrictSearchQuery getQuery() { return query; }
    public void setQuery(DistrictSearchQuery query) { this.query = query; }

    public DistrictResult searchDistrict() throws AMapException {
        DistrictSearchQuery q = query != null ? query : new DistrictSearchQuery();
        Object data = new SearchRequest(context, "v3/config/district")
                .param("keywords", q.getKeywords())
                .param("subdistrict", q.getSubDistrict())
                .param("page", q.getPageNum())
                .param("offset", q.getPageSize())
                .param("extensions", q.isShowBoundary() ? "all" : "base")
                .send();
        ArrayList<DistrictItem> items = new ArrayList<>();
        if (data instanceof JSONArray) {
            for (Object o : (JSONArray) data) {
                items.add(item((JSONObject) o));
            }
        }
        return new DistrictResult(q, items);
    }

    private static DistrictItem item(JSONObject o) {
        DistrictItem item = new DistrictItem();
        item.setAdcode(o.getString("adcode"));
        item.setCitycode(o.getString("citycode"));
        item.setName(o.getString("name"));
        item.setLevel(o.getString("level"));
        item.setCenter(SearchRequest.point(o));
        String polyline = o.getString("polyline");
        if (polyline != null && !polyline.isEmpty()) {
            item.setDistrictBoundary(polyline.split("\\|"));
        }
        ArrayList<DistrictItem> subs = new ArrayList<>();
        JSONArray children = o.getJSONArray("districts");
        if (children != null) {
            for (Object c : children) {
                subs.add(item((JSONObject) c));
            }
        }
        item.setSubDistrict(subs);
        return item;
    }
}
