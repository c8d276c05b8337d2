/*
 * Data record for a watched land plot: location, status, display images and read state. Its
 * identity is the id alone.
 */
package com.solviza.argc.map.bean.hn;

import com.solviza.argc.map.bean.GeoJsonPoint;

import java.util.Objects;

public class HnWatchLandRecord {
    public int farmId;
    public String id;
    public String addExperts;
    public String orgId;
    public int userId;
    public String name;
    public String status;
    public String color;
    public double lng;
    public double lat;
    public String type;
    public String typeCode;
    public String createTime;
    public boolean del;
    public String calloutIcon;
    public int unReadCount;
    public String defaultImg;
    public String img;
    public GeoJsonPoint geoJsonPoint;
    public String avatar;
    public String isRead;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HnWatchLandRecord)) return false;
        HnWatchLandRecord landHn = (HnWatchLandRecord) o;
        // Two records with the same id are equal even if every other field differs, so a set keeps
        // only one record per id.
        return id.equals(landHn.id);
    }

    @Override
    public int hashCode() {
        // Hashes id only, which keeps it consistent with equals.
        return Objects.hash(id);
    }
}
