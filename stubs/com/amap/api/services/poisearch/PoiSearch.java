/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): place search by keyword, in a city or around a point, asked of the search host. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks v3/place/text (or v3/place/around when a bound with a centre is set) for one page of places;
 * the answer's data is {"count", "pois": [{id, name, address, lat, lng, province, city, district, adcode, distance}]}.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query implements Cloneable {
        private final String keyword;
        private final String category;
        private final String city;
        private String building;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;
        private boolean distanceSort = true;
        private LatLonPoint location;

        public Query(String keyword, String category) {
            this(keyword, category, null);
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return keyword; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public String getBuilding() { return building; }
        public void setBuilding(String building) { this.building = building; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean getCityLimit() { return cityLimit; }
        public boolean isDistanceSort() { return distanceSort; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        public LatLonPoint getLocation() { return location; }
        public void setLocation(LatLonPoint location) { this.location = location; }

        @Override
        public Query clone() {
            try {
                return (Query) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A circle (centre and radius in metres), a rectangle (two corners) or a polygon to search in. */
    public static class SearchBound implements Cloneable {
        private final LatLonPoint center;
        private final int radius;
        private final List<LatLonPoint> polygon;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        /**
         * The distance-sort flag is stored but searchPOI never sends it, so it changes nothing
         * here, unlike AMap's SDK, where it picks the sort order of a search around a point.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.polygon = null;
            this.distanceSort = distanceSort;
        }

        public SearchBound(List<LatLonPoint> polygon) {
            double lat = 0, lng = 0;
            for (LatLonPoint p : polygon) {
                lat += p.getLatitude();
                lng += p.getLongitude();
            }
            this.center = polygon.isEmpty() ? null : new LatLonPoint(lat / polygon.size(), lng / polygon.size());
            this.radius = 0;
            this.polygon = new ArrayList<>(polygon);
            this.distanceSort = true;
        }

        public SearchBound(LatLonPoint lowerLeft, LatLonPoint upperRight) {
            this.center = new LatLonPoint((lowerLeft.getLatitude() + upperRight.getLatitude()) / 2,
                    (lowerLeft.getLongitude() + upperRight.getLongitude()) / 2);
            this.radius = 0;
            this.polygon = Arrays.asList(lowerLeft, upperRight);
            this.distanceSort = true;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radius; }
        public List<LatLonPoint> getPolyGonList() { return polygon; }
        public boolean isDistanceSort() { return distanceSort; }

        @Override
        public SearchBound clone() {
            try {
                return (SearchBound) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public void setQuery(Query query) { this.query = query; }
    public Query getQuery() { return query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }

    public PoiResult searchPOI() throws AMapException {
        if (query == null || ((query.getQueryString() == null || query.getQueryString().trim().isEmpty())
                && (query.getCategory() == null || query.getCategory().trim().isEmpty()) && bound == null)) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER, null);
        }
        SearchRequest request = new SearchRequest(context, bound != null && bound.getRange() > 0 ? "v3/place/around" : "v3/place/text")
                .param("keywords", query.getQueryString())
                .param("types", query.getCategory())
                .param("city", query.getCity())
                .param("building", query.getBuilding())
                .param("citylimit", query.getCityLimit())
                .param("page", query.getPageNum())
                .param("offset", query.getPageSize());
        if (bound != null && bound.getRange() > 0) {
            request.param("location", bound.getCenter().getLatitude() + "," + bound.getCenter().getLongitude())
                    .param("radius", bound.getRange());
        } else if (bound != null && bound.getPolyGonList() != null) {
            StringBuilder polygon = new StringBuilder();
            for (LatLonPoint p : bound.getPolyGonList()) {
                polygon.append(polygon.length() == 0 ? "" : ";").append(p.getLatitude()).append(',').append(p.getLongitude());
            }
            request.param("polygon", polygon);
        }
        Object data = request.send();
        ArrayList<PoiItem> pois = new ArrayList<>();
        int count = 0;
        if (data instanceof JSONObject) {
            JSONObject page = (JSONObject) data;
            count = page.getIntValue("count");
            JSONArray items = page.getJSONArray("pois");
            if (items != null) {
                for (Object o : items) {
                    JSONObject p = (JSONObject) o;
                    PoiItem item = new PoiItem(p.getString("id"), SearchRequest.point(p), p.getString("name"), p.getString("address"));
                    item.setProvinceName(p.getString("province"));
                    item.setCityName(p.getString("city"));
                    item.setAdName(p.getString("district"));
                    item.setAdCode(p.getString("adcode"));
                    item.setCityCode(p.getString("citycode"));
                    if (p.get("distance") != null) {
                        item.setDistance(p.getIntValue("distance"));
                    }
                    pois.add(item);
                }
            }
        }
        int size = Math.max(1, query.getPageSize());
        return new PoiResult(query, bound, (count + size - 1) / size, pois);
    }

    /** Searches on its own thread and answers the listener on the main thread. */
    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        new Thread(() -> {
            PoiResult result;
            int code;
            try {
                result = searchPOI();
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                result = null;
                code = e.getErrorCode();
            }
            final PoiResult answer = result;
            final int rCode = code;
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(answer, rCode));
            }
        }, "poisearch").start();
    }
}
