/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): the areas a district search found. */
package com.amap.api.services.district;

import java.util.ArrayList;

public final class DistrictResult {
    private DistrictSearchQuery query;
    private ArrayList<DistrictItem> district = new ArrayList<>();

    public DistrictResult() {
    }

    public DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district) {
        this.query = query;
        this.district = district;
    }

    public ArrayList<DistrictItem> getDistrict() { return district; }
    public void setDistrict(ArrayList<DistrictItem> district) { this.district = district; }
    public DistrictSearchQuery getQuery() { return query; }
    public void setQuery(DistrictSearchQuery query) { this.query = query; }

    @Override
    public String toString() {
        return String.valueOf(district);
    }
}
