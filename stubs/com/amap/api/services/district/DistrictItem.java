/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): one administrative area, with its sub-areas and its boundary. */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistrictItem {
    private String adcode;
    private String citycode;
    private String name;
    private String level;
    private LatLonPoint center;
    private ArrayList<DistrictItem> subDistrict = new ArrayList<>();
    private String[] districtBoundary = new String[0];

    public final String getAdcode() { return adcode; }
    public final void setAdcode(String adcode) { this.adcode = adcode; }
    public final String getCitycode() { return citycode; }
    public final void setCitycode(String citycode) { this.citycode = citycode; }
    public final String getName() { return name; }
    public final void setName(String name) { this.name = name; }
    public final String getLevel() { return level; }
    public final void setLevel(String level) { this.level = level; }
    public final LatLonPoint getCenter() { return center; }
    public final void setCenter(LatLonPoint center) { this.center = center; }
    public final List<DistrictItem> getSubDistrict() { return subDistrict; }
    public final void setSubDistrict(ArrayList<DistrictItem> subDistrict) { this.subDistrict = subDistrict; }
    /** Each boundary ring as "lng,lat;lng,lat;...". */
    public final String[] districtBoundary() { return districtBoundary; }
    public final void setDistrictBoundary(String[] boundary) { this.districtBoundary = boundary; }

    @Override
    public final String toString() {
        return name + "(" + adcode + ")";
    }
}
