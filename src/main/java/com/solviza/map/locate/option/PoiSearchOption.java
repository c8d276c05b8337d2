/*
 * Builds a POI search from a keyword, a city with an optional limit, a sort center, a category,
 * paging and one search bound (circle, rectangle or polygon). Boxed Boolean fields and -1 ints
 * mark values as unset. setup() clones the builder, fills unset values (empty city without limit,
 * no distance sort, page 0, page size 20, empty category) and passes the copy to PoiSearcher.
 * copyValues lets map() carry the POI fields across when converting from another PoiSearchOption.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import androidx.annotation.IntRange;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.searcher.PoiSearcher;

import java.util.List;

public class PoiSearchOption extends BaseSearchOption {

    /**
     * 按照距离排序时的中心点
     */
    protected LatLonPoint location;
    /**
     * 搜索关键字
     */
    protected String building;
    /**
     * poi在这个城市中搜索
     */
    protected String city;
    /**
     * 城市限制
     */
    protected Boolean cityLimit;
    /**
     * 距离排序
     */
    protected Boolean distanceSort;
    /**
     * -1 means unset until setDefaultValues() picks page 0 and page size 20.
     */
    protected int pageNum = -1;
    protected int pageSize = -1;
    protected String category;
    /**
     * 搜索的边界范围
     */
    protected PoiSearch.SearchBound searchBounds;

    public PoiSearchOption(Context context) {
        super(context);
    }

    /**
     * Sets city and limit together. Once cityLimit is non-null, setDefaultValues() no longer
     * touches the city.
     */
    public PoiSearchOption city(String city, boolean cityLimit) {
        this.city = city;
        this.cityLimit = cityLimit;
        return this;
    }

    @Override
    public void copyValues(Option source) {
        super.copyValues(source);

        if (source instanceof PoiSearchOption) {
            this.pageNum = ((PoiSearchOption) source).pageNum;
            this.pageSize = ((PoiSearchOption) source).pageSize;
            this.building = ((PoiSearchOption) source).building;
            this.location = ((PoiSearchOption) source).location;
            this.city = ((PoiSearchOption) source).city;
            this.cityLimit = ((PoiSearchOption) source).cityLimit;
            this.category = ((PoiSearchOption) source).category;
            this.searchBounds = ((PoiSearchOption) source).searchBounds;
        }
    }

    public PoiSearchOption location(LatLonPoint location) {
        this.location = location;
        // A non-null center turns distance sorting on, and null turns it off. For example,
        // location(null) after an earlier point disables sorting.
        this.distanceSort = location != null;
        return this;
    }

    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();
        // Keyed on cityLimit, which only city() sets. A never-called city() therefore ends as an
        // empty city with no limit.
        if (cityLimit == null) {
            city("", false);
        }

        if (distanceSort == null) {
            distanceSort = false;
        }

        if (pageNum == -1) {
            pageNum(0);
        }

        if (pageSize == -1) {
            pageSize(20);
        }

        if (category == null) {
            category("");
        }
    }

    @Override
    public PoiSearcher setup() {
        // Defaults go to the copy, leaving this builder's unset markers in place.
        PoiSearchOption copy = (PoiSearchOption) clone();
        copy.setDefaultValues();
        return new PoiSearcher(copy);
    }

    @Override
    public PoiSearchOption listener(OnLocateListener onLocateListener) {
        return (PoiSearchOption) super.listener(onLocateListener);
    }

    @Override
    public PoiSearchOption retryTimes(int retryTimes) {
        return (PoiSearchOption) super.retryTimes(retryTimes);
    }

    @Override
    public PoiSearchOption timeout(long timeout) {
        return (PoiSearchOption) super.timeout(timeout);
    }

    public PoiSearchOption building(String building) {
        this.building = building;
        return this;
    }

    public PoiSearchOption category(String str) {
        category = str;
        return this;
    }


    /**
     * 设置圆形区域搜索
     *
     * @param point        中心点LatLonPoint对象
     * @param radiusMeters 半径
     */
    public PoiSearchOption circleBounds(LatLonPoint point, int radiusMeters) {
        // Each bound setter replaces searchBounds, so only the last call among circleBounds,
        // rectBounds and polygonBounds takes effect.
        this.searchBounds = new PoiSearch.SearchBound(point, radiusMeters);
        return this;
    }

    public String getBuilding() {
        return building;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public LatLonPoint getLocation() {
        return location;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PoiSearch.SearchBound getSearchBounds() {
        return searchBounds;
    }

    public boolean isCityLimit() {
        // Null-safe read: an unset limit counts as false.
        return cityLimit != null && cityLimit;
    }

    public boolean isDistanceSort() {
        return distanceSort != null && distanceSort;
    }

    public PoiSearchOption pageNum(@IntRange(from = 0) int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiSearchOption pageSize(@IntRange(from = 1) int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public PoiSearchOption polygonBounds(List<LatLonPoint> point) {
        this.searchBounds = new PoiSearch.SearchBound(point);
        return this;
    }

    /**
     * 设置矩形区域搜索
     *
     * @param p1 LatLonPoint对象，对角线的一端
     * @param p2 LatLonPoint对象，对角线的另一端
     */
    public PoiSearchOption rectBounds(LatLonPoint p1, LatLonPoint p2) {
        this.searchBounds = new PoiSearch.SearchBound(p1, p2);
        return this;
    }

}
